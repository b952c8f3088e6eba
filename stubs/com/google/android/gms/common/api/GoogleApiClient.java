// Stand-in for com.google.android.gms.common.api.GoogleApiClient (play-services-base): connects at once, there being no Play services to reach.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable connection = this::onConnected;
    private boolean connected;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> connectionCallbacks) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
    }

    public Context getContext() {
        return context;
    }

    /** The callbacks hear onConnected on the main thread, unless disconnect comes first. */
    public void connect() {
        if (!connected) {
            mainHandler.post(connection);
        }
    }

    private void onConnected() {
        connected = true;
        for (ConnectionCallbacks callbacks : connectionCallbacks) {
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        mainHandler.removeCallbacks(connection);
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public interface ConnectionCallbacks {

        void onConnected(Bundle connectionHint);

        /**
         * This stub never calls it, having no service connection to lose.
         */
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {

        private final Context context;
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        /** The connection never fails here, so the listener is never called. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        /** Every API of the stand-ins works without being added. */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, connectionCallbacks);
        }
    }
}
