package com.lorvera.contactimmo.extra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.contactimmo.R;

/**
 * Connection checks made before each request, and the alert shown when there is none. The three
 * checks answer the same question; none of them shows anything.
 */
public class NetworkAlertUtility {

    public static boolean isInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isInternetConnection2(Context context) {
        return isInternetConnection(context);
    }

    public static boolean isConnectingToInternet(Context context) {
        return isInternetConnection(context);
    }

    /**
     * The context must be an activity, because the alert is a dialog.
     */
    public static void showNetworkFailureAlert(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.msg_check_internet_connection)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
