// Stand-in for Google Play services fused location (own code): which location providers are on.
package com.google.android.gms.location;

/**
 * Unlike the SDK's class, it has no presence or BLE getters.
 */
public final class LocationSettingsStates {

    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }

    @Override
    public String toString() {
        return "LocationSettingsStates{gpsUsable=" + gpsUsable + ", networkLocationUsable=" + networkLocationUsable + "}";
    }
}
