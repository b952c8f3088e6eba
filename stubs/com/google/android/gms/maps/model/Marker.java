// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker the stand-in map keeps.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final float zIndex;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.position;
        zIndex = options.zIndex;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getZIndex() {
        return zIndex;
    }

    /** The icon's picture, for tests that look at a marker. */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
