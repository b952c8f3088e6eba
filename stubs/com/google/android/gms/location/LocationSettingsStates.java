// Stand-in for com.google.android.gms.location.LocationSettingsStates (play-services-location): the app keeps it but reads nothing from it.
package com.google.android.gms.location;

public final class LocationSettingsStates {

    LocationSettingsStates() {
    }
}
