// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps): the stand-in map takes no gestures.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
