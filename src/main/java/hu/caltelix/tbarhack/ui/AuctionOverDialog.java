/*
 * The constructor builds the dialog from view_dialog_biderror; the caller then sets the message
 * with setErrorTextView and shows it.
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
 * Shows why the server refused a bid (the auction is over, or the price moved on). The OK button
 * closes it.
 */
public class AuctionOverDialog extends Dialog {

    private TextView mErrorTextView;
    private Button mSubmitButton;

    public AuctionOverDialog(Context context) {
        super(context);
        // Must come before setContentView, since a Dialog rejects feature requests once its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_biderror);

        mErrorTextView = (TextView) findViewById(R.id.errorTextView);
        mSubmitButton = (Button) findViewById(R.id.submitButton);

        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Works before or after show, as the text view is looked up during construction; a new call
     * replaces the previous text.
     */
    public void setErrorTextView(String error) {
        mErrorTextView.setText(error);
    }
}
