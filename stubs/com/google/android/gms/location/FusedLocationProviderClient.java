// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** The newest fix Android's providers know of; the result is null when there is none. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(LocationServices.lastLocation(context));
    }
}
