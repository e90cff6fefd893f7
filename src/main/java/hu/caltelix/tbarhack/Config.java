/*
 * Holds the app-wide settings that the adapters and the server calls read: the base server
 * address, two shared date formats, the one-language switch, three typefaces and the enum of call
 * types. All of it is static, so a change such as to SERVER_URL or IS_ONE_LANGUAGE is seen by
 * every later reader in the process, and the formats and typefaces are built once, when the class
 * loads.
 */
package hu.caltelix.tbarhack;

import android.graphics.Typeface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Settings and constants of the app: the conference server's address, the date and time formats,
 * the language mode, the typefaces of the screens and the types of the server's calls.
 */
public class Config {

    /**
     * Base URL of the conference server. It points at this machine; a run that starts the server
     * on another port sets it before the first call.
     */
    public static String SERVER_URL = "http://localhost:8080";

    /**
     * Clock time of a programme, e.g. "14:05".
     */
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    /**
     * The date of a day, as Program.getSimple_date gives it, e.g. "2017-05-18".
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * When true the app runs in English only and the language setting is not offered.
     */
    public static boolean IS_ONE_LANGUAGE = false;

    /**
     * The typefaces of the screens, from the machine's own font families.
     */
    public static Typeface TEMATIK_FONT_ULT = Typeface.create("sans-serif-light", Typeface.NORMAL);
    /**
     * Used for text that stands out, such as arena topic names, slot times, speaker names and
     * download names.
     */
    public static Typeface TEMATIK_FONT_BOLD = Typeface.create("sans-serif", Typeface.BOLD);
    /**
     * Used for secondary text: companies, positions, download descriptions and spinner row names.
     */
    public static Typeface TEMATIK_FONT_NORM = Typeface.create("sans-serif", Typeface.NORMAL);

    /**
     * The "type" of a server call: the list to download or the action to send. The names are the
     * server's own.
     */
    public enum Type {
        menu,
        conference,
        rooms,
        mobilesections,
        programs,
        programspeakers,
        speakers,
        exhibitors,
        sponsors,
        sponsortypes,
        professionalsarena_topics,
        locations,
        quizes,
        licititems,
        rate,
        question,
        vote,
        licitsend,
        pushnotification,
        /**
         * TimesAdapter picks reserve or unreserve from its reserve flag when it books or cancels a
         * slot.
         */
        reserve,
        unreserve
    }
}
