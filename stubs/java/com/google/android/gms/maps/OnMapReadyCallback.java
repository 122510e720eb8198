// Stand-in for the Google Maps SDK for Android (own code).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
