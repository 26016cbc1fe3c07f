// Stand-in for Google Maps' OnMapReadyCallback (Play services are out of reach).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
