package com.lorvera.contactimmo.extra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Reads the device location from every enabled provider the app has permission for, and keeps
 * listening so later fixes reach the GPSTrackerInterface, until stopUsingGPS.
 */
public class GPSTracker implements LocationListener {
    private static final long MIN_TIME_BETWEEN_UPDATES = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context context;
    private final GPSTrackerInterface gpsTrackerInterface;
    private Location location;

    public GPSTracker(Context context, GPSTrackerInterface gpsTrackerInterface) {
        this.context = context;
        this.gpsTrackerInterface = gpsTrackerInterface;
    }

    /**
     * Starts the updates and returns the latest known fix, or null when no provider has one yet.
     * Callers check the permission first.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers this app is allowed to use are listed.
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, MIN_TIME_BETWEEN_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
            if (lastKnownLocation != null && (location == null || lastKnownLocation.getTime() > location.getTime())) {
                location = lastKnownLocation;
            }
        }
        return location;
    }

    /**
     * Stops the updates that getLocation started.
     */
    public void stopUsingGPS() {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    /**
     * True once a location is known, so getLocation() is then not null.
     */
    public boolean canGetLocation() {
        return location != null;
    }

    /**
     * Offers to open the system location settings.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("Localisation désactivée")
                .setMessage("La localisation n'est pas activée. Voulez-vous ouvrir les paramètres ?")
                .setPositiveButton("Paramètres", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Annuler", (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        gpsTrackerInterface.onUserLocationChanged(location);
    }

    // Required before API 30, where LocationListener has no default methods (minSdkVersion 21).
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public interface GPSTrackerInterface {
        void onUserLocationChanged(Location location);
    }
}
