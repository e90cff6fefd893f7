/*
 * onCreate only wires up the views. Each click on register hides the old error and sends the typed
 * address and password through RestApiController, whose Callback reports either a reply or a
 * failure. An accepted reply closes the screen with RESULT_OK; a refused one shows the server's
 * error text, and a failed request shows a fixed message.
 */
package hu.caltelix.tbarhack.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers a mobile user of the professionals arena with an e-mail address and a password, which
 * LoginFragment can then log in with. Started for a result by LoginFragment: an accepted
 * registration finishes with RESULT_OK, a refusal shows the server's error and stays open.
 */
public class MobileregisterActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = MobileregisterActivity.class.getName();

    private EditText mEmailEt;
    private EditText mPasswordEt;
    private Button mRegisterBt;
    private TextView mErrorTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobileregister);

        setTitle(R.string.register);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mEmailEt = (EditText) findViewById(R.id.mobileregister_emailEt);
        mPasswordEt = (EditText) findViewById(R.id.mobileregister_passwordEt);
        mRegisterBt = (Button) findViewById(R.id.mobileregister_registerBt);
        mErrorTv = (TextView) findViewById(R.id.mobileregister_errorTv);

        mRegisterBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Hidden first, so the message from the previous attempt doesn't stay on screen while this
        // one is pending.
        mErrorTv.setVisibility(View.GONE);

        // Retrofit on Android delivers these callbacks on the main thread, so they can change the
        // views directly.
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                if (baseResponse.isSuccess()) {
                    Toast.makeText(MobileregisterActivity.this, R.string.register_success, Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // The server's refusal, e.g. an address already registered.
                    mErrorTv.setText(baseResponse.getError());
                    mErrorTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Covers no reply, an error status or an unreadable body; the fixed message
                // replaces whatever text the server may have sent.
                Log.e(TAG, "Registration failed", error);
                mErrorTv.setText(R.string.register_error);
                mErrorTv.setVisibility(View.VISIBLE);
            }
        };

        // Both fields are sent as typed, empty ones included, so any checks are left to the
        // server. Each click sends a new request, even while an earlier one is still pending.
        RestApiController.getInstance().register(mEmailEt.getText().toString(), mPasswordEt.getText().toString(), callback);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
