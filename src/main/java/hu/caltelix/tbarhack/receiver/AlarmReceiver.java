/*
 * AlarmReceiver turns an alarm broadcast into a notification named after a stored program, found
 * by the id in the intent's "program" extra. Tapping the notification opens MainActivity.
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
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.ui.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {

    private NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent mainIntent = new Intent(context, MainActivity.class);
        // These flags bring an existing MainActivity to the front and reuse it rather than
        // stacking a second copy.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                mainIntent, 0);

        // A missing "program" extra falls back to -1, and if no program is found for the id,
        // nothing is posted.
        Program program = ProgramDAO.getInstance().findById(intent.getExtras().getInt("program", -1));
        if(program != null) {
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setTicker(program.getName())
                            .setContentTitle(program.getName())
                            .setContentText("")
                            .setContentIntent(contentIntent)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setAutoCancel(true);
            // The program id serves as the notification id, so a repeat alarm for the same program
            // replaces its earlier notification instead of adding another.
            mNotificationManager.notify(program.getId(), mBuilder.build());
        }
    }

}
