/*
 * Robolectric tests of the login screen's QR flow against the conference server that
 * AppHost.startSynced starts. Each test builds MainActivity and chooses the "login" entry. It
 * presses the login button so the camera view shows, then feeds a code through the QREader stub's
 * static scan. Because the server's answer arrives asynchronously, the test loops with
 * AppHost.idleUntil until PrefManager reports the outcome, and only then checks the stored
 * preferences and the shown views. ShadowTextToast gives toasts a view, and tearDown destroys the
 * activity so that no started reader outlives its test.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import github.nisrulz.qreader.QREader;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Registering the shadow here applies it to every toast in every test of this class, including
 * toasts the fragment makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QrLoginFragmentTest.ShadowTextToast.class)
public class QrLoginFragmentTest {

    /**
     * For an app of targetSdk 25, Android's Toast.makeText gives the toast its text view (the
     * fragment asks it whether it is on screen); Robolectric's leaves it out, so it is added here.
     */
    @Implements(Toast.class)
    public static class ShadowTextToast extends ShadowToast {
        /**
         * Created lazily and kept per toast, so repeated getView calls on one toast return the
         * same TextView.
         */
        private View mView;

        @Implementation
        protected View getView() {
            // A toast that already has a view keeps it; only a toast without one gets the added
            // TextView.
            if (super.getView() != null) {
                return super.getView();
            }
            if (mView == null) {
                mView = new TextView(RuntimeEnvironment.getApplication());
            }
            return mView;
        }
    }

    private ActivityController<MainActivity> mController;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
        // setup() runs create, start and resume, so the drawer and the first fragment exist before
        // choose is called.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mMain = mController.get();
        AppHost.choose(mMain, "login");
    }

    @After
    public void tearDown() {
        // the fragment's view goes, so its reader stops and later tests' scans do not reach it
        mController.pause().stop().destroy();
        AppHost.stopServer();
    }

    private String text(int id) {
        return AppHost.text(mMain, id);
    }

    private void scan(String code) throws Exception {
        // The press must come first. The QREader stub hands a code only to readers whose
        // SurfaceView is shown, and the camera view is GONE until this press.
        mMain.findViewById(R.id.login_loginBt).performClick();
        // Exactly one reader must take the code. A hidden camera gives 0, and a reader left
        // started by an earlier test that is still on screen would give more than one.
        assertEquals(1, QREader.scan(code));
    }

    private SharedPreferences profile() {
        return mMain.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void scanningAParticipantsCodeLogsInAndShowsTheProfile() throws Exception {
        assertEquals(View.GONE, mMain.findViewById(R.id.camera_view).getVisibility());
        scan("TSQR-301-ANNA");
        // The answer arrives later through the looper, so the test idles until PrefManager says
        // the user is logged in.
        AppHost.idleUntil(() -> PrefManager.getInstance().isLoggedIn());

        assertEquals("301", PrefManager.getInstance().getEventUserID());
        assertEquals("TSQR-301-ANNA", PrefManager.getInstance().getQrCodeString());
        // Read straight from the "symp_prefs" file rather than through PrefManager, to prove that
        // the profile is persisted there.
        assertEquals("anna.kovacs@example.org", profile().getString("email", null));
        assertEquals("Anna Kovács", text(R.id.login_fullname));
        assertEquals("anna.kovacs@example.org", text(R.id.login_email));
        assertEquals("Városi Kórház", text(R.id.login_company));
        assertEquals("+36 30 555 0101", text(R.id.login_phonenumber));
        assertEquals("MY PROFILE", mMain.getTitle().toString());
        assertEquals(mMain.getString(R.string.logout), text(R.id.login_loginBt));
        // Once the login succeeds, the camera is hidden again, as it was before the scan.
        assertEquals(View.GONE, mMain.findViewById(R.id.camera_view).getVisibility());
    }

    @Test
    public void aLoginAnsweredAfterTheScreenWasLeftIsStoredAndShownOnReturn() throws Exception {
        scan("TSQR-301-ANNA");
        // the overview replaces the screen before the looper delivers the server's answer
        ListView drawer = (ListView) mMain.findViewById(R.id.main_drawer_listView);
        drawer.performItemClick(null, 0, 0);
        // Runs the fragment switch now, so the login fragment is gone before idleUntil lets the
        // server's answer be delivered.
        mMain.getSupportFragmentManager().executePendingTransactions();
        AppHost.idleUntil(() -> PrefManager.getInstance().isLoggedIn());

        // Coming back must rebuild the profile from what was stored while the screen was away.
        AppHost.choose(mMain, "login");
        assertEquals("Anna Kovács", text(R.id.login_fullname));
    }

    @Test
    public void anUnknownCodeShowsTheServersErrorAndTheNextScanStillLogsIn() throws Exception {
        scan("TSQR-999-NOBODY");
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The server answers qrlogin in English unless lang is "1", and it fails unknown codes
        // with this text, which the app shows as a toast.
        assertEquals("Unknown QR code.", ShadowToast.getTextOfLatestToast());
        assertFalse(PrefManager.getInstance().isLoggedIn());
        // After a failed login, the profile area stays hidden.
        assertEquals(View.GONE, mMain.findViewById(R.id.scrollView1).getVisibility());

        // The button is not pressed again: after the failure the camera stays shown, so the same
        // reader takes the next code directly.
        assertEquals(1, QREader.scan("TSQR-301-ANNA"));
        AppHost.idleUntil(() -> PrefManager.getInstance().isLoggedIn());
        assertEquals("Anna Kovács", text(R.id.login_fullname));
    }

    @Test
    public void emptyCompanyAndPhoneShowADashAndLoggingOutClearsTheProfile() throws Exception {
        scan("TSQR-302-JOHN");
        AppHost.idleUntil(() -> PrefManager.getInstance().isLoggedIn());
        // This participant has an empty company and phone; the fragment shows "-" instead of blank
        // fields.
        assertEquals("-", text(R.id.login_company));
        assertEquals("-", text(R.id.login_phonenumber));

        // While logged in, the same button logs out, and the logout also goes to the server.
        mMain.findViewById(R.id.login_loginBt).performClick();
        AppHost.idleUntil(() -> !PrefManager.getInstance().isLoggedIn());

        // Logging out stores empty strings rather than removing the keys. The e-mail therefore
        // reads "", not the null default that getString was given.
        assertEquals("", PrefManager.getInstance().getEventUserID());
        assertEquals("", profile().getString("email", null));
        assertEquals("", PrefManager.getInstance().getCompany());
        assertEquals(View.GONE, mMain.findViewById(R.id.scrollView1).getVisibility());
        assertEquals(View.VISIBLE, mMain.findViewById(R.id.login_info_first_tv).getVisibility());
        assertEquals(mMain.getString(R.string.login), text(R.id.login_loginBt));
        assertEquals("LOGIN", mMain.getTitle().toString());
    }
}
