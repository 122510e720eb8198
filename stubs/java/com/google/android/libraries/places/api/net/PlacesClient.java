// Stand-in for the Google Places SDK for Android (own code): a place id is an address text, and
// fetching it asks Android's Geocoder for that address. The look-up runs on the calling thread and
// the returned task is already complete.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlacesClient {

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        List<Address> addresses;
        try {
            addresses = new Geocoder(context).getFromLocationName(request.getPlaceId(), 1);
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
        }
        if (addresses == null || addresses.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place found for " + request.getPlaceId())));
        }
        Address address = addresses.get(0);
        LatLng location = address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        String name = address.getFeatureName() != null ? address.getFeatureName() : request.getPlaceId();
        return Tasks.forResult(new FetchPlaceResponse(new Place(request.getPlaceFields(), request.getPlaceId(), name,
                formattedAddress(address), location)));
    }

    /** The address lines joined by ", ". */
    public static String formattedAddress(Address address) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        return TextUtils.join(", ", lines);
    }
}
