// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): keeps the markers, camera and listeners the app sets, without drawing them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).build();
    private float minZoom = 2;
    private float maxZoom = 21;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    GoogleMap() {
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** No location dot is drawn here. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** The camera moves at once, its zoom kept within the zoom preferences. */
    public void animateCamera(CameraUpdate update) {
        CameraPosition target = update.cameraPosition;
        cameraPosition = new CameraPosition.Builder()
                .target(target.target)
                .zoom(Math.max(minZoom, Math.min(maxZoom, target.zoom)))
                .bearing(target.bearing)
                .tilt(target.tilt)
                .build();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /**
     * A tap on a marker: the listener is asked first; unless it consumes the tap, the camera
     * centres on the marker, as the real map does.
     */
    public void performMarkerClick(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(marker.getPosition())
                    .zoom(cameraPosition.zoom)
                    .bearing(cameraPosition.bearing)
                    .tilt(cameraPosition.tilt)
                    .build()));
        }
    }

    /** A tap on the map away from the markers. */
    public void performMapClick(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {

        void onMapClick(LatLng latLng);
    }
}
