/*
 * Wraps the app's default SharedPreferences in a lazily created singleton. It stores the mobile
 * and push tokens, the favourites alert time, a server sync flag, the push setting and the chosen
 * language. One editor, created in the constructor, serves every write; most setters commit
 * synchronously, while setLanguage uses apply. The login and profile getters read a separate
 * private file named "symp_prefs", which this class never writes. TSymphosiumApplication's context
 * must be available when the instance is first created.
 */
package hu.caltelix.tbarhack.bl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.TSymphosiumApplication;

import java.util.Locale;

public class PrefManager {

    private static PrefManager mInstance = null;

    private SharedPreferences mSharedPreferences;
    /**
     * One editor is shared by all setters, so values put by one setter are written by whichever
     * commit or apply runs next.
     */
    private SharedPreferences.Editor mEditor;

    private static final String MOBILE_TOKEN = "MOBILE_TOKEN";
    private static final String MOBILE_TOKEN_IS_GENERATED = "MOBILE_TOKEN_IS_GENERATED";
    private static final String PUSH_TOKEN = "PUSH_TOKEN";
    private static final String FAVOURITES_ALERT_SETTING = "FAVOURITES_ALERT_SETTING";
    private static final String SERVER_DATA_IS_SYNCED = "SERVER_DATA_IS_SYNCED";
    private static final String IS_PUSH = "IS_PUSH";
    private static final String LANGUAGE = "LANGUAGE";

    public static PrefManager getInstance() {
        if (mInstance == null) {
            mInstance = new PrefManager();
        }
        return mInstance;
    }


    protected PrefManager() {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(TSymphosiumApplication.getContext());
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Saving a token also sets the generated flag, so getMobileTokenIsGenerated returns true after
     * the first call, whatever token was passed.
     */
    public void setMobileToken(String token) {
        mEditor.putString(MOBILE_TOKEN, token);
        mEditor.putBoolean(MOBILE_TOKEN_IS_GENERATED, true);
        mEditor.commit();
    }

    public String getMobileToken() {
        return mSharedPreferences.getString(MOBILE_TOKEN, "");
    }

    public boolean getMobileTokenIsGenerated() {
        return mSharedPreferences.getBoolean(MOBILE_TOKEN_IS_GENERATED, false);
    }

    public void setPushToken(String token) {
        mEditor.putString(PUSH_TOKEN, token);
        mEditor.commit();
    }

    public String getPushToken() {
        return mSharedPreferences.getString(PUSH_TOKEN, "");
    }

    public void setFavouritesAlertTime(long ms) {
        mEditor.putLong(FAVOURITES_ALERT_SETTING, ms);
        mEditor.commit();
    }

    /**
     * Defaults to 0, the value NotificationManager uses to mean no alert.
     */
    public long getFavouritesAlertTime() {
        return mSharedPreferences.getLong(FAVOURITES_ALERT_SETTING, 0);
    }

    public void setServerDataIsSynced() {
        mEditor.putBoolean(SERVER_DATA_IS_SYNCED, true);
        mEditor.commit();
    }

    public void setServerDataUnSynced() {
        mEditor.putBoolean(SERVER_DATA_IS_SYNCED, false);
        mEditor.commit();
    }

    public boolean getServerDataIsSynced() {
        return mSharedPreferences.getBoolean(SERVER_DATA_IS_SYNCED, false);
    }

    public void setPush(boolean isPush) {
        mEditor.putBoolean(IS_PUSH, isPush);
        mEditor.commit();
    }

    public boolean isPush() {
        // Push counts as enabled when it has never been set.
        return mSharedPreferences.getBoolean(IS_PUSH, true);
    }


    /**
     * Works out the language code. Single-language builds always get 2. Otherwise a stored value
     * wins, and without one the device locale decides: a display language of "magyar" gives 1, and
     * anything else gives 2.
     */
    public int getLanguage() {
        if (Config.IS_ONE_LANGUAGE) {
            return 2;
        }
        // 1 = Hungarian, 2 = English
        int startLang;
        // getDisplayLanguage names the language in the default locale's own language, so a
        // Hungarian device locale yields "magyar".
        if (Locale.getDefault().getDisplayLanguage().equals("magyar")) {
            startLang = 1;
        } else {
            startLang = 2;
        }

        Log.d("LANGUAGE", "Read value: " + mSharedPreferences.getInt(LANGUAGE, startLang));

        return mSharedPreferences.getInt(LANGUAGE, startLang);
    }

    /**
     * Accepts only 1 and 2; any other value throws before anything is written. Unlike the other
     * setters, apply writes to disk asynchronously.
     */
    public void setLanguage(int lang) {

        if (lang != 1 && lang != 2)
            throw new IllegalArgumentException("");

        mEditor.putInt(LANGUAGE, lang);
        mEditor.apply();

        Log.d("LANGUAGE", "Lang set to: " + lang);
    }

    /**
     * Reads the "symp_prefs" file rather than the default preferences and falls back to false when
     * the key is absent.
     */
    public boolean isLoggedIn() {
        return TSymphosiumApplication.getContext().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE).getBoolean("is_logged_in", false);
    }

    public String getLoginQrCode() {
        return TSymphosiumApplication.getContext().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE).getString("login_qr_code", "");
    }

    public String getEventUserID() {
        return TSymphosiumApplication.getContext().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE).getString("eventuser_id", "");
    }

    public String getQrCodeString() {
        return TSymphosiumApplication.getContext().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE).getString("qrcode_string", "");
    }

    public String getCompany() {
        return TSymphosiumApplication.getContext().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE).getString("company", "");
    }

    public String getPhoneNumber() {
        return TSymphosiumApplication.getContext().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE).getString("phone_number", "");
    }
}
