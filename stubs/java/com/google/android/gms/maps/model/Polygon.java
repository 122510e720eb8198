// Stand-in for the Google Maps SDK for Android (own code): a polygon the map keeps until it is
// removed or the map is cleared.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;
import java.util.ArrayList;
import java.util.List;

public final class Polygon {

    private final GoogleMap map;
    private List<LatLng> points;
    private final float strokeWidth;
    private final int fillColor;
    private final int strokeColor;
    private boolean visible = true;

    public Polygon(GoogleMap map, PolygonOptions options) {
        this.map = map;
        setPoints(options.getPoints());
        this.strokeWidth = options.getStrokeWidth();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    /** As the SDK does, the outline is closed: its points end with the first one again. */
    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        if (!points.isEmpty() && !points.get(0).equals(points.get(points.size() - 1))) this.points.add(points.get(0));
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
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
