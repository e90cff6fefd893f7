/*
 * NetworkStateReceiver asks TsymphosiumHelper on each broadcast whether a network is active, and
 * takes no further action on either result.
 */
package hu.caltelix.tbarhack.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import hu.caltelix.tbarhack.helper.TsymphosiumHelper;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TsymphosiumHelper.isActiveNetwork(context)) {
        }
    }
}
