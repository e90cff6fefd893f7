/*
 * Stand-in for com.bluejamesbond.text.DocumentView of the TextJustify-Android library (a
 * ScrollView that draws justified text). The library is not served on Maven Central, so the app's
 * build cannot fetch it; this stand-in keeps the members the app uses: it is a ScrollView that can
 * be inflated from XML, and setText (or the layout's android:text) shows the text in a plain
 * TextView child (not justified).
 */
package com.bluejamesbond.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A ScrollView that shows its text in one TextView child, which it creates itself.
 */
public class DocumentView extends ScrollView {

    private TextView mTextView;

    /**
     * The constructor the layout inflater calls; the layout's android:text is shown.
     */
    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTextView.setText(a.getText(0));
        a.recycle();
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public CharSequence getText() {
        return mTextView.getText();
    }
}
