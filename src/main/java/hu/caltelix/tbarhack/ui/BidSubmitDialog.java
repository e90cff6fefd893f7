/*
 * The constructor builds the dialog from view_dialog_bidsubmit; the caller then sets the question
 * text and the submit listener before showing it.
 */
package hu.caltelix.tbarhack.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import hu.caltelix.tbarhack.R;

/**
 * Asks the user to confirm a bid. The text shows the amount, the submit button runs the listener
 * given by the caller (which dismisses the dialog), and the cancel button just closes it.
 */
public class BidSubmitDialog extends Dialog {

    private TextView mSureTextView;
    private Button mSubmitButton;
    private Button mCancelButton;

    public BidSubmitDialog(Context context) {
        super(context);
        // Requested before setContentView, since a Dialog rejects feature requests once its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_bidsubmit);

        mSureTextView = (TextView) findViewById(R.id.sureTextView);
        mSubmitButton = (Button) findViewById(R.id.submitButton);
        mCancelButton = (Button) findViewById(R.id.cancelButton);

        // Only cancel gets a listener here; submit does nothing until setSubmitkButton is called.
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setSureTextView(String text) {
        mSureTextView.setText(text);
    }

    /**
     * Replaces any earlier listener. Nothing in this class dismisses on submit, so a listener that
     * doesn't call dismiss leaves the dialog open.
     */
    public void setSubmitkButton(View.OnClickListener listener) {
        mSubmitButton.setOnClickListener(listener);
    }
}
