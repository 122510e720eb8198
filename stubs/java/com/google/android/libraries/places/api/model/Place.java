// Stand-in for the Google Places SDK for Android (own code): a place with the fields that were
// asked for; the others stay null.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

/**
 * Only six fields exist here, and as the constructor shows, ADDRESS and LAT_LNG give the same
 * values as FORMATTED_ADDRESS and LOCATION.
 */
public final class Place {

    public enum Field {
        ID, DISPLAY_NAME, FORMATTED_ADDRESS, LOCATION, ADDRESS, LAT_LNG
    }

    private final String id;
    private final String displayName;
    private final String formattedAddress;
    private final LatLng location;
    private final String address;
    private final LatLng latLng;

    public Place(List<Field> fields, String id, String displayName, String formattedAddress, LatLng location) {
        this.id = fields.contains(Field.ID) ? id : null;
        this.displayName = fields.contains(Field.DISPLAY_NAME) ? displayName : null;
        this.formattedAddress = fields.contains(Field.FORMATTED_ADDRESS) ? formattedAddress : null;
        this.location = fields.contains(Field.LOCATION) ? location : null;
        this.address = fields.contains(Field.ADDRESS) ? formattedAddress : null;
        this.latLng = fields.contains(Field.LAT_LNG) ? location : null;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
