// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (play-services-location).
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderApi {

    /** One forwarder per listener, so a new request for the same listener replaces the old one. */
    private final Map<LocationListener, android.location.LocationListener> forwarders = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /** Updates arrive on the main thread from the provider that suits the request's priority. */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = LocationServices.locationManager(client.getContext());
        android.location.LocationListener forwarder = forwarders.computeIfAbsent(listener, key -> key::onLocationChanged);
        manager.requestLocationUpdates(LocationServices.provider(manager, request.priority), request.interval, 0f,
                forwarder, Looper.getMainLooper());
    }

    public Location getLastLocation(GoogleApiClient client) {
        return LocationServices.lastLocation(client.getContext());
    }
}
