// Stand-in for the Google Maps SDK for Android (own code): a circle the map keeps until it is
// removed or the map is cleared.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * Fill colour, stroke colour and z-index are fixed when the circle is made here, while the SDK's
 * Circle has setters for them.
 */
public final class Circle {

    private final GoogleMap map;
    private LatLng center;
    private double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float zIndex;
    private boolean visible = true;

    public Circle(GoogleMap map, CircleOptions options) {
        this.map = map;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.zIndex = options.getZIndex();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    /** Radius in metres. */
    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.removeShape(this);
    }
}
