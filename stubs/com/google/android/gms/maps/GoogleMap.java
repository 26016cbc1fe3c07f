// Stand-in for Google Maps' GoogleMap (Play services are out of reach): the map is a plain view;
// it keeps the camera position the app set or moved to, and shows each marker as an image placed
// by the Web Mercator projection around the camera target. Tapping a marker calls the marker
// click listener; unless that returns true, the camera centres on the marker, as on the real map.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final FrameLayout view;
    private final UiSettings uiSettings = new UiSettings();
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;

    GoogleMap(FrameLayout view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView markerView = new ImageView(view.getContext());
        Marker marker = new Marker(options, markerView);
        markerView.setOnClickListener(v -> {
            // Here a tap without a consuming listener only centres the camera; the library also
            // opens the marker's info window, if it has one.
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker))
                moveCamera(new CameraUpdate(new CameraPosition(marker.getPosition(), cameraPosition.zoom)));
        });
        // The image is centred on the marker's point here; by default the library anchors a
        // marker's bottom centre on its point.
        view.addView(markerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        markers.put(marker, markerView);
        place(marker, markerView);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        for (Map.Entry<Marker, ImageView> entry : markers.entrySet()) place(entry.getKey(), entry.getValue());
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // The flag is only stored here; the library throws SecurityException when no location
        // permission is granted.
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // Offsets the marker from the view's centre by its distance from the camera target, in pixels
    // of a world 256 dp wide at zoom 0.
    private void place(Marker marker, ImageView markerView) {
        double worldSize = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, cameraPosition.zoom);
        markerView.setTranslationX((float) ((x(marker.getPosition()) - x(cameraPosition.target)) * worldSize));
        markerView.setTranslationY((float) ((y(marker.getPosition()) - y(cameraPosition.target)) * worldSize));
    }

    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double latitude = Math.toRadians(point.latitude);
        return (1 - Math.log(Math.tan(latitude) + 1 / Math.cos(latitude)) / Math.PI) / 2;
    }
}
