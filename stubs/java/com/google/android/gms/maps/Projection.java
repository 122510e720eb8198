// Stand-in for the Google Maps SDK for Android (own code). Read by android-maps-utils' cluster
// renderer.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    /** The box the map view shows around the camera target at the camera zoom. */
    public VisibleRegion getVisibleRegion() {
        CameraPosition camera = map.getCameraPosition();
        double worldSize = 256 * map.getDensity() * Math.pow(2, camera.zoom);
        double halfLng = map.getWidth() / worldSize * 180;
        double halfY = map.getHeight() / worldSize * Math.PI;
        double centerY = CameraUpdateFactory.mercatorY(camera.target.latitude);
        LatLng southwest = new LatLng(latitudeOf(centerY - halfY), camera.target.longitude - halfLng);
        LatLng northeast = new LatLng(latitudeOf(centerY + halfY), camera.target.longitude + halfLng);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(mercatorY)) - Math.PI / 2);
    }
}
