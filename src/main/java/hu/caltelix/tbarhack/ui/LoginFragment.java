/*
 * Shows an email and password form, sends the login through RestApiController, and offers a button
 * that opens MobileregisterActivity. The fragment is its own click listener and its own Retrofit
 * callback: onClick shows a progress dialog and starts the request, and success or failure later
 * store the returned user id in the default shared preferences or show an error toast. The dialog
 * field is set only in onClick, so the callbacks rely on a login having been started there.
 */
package hu.caltelix.tbarhack.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.LoginResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginFragment extends Fragment implements View.OnClickListener, Callback<LoginResponse> {

    Context mcontext;
    private MainActivity mActivity;
    public static final int DRAWER_LIST_POSITION = 8;
    public Boolean logined;
    private ProgressDialog mProgressDialog;
    private LinearLayout mInfoLinearView;
    private LinearLayout mLinearView;
    private static final String TAG = LoginFragment.class.getName();
    Button btnSignIn,btnLogIn;
    TextView mLoginInfo;
    EditText etEmail, etPassword;

    public LoginFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a MainActivity, or the cast fails; mActivity is the Context for the
        // registration intent.
        mActivity = (MainActivity) context;
        super.onAttach(context);
        mActivity.setTitle(R.string.title_login);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View loginView = inflater.inflate(R.layout.fragment_log_in, container, false);

        mInfoLinearView = (LinearLayout) loginView.findViewById(R.id.login_info_Layout);
        mLoginInfo = (TextView) loginView.findViewById(R.id.login_info_tv);
        mLinearView = (LinearLayout) loginView.findViewById(R.id.login_Ll);
        btnSignIn = (Button) loginView.findViewById(R.id.login_singinBt);
        btnLogIn = (Button) loginView.findViewById(R.id.login_loginBt);
        etEmail = (EditText) loginView.findViewById(R.id.login_emailEt);
        etPassword = (EditText) loginView.findViewById(R.id.login_passwordEt);

        // Both buttons share onClick, which dispatches on the view id.
        btnSignIn.setOnClickListener(this);
        btnLogIn.setOnClickListener(this);

        return loginView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_loginBt:
                // The dialog is kept in mProgressDialog so that success or failure can close it
                // later.
                mProgressDialog = ProgressDialog.show(getContext(), getResources().getString(R.string.login_lin), getResources().getString(R.string.answer_wait));
                // The fragment itself is the callback: success() stores "mobileuser_id" or shows
                // the login error, failure() shows the error; both close the dialog.
                // The request is asynchronous; the keyboard is hidden right after it is sent,
                // without waiting for the result.
                RestApiController.getInstance().login(etEmail.getText().toString(), etPassword.getText().toString(), this);

                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                break;

            case R.id.login_singinBt:
                Intent intentSignIn = new Intent(mActivity, MobileregisterActivity.class);
                // Request code 1 tags the result returned from the registration screen.
                startActivityForResult(intentSignIn, 1);
                break;
        }
    }

    @Override
    public void success(LoginResponse loginResponse, Response response) {
        // The server can answer yet report an unsuccessful login; that case shows the same
        // login_error toast as a transport failure.
        if (loginResponse.isSuccess()) {
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor editor = prefs.edit();
            // The id is stored under "mobileuser_id"; apply writes to disk asynchronously, but the
            // new value is visible in memory at once.
            editor.putString("mobileuser_id", loginResponse.getEventUserId());
            editor.apply();

            // The dialog is dismissed only while it is still showing.
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.login_error), Toast.LENGTH_LONG).show();
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {

        // Retrofit delivers network, HTTP and conversion errors alike here; the error is logged
        // with its stack trace before the toast.
        Log.e(TAG, "Login failed", error);

        Toast.makeText(getContext(), getResources().getString(R.string.login_error), Toast.LENGTH_LONG).show();
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
