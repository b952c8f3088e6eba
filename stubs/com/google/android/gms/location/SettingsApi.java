// Stand-in for com.google.android.gms.location.SettingsApi (play-services-location): checks Android's location providers.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {

    SettingsApi() {
    }

    /**
     * Satisfied when GPS is on for a high-accuracy request, or GPS or the network for the others;
     * otherwise the resolution opens Android's location settings.
     */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        Context context = client.getContext();
        LocationManager manager = LocationServices.locationManager(context);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean satisfied = true;
        for (LocationRequest locationRequest : request.requests) {
            satisfied &= gps || (locationRequest.priority != LocationRequest.PRIORITY_HIGH_ACCURACY
                    && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        }
        // The result is only ever SUCCESS or RESOLUTION_REQUIRED, so SETTINGS_CHANGE_UNAVAILABLE,
        // which the real API can report, never comes.
        Status status = satisfied
                ? new Status(LocationSettingsStatusCodes.SUCCESS)
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Localisation désactivée",
                PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        PendingIntent.FLAG_IMMUTABLE));
        return new PendingResult<>(new LocationSettingsResult(status, new LocationSettingsStates()));
    }
}
