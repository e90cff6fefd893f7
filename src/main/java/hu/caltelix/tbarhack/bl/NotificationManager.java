/*
 * Schedules and cancels wake-up alarms that broadcast to AlarmReceiver for favourited programs and
 * to ArenaAlarmReceiver for arena time slots. Each alarm is tied to a PendingIntent keyed by
 * receiver and request code: the program id for favourites, and 1000 plus the time id for the
 * arena. Removal rebuilds an intent with the same receiver and code in order to cancel it. A
 * static counter tracks scheduled favourites, and when removals bring it to zero or below, the
 * favourites alert preference is reset through PrefManager.
 */
package hu.caltelix.tbarhack.bl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.Times;
import hu.caltelix.tbarhack.receiver.AlarmReceiver;
import hu.caltelix.tbarhack.receiver.ArenaAlarmReceiver;

import java.util.Calendar;

public class NotificationManager {
    /**
     * Zero stands for no alert. The same value is written to preferences once no favourites
     * remain.
     */
    private static final long NEVER_MS = 0;

    private static NotificationManager mInstance = null;
    private static int favourited_program = 0;

    private Context mContext;
    private AlarmManager mAlarmManager;

    public static NotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NotificationManager(context);
        }
        return mInstance;
    }

    private NotificationManager(Context context) {
        this.mContext = context;
        this.mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Sets the alarm 10 minutes before the program's start on the given day, and only while that
     * start is still in the future. For example, a 14:00 start gives a 13:50 trigger. The counter
     * rises only when an alarm is actually set.
     */
    public void setNotificationForFavourite(Program program, Day day) {
        long favouriteAlertTime = 10 * 60 * 1000L;

        Calendar alarmCalendar = program.getStratTime(day.getDayCalendar());

        if ((favouriteAlertTime != NEVER_MS) && (alarmCalendar.getTimeInMillis() > System.currentTimeMillis())) {
            Intent intent = new Intent(mContext, AlarmReceiver.class);
            intent.putExtra("program", program.getId());
            // With the program id as request code and FLAG_UPDATE_CURRENT, favouriting the same
            // program again reuses the same PendingIntent and refreshes its extras, and set then
            // replaces the earlier alarm for it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, program.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis() - favouriteAlertTime, pendingIntent);
            favourited_program++;
        }
    }

    public void removeNotificationForFavourite(Program program) {

        Intent intent = new Intent(mContext, AlarmReceiver.class);
        // The cancel intent carries no extras, because PendingIntent matching ignores them; the
        // receiver class and request code are enough to find the scheduled alarm.
        PendingIntent sender = PendingIntent.getBroadcast(mContext, program.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mAlarmManager.cancel(sender);

        favourited_program--;

        if (favourited_program <= 0) {
            PrefManager.getInstance().setFavouritesAlertTime(NEVER_MS);
        }
    }

    /**
     * Fires 15 minutes before the time's start. There is no past-time check, so a trigger time
     * already passed is delivered at once.
     */
    public void setNotificationForProfessionalsArena(Times time) {
        long arenaAlertTime = 15 * 60 * 1000L; // 15 mins before start

        Calendar alarmCalendar = time.getDayCalendar();
        // setTime replaces the calendar's whole instant with the start Date. A 10:00 start
        // therefore fires at 9:45.
        alarmCalendar.setTime(time.getStart());

        Intent intent = new Intent(mContext, ArenaAlarmReceiver.class);
        intent.putExtra("time", time.getId());
        // The request code is 1000 plus the time id, and removeNotificationForProfessionalsArena
        // must build the same value to cancel this alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 1000 + time.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis() - arenaAlertTime, pendingIntent);
    }

    public void removeNotificationForProfessionalsArena(Times time) {
        Intent intent = new Intent(mContext, ArenaAlarmReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(mContext, 1000 + time.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mAlarmManager.cancel(sender);
    }
}
