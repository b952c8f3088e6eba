package com.lorvera.contactimmo.extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorvera.contactimmo.R;

/**
 * Receives CONNECTIVITY_ACTION on AppController's background thread and tells the user when the
 * connection is lost. That thread has a Looper, so the toast can be shown from it.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkAlertUtility.isInternetConnection(context)) {
            Toast.makeText(context, R.string.msg_check_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
