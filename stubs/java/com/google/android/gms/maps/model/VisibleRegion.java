// Stand-in for the Google Maps SDK for Android (own code). Read by android-maps-utils' cluster
// renderer.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
