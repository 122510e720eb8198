// Stand-in for the Google Maps SDK for Android (own code). Zoom levels follow the Web Mercator
// tiling the real map uses: the world is 256 dp wide at zoom 0 and doubles with each level.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    /**
     * These limits are fixed here, while the real map's zoom range depends on map type and
     * location.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(GoogleMap map) {
                return cameraPosition;
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(GoogleMap map) {
                return new CameraPosition(latLng, clamp(zoom), 0f, 0f);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(GoogleMap map) {
                CameraPosition current = map.getCameraPosition();
                return new CameraPosition(current.target, clamp(zoom), current.tilt, current.bearing);
            }
        };
    }

    /** Needs the map to be laid out already, as the real one does. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(GoogleMap map) {
                if (map.getWidth() == 0 || map.getHeight() == 0) {
                    throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
                }
                return fit(map, bounds, map.getWidth(), map.getHeight(), padding);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(GoogleMap map) {
                return fit(map, bounds, width, height, padding);
            }
        };
    }

    private static CameraPosition fit(GoogleMap map, LatLngBounds bounds, int width, int height, int padding) {
        // Map padding the view has no room left for is not applied: the map then fits the bounds
        // to the whole view, as it does before it is measured.
        int[] mapPadding = map.getPadding();
        double usableWidth = width - 2.0 * padding;
        double usableHeight = height - 2.0 * padding;
        if (usableWidth <= 0 || usableHeight <= 0) {
            throw new IllegalStateException("View size is too small after padding is applied.");
        }
        if (usableWidth - mapPadding[0] - mapPadding[2] > 0 && usableHeight - mapPadding[1] - mapPadding[3] > 0) {
            usableWidth -= mapPadding[0] + mapPadding[2];
            usableHeight -= mapPadding[1] + mapPadding[3];
        }
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360;
        }
        double xFraction = lngSpan / 360;
        double yFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double tile = 256 * map.getDensity();
        double zoom = MAX_ZOOM;
        if (xFraction > 0) {
            zoom = Math.min(zoom, log2(usableWidth / (tile * xFraction)));
        }
        if (yFraction > 0) {
            zoom = Math.min(zoom, log2(usableHeight / (tile * yFraction)));
        }
        return new CameraPosition(bounds.getCenter(), clamp((float) zoom), 0f, 0f);
    }

    static double mercatorY(double latitude) {
        double rad = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
