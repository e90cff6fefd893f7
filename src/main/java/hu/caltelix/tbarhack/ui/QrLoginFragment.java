/*
 * Lets an event user log in by scanning a QR code with the camera, and log out again. onCreateView
 * finds the views and builds two Retrofit callbacks: one for the login reply and one for
 * push-token registration. It then builds and initialises the QR reader and shows the logged-in or
 * logged-out view, depending on PrefManager. A detected code sends a single qrlogin request,
 * guarded by isLoginInProcess. A successful reply writes the profile into the "symp_prefs"
 * preferences, registers the push token and switches to the logged-in view. The button either
 * reveals the camera surface or sends a logout that clears the stored profile. The reader is
 * stopped and released in onDestroyView.
 */
package hu.caltelix.tbarhack.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bluejamesbond.text.DocumentView;

import github.nisrulz.qreader.QRDataListener;
import github.nisrulz.qreader.QREader;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.TSymphosiumApplication;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.MenuDAO;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;
import hu.caltelix.tbarhack.rest.resp.LoginResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QrLoginFragment extends Fragment implements View.OnClickListener {

    private Fragment mFragment;
    private LinearLayout mLinearView;
    private LinearLayout mInfoLinearView;
    private DocumentView mLoginInfoFirst;
    private DocumentView mLoginInfoSecond;
    private TextView mFullNameTv;
    private TextView mEmailTv;
    private TextView mCompanyTv;
    private TextView mPhoneNumberTv;
    private Button btnLogIn;
    private ProgressDialog mProgressDialog;
    private SurfaceView mQrReader;

    private MainActivity mActivity;
    private Toast mToast;
    private QREader qrEader;
    private ScrollView mScrollView;
    private static final String TAG = QrLoginFragment.class.getName();
    public static final int DRAWER_LIST_POSITION = 8;
    /**
     * Set to true when a code is detected and reset to false by both login callbacks, so
     * detections that arrive while a login request is pending are ignored.
     */
    public Boolean isLoginInProcess;
    Context mcontext;



    @Override
    public void onAttach(Context context) {
        // The host must be a MainActivity; attaching this fragment to any other activity throws
        // ClassCastException.
        this.mActivity = (MainActivity) context;
        super.onAttach(context);
        // This title is temporary: loadIsLoggedInView and loadIsLoggedOutView replace it with a
        // name taken from the Menu table.
        this.mActivity.setTitle(R.string.title_login);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFragment = this;
        View loginView = inflater.inflate(R.layout.fragment_qr_login, container, false);

        mInfoLinearView = (LinearLayout) loginView.findViewById(R.id.login_info_Layout);
        mLoginInfoFirst = (DocumentView) loginView.findViewById(R.id.login_info_first_tv);
        mLoginInfoSecond = (DocumentView) loginView.findViewById(R.id.login_info_second_tv);
        mScrollView = (ScrollView) loginView.findViewById(R.id.scrollView1);
        mLinearView = (LinearLayout) loginView.findViewById(R.id.login_Ll);
        mQrReader = (SurfaceView) loginView.findViewById(R.id.camera_view);
        mFullNameTv = (TextView) loginView.findViewById(R.id.login_fullname);
        mEmailTv = (TextView) loginView.findViewById(R.id.login_email);
        mCompanyTv = (TextView) loginView.findViewById(R.id.login_company);
        mPhoneNumberTv = (TextView) loginView.findViewById(R.id.login_phonenumber);

        btnLogIn = (Button) loginView.findViewById(R.id.login_loginBt);
        btnLogIn.setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only for marshmallow and newer versions
           int permissionCheck = ContextCompat.checkSelfPermission(mActivity,
                                                                   android.Manifest.permission.CAMERA);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            }
        }


        // Only logs the outcome; a failed push registration does not undo or change the login
        // state.
        Callback<BaseResponse> pushcallback = new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                if (baseResponse.isSuccess()) {
                    Log.d(TAG, "successfully sended push token!");
                } else {
                    Log.d(TAG, "error sending pushtoken: " + baseResponse.getError());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "push token cannot send!");
            }
        };

        // Reset before the reader exists, so every newly created view starts out accepting scanned
        // codes.
        isLoginInProcess = false;

        Callback<LoginResponse> loginCallback = new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                isLoginInProcess = false;
                // A reply that arrives but reports failure shows the server's error text instead
                // of the generic login error.
                if (loginResponse.isSuccess() ) {
                    Log.d(TAG, "succes logged in ");
                    SharedPreferences prefs = mActivity.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("eventuser_id", loginResponse.getEventUserId());
                    editor.putString("qrcode_string", loginResponse.getQrCodeString());
                    editor.putString("first_name", loginResponse.getEventUser().getFirstName());
                    editor.putString("last_name", loginResponse.getEventUser().getLastName());
                    editor.putString("email", loginResponse.getEventUser().getEmail());
                    editor.putBoolean("is_logged_in", true);
                    // Null or empty company and phone values are stored as "-", so the profile
                    // view shows a placeholder rather than a blank field.
                    editor.putString("company", loginResponse.getEventUser().getCompany() != null  && !loginResponse.getEventUser().getCompany().isEmpty() ? loginResponse.getEventUser().getCompany() : "-");
                    editor.putString("phone_number", loginResponse.getEventUser().getPhone_number() != null && !loginResponse.getEventUser().getPhone_number().isEmpty() ? loginResponse.getEventUser().getPhone_number() : "-");
                    editor.apply();

                    // Runs only after a successful login and sends the device id and the push
                    // token from PrefManager; its result goes to pushcallback.
                    RestApiController.getInstance().registerToken(167, "YOUR_PUSH_API_SECRET",
                                                                  Config.Type.pushnotification,
                                                                  TSymphosiumApplication.getDeviceId_2(),
                                                                  "Android",
                                                                  PrefManager.getInstance().getPushToken(),
                                                                  pushcallback);
                    Log.d(TAG, "push token: " + PrefManager.getInstance().getPushToken());

                    // apply() updates the in-memory preferences at once, so this view reads the
                    // values just written even before they reach disk. A screen left meanwhile
                    // shows them when it is opened again.
                    if (isAdded()) {
                        loadIsLoggedInView();
                    }
                } else {
                    showToast(mActivity,loginResponse.getError());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Clears the guard so the next detection of a code can try the login again.
                isLoginInProcess = false;
                Log.e(TAG, "Login failed", error);
                showToast(mActivity,mActivity.getResources().getString(R.string.login_error));

            }
        };

        // The reader draws the camera preview into mQrReader and uses the application context
        // rather than the activity.
        qrEader = new QREader.Builder(mActivity.getApplicationContext(), mQrReader, new QRDataListener() {
            @Override
            public void onDetected(final String qrcode) {
                // The flag is set before the request is sent, so a second detection arriving
                // before the reply is dropped.
                if (isLoginInProcess == false) {
                    isLoginInProcess = true;

                    // The scanned text is sent unchanged, together with the device id, push token,
                    // platform name and the current language from PrefManager.
                    RestApiController.getInstance().qrlogin(qrcode,
                                                            TSymphosiumApplication.getDeviceId_2(),
                                                            PrefManager.getInstance().getPushToken(),
                                                            "Android",
                                                            loginCallback,PrefManager.getInstance().getLanguage());

                    // The raw code is stored as soon as the request is sent, whatever the login
                    // reply turns out to be.
                    SharedPreferences prefs = mActivity.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("login_qr_code", qrcode);
                    editor.apply();
                    Log.d(TAG, "detected QR");
                }
            }
        }).build();

        // init runs once per view; both load methods call start afterwards, so they must run only
        // after this line.
        qrEader.init();


        // The starting view is chosen from the saved login state, so a user who is already logged
        // in sees the profile without scanning.
        if (PrefManager.getInstance().isLoggedIn()) {
            loadIsLoggedInView();
        } else {
            loadIsLoggedOutView();
        }
        return loginView;
    }

    /**
     * Needs a Menu row whose type is "login"; if there is none, findFirst returns null and the
     * getAlt_name call throws. The camera surface is hidden and the button becomes a logout
     * button.
     */
    public void loadIsLoggedInView() {
        mActivity.setTitle(MenuDAO.getInstance().getRealm().where(Menu.class).equalTo("type", "login").findFirst().getAlt_name().toUpperCase());
        mLoginInfoFirst.setVisibility(View.GONE);
        mLoginInfoSecond.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        btnLogIn.setVisibility(View.VISIBLE);

        btnLogIn.setText(getResources().getString(R.string.logout));
        mQrReader.setVisibility(View.GONE);

        SharedPreferences pref = mActivity.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        String fullName = "";
        // Language 1 puts the last name first: first "Anna" and last "Kiss" give "Kiss Anna", and
        // any other language gives "Anna Kiss". If the leading key is missing, the
        // password_error_title string is used in its place.
        if (PrefManager.getInstance().getLanguage() == 1) {
          fullName = pref.getString("last_name",
                                                   getResources().getString(R.string.password_error_title)) + " " + pref.getString("first_name", "");
        } else {
          fullName = pref.getString("first_name",
                                                   getResources().getString(R.string.password_error_title)) + " " + pref.getString("last_name", "");
        }

        mFullNameTv.setText(fullName);
        mEmailTv.setText(pref.getString("email",
                                        getResources().getString(R.string.password_error_title)));
        // Company and phone are read through PrefManager, not through the pref object read above.
        mCompanyTv.setText(PrefManager.getInstance().getCompany());
        mPhoneNumberTv.setText(PrefManager.getInstance().getPhoneNumber());
        qrEader.start();
    }

    /**
     * Uses the row's name, not its alt name, for the title. The camera surface's visibility is
     * left as it is; a button tap is what reveals it.
     */
    public void loadIsLoggedOutView() {
        mActivity.setTitle(MenuDAO.getInstance().getRealm().where(Menu.class).equalTo("type", "login").findFirst().getName().toUpperCase());
        mLoginInfoFirst.setVisibility(View.VISIBLE);
        mLoginInfoSecond.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
        btnLogIn.setText(getResources().getString(R.string.login));
        btnLogIn.setVisibility(View.VISIBLE);
        qrEader.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_loginBt:
                // When logged out, a tap only shows the camera and hides the button; the login
                // itself starts when the reader detects a code.
                if (!PrefManager.getInstance().isLoggedIn()) {
                    mQrReader.setVisibility(View.VISIBLE);
                    btnLogIn.setVisibility(View.GONE);
                } else {

                    // On success it overwrites each profile key written at login and sets
                    // is_logged_in to false.
                    Callback<BaseResponse> logoutCallback = new Callback<BaseResponse>() {
                        @Override
                        public void success(BaseResponse baseResponse, Response response) {
                            if (baseResponse.isSuccess()) {
                                SharedPreferences prefs = mActivity.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("eventuser_id", "");
                                editor.putString("qrcode_string", "");
                                editor.putString("first_name", "");
                                editor.putString("last_name", "");
                                editor.putString("email", "");
                                editor.putBoolean("is_logged_in", false);
                                editor.putString("phone_number", "");
                                editor.putString("company", "");
                                editor.apply();
                                // The reply can arrive after the fragment has been detached, and
                                // getResources() throws IllegalStateException in that case, so the
                                // view is refreshed only while the fragment is attached.
                                if (isAdded()) {
                                    loadIsLoggedOutView();
                                }
                            } else {
                               showToast(mActivity,mActivity.getResources().getString(R.string.login_error));
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            showToast(mActivity,mActivity.getResources().getString(R.string.login_error));
                        }
                    };
                    // Logs out the stored event user id for this device; the preferences change
                    // only if the server reports success.
                    RestApiController.getInstance().logout(PrefManager.getInstance().getEventUserID(),
                                                           TSymphosiumApplication.getDeviceId_2(),
                                                           logoutCallback);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reader is stopped and then released together with its view; the next onCreateView
        // builds a new one.
        qrEader.stop();
        qrEader.releaseAndCleanup();
    }


    /**
     * Reuses one Toast. The first call fixes the context, and later calls ignore cont. While that
     * toast is on screen, new messages are dropped rather than queued.
     */
    public void showToast(Context cont, String message) {
        if (mToast == null) {
            mToast = Toast.makeText(cont, message, Toast.LENGTH_SHORT);
        }
        if (!mToast.getView().isShown()) {
            mToast.setText(message);
            mToast.show();
        }
    }

}
