// Stand-in for the Google Maps SDK for Android (own code). Only named by android-maps-utils'
// MarkerManager; the app makes plain markers.
package com.google.android.gms.maps.model;

public class AdvancedMarkerOptions extends MarkerOptions {
}
