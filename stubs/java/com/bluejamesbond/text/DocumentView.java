/*
 * Stand-in for com.bluejamesbond.text.DocumentView of the TextJustify-Android library (a
 * ScrollView that draws justified text). The library is not served on Maven Central, so the app's
 * build cannot fetch it; this stand-in keeps the members the app uses: it is a ScrollView that can
 * be inflated from XML, and setText shows the text in a plain TextView child (not justified).
 */
package com.bluejamesbond.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A ScrollView that shows its text in one TextView child, which it creates itself.
 */
public class DocumentView extends ScrollView {

    private TextView mTextView;

    public DocumentView(Context context) {
        super(context);
        init(context);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DocumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public CharSequence getText() {
        return mTextView.getText();
    }
}
