/*
 * ArenaAlarmReceiver turns an alarm broadcast into a notification for a stored time slot, found by
 * the intent's "time" extra. The slot's topic supplies the title, and a fixed string resource
 * supplies the text. Tapping it opens MainActivity in the same way as AlarmReceiver.
 */
package hu.caltelix.tbarhack.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.ProfessionalsArenaDAO;
import hu.caltelix.tbarhack.dao.TimesDAO;
import hu.caltelix.tbarhack.model.ProfessionalsArena;
import hu.caltelix.tbarhack.model.Times;
import hu.caltelix.tbarhack.ui.MainActivity;

public class ArenaAlarmReceiver extends BroadcastReceiver {

    private NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                mainIntent, 0);

        // A missing "time" extra falls back to -1, and when no slot is found for the id the
        // broadcast is dropped without a notification.
        Times time = TimesDAO.getInstance().findById(intent.getExtras().getInt("time", -1));
        if(time != null) {
            // The arena topic is looked up by the slot's topic id, and its name is used for both
            // ticker and title; the app's name stands in when the topic is no longer stored.
            ProfessionalsArena arena = ProfessionalsArenaDAO.getInstance().findById(time.getPfsarena_topic_id());
            String title = arena != null ? arena.getName() : context.getResources().getString(R.string.app_name);
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setTicker(title)
                            .setContentTitle(title)
                            .setContentText(context.getResources().getString(R.string.pf_date_push))
                            .setContentIntent(contentIntent)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setAutoCancel(true);
            // Offsetting by 1000 keeps these ids apart from AlarmReceiver's program-id
            // notifications while program ids stay below 1000. For example, slot 5 posts under
            // 1005, and a later alarm for the same slot replaces it.
            mNotificationManager.notify(time.getId()+1000, mBuilder.build());
        }
    }
}
