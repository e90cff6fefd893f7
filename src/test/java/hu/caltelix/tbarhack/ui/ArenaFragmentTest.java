/*
 * Covers the arena screen's login gate through MainActivity. While logged out, the arena shows a
 * prompt whose button opens LoginFragment. A wrong password shows the login_error toast and stores
 * no user. A correct login stores mobileuser_id in the default shared preferences and unlocks the
 * topic list. The registration screen is reached from the same login fragment: it refuses a known
 * address and accepts a new one, which can then log in.
 */
package hu.caltelix.tbarhack.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArenaFragmentTest {

    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
        mMain = AppHost.openMain();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    private String mobileuserId() {
        // The id is null while no user is logged in. The tests use this to tell a failed login
        // from a successful one.
        return PreferenceManager.getDefaultSharedPreferences(mMain).getString("mobileuser_id", null);
    }

    /** Opens the login screen from the logged-out arena's prompt. */
    private LoginFragment openLogin() {
        View root = AppHost.choose(mMain, "arena").getView();
        // The no-login prompt is shown and the topic list is hidden, which confirms the arena
        // really starts logged out.
        assertEquals(View.VISIBLE, root.findViewById(R.id.pfarena_noLogin_Layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.pfarena_topic_ListView).getVisibility());
        root.findViewById(R.id.pfArena_loginBt).performClick();
        // Idling lets the fragment change that follows the click complete before the title and the
        // shown fragment are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mMain.getString(R.string.title_login), mMain.getTitle().toString());
        return (LoginFragment) AppHost.shown(mMain);
    }

    private void logIn(LoginFragment login, String email, String password) throws Exception {
        ((EditText) login.getView().findViewById(R.id.login_emailEt)).setText(email);
        ((EditText) login.getView().findViewById(R.id.login_passwordEt)).setText(password);
        login.getView().findViewById(R.id.login_loginBt).performClick();
        // The latest dialog is the progress shown by the login click. Once it closes, the server's
        // answer has been handled.
        final Dialog progress = ShadowDialog.getLatestDialog();
        AppHost.idleUntil(() -> !progress.isShowing());
    }

    @Test
    public void theLoggedOutArenasLoginUnlocksItsTopicsByOrdAndAWrongPasswordShowsTheError() throws Exception {
        LoginFragment login = openLogin();
        logIn(login, "anna.kovacs@example.org", "wrong");
        assertEquals(mMain.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());
        // No user id is stored after the refusal.
        assertNull(mobileuserId());

        logIn(login, "anna.kovacs@example.org", "arena2024");
        // The server's user id for this account, 501, is stored as a string.
        assertEquals("501", mobileuserId());
        // The arena is chosen again so it is rebuilt with the user now logged in.
        View root = AppHost.choose(mMain, "arena").getView();
        assertEquals(View.GONE, root.findViewById(R.id.pfarena_noLogin_Layout).getVisibility());
        ListView topics = (ListView) root.findViewById(R.id.pfarena_topic_ListView);
        // The topics appear in ord order, and the order of this list is what is asserted.
        assertEquals(Arrays.asList("Career advice for young doctors", "Research funding"),
                AppHost.texts(topics, R.id.list_item_arena_nameTv));
        // a topic opens its slots
        topics.performItemClick(null, 1, 0);
        Intent details = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ArenaDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The intent carries the topic's id, 2, and its name, as the details screen needs both.
        assertEquals(2, details.getIntExtra("arena_id", 0));
        assertEquals("Research funding", details.getStringExtra("name"));
    }

    @Test
    public void registeringGivesALoginAndAKnownAddressIsRefused() throws Exception {
        LoginFragment login = openLogin();
        // The register button starts MobileregisterActivity, checked through the next started
        // intent.
        login.getView().findViewById(R.id.login_singinBt).performClick();
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        assertEquals(MobileregisterActivity.class.getName(), intent.getComponent().getClassName());
        final MobileregisterActivity register = Robolectric.buildActivity(MobileregisterActivity.class, intent).setup().get();
        final TextView error = (TextView) register.findViewById(R.id.mobileregister_errorTv);

        ((EditText) register.findViewById(R.id.mobileregister_emailEt)).setText("peter.nagy@example.org");
        ((EditText) register.findViewById(R.id.mobileregister_passwordEt)).setText("secret");
        register.findViewById(R.id.mobileregister_registerBt).performClick();
        // The error text appears only after the server's refusal arrives, so the test waits for it
        // to become visible.
        AppHost.idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("This e-mail address is already registered", error.getText().toString());
        // After a refusal the screen stays open so the user can change the address.
        assertFalse(register.isFinishing());

        ((EditText) register.findViewById(R.id.mobileregister_emailEt)).setText("new.user@example.org");
        register.findViewById(R.id.mobileregister_registerBt).performClick();
        // A successful registration closes the screen, and the error text is hidden again.
        AppHost.idleUntil(register::isFinishing);
        assertEquals(View.GONE, error.getVisibility());

        // The new account logs in through the same login fragment and receives user id 503.
        logIn(login, "new.user@example.org", "secret");
        assertEquals("503", mobileuserId());
    }
}
