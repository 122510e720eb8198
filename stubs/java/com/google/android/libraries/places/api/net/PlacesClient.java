// Stand-in for the Google Places SDK for Android (own code): a place id is an address text, and
// fetching it asks Android's Geocoder for that address.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.Place;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Unlike the Places SDK, where PlacesClient is an interface obtained from Places.createClient,
 * this is a final class built directly from a Context.
 */
public final class PlacesClient {

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        // Below Android 13 the Geocoder lookup blocks the calling thread, so the task is already
        // complete when returned; in the Places SDK, fetchPlace returns at once and completes
        // later.
        findAddresses(context, request.getPlaceId(), 1, addresses -> {
            if (addresses == null || addresses.isEmpty()) {
                source.setException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place found for " + request.getPlaceId())));
                return;
            }
            Address address = addresses.get(0);
            LatLng location = address.hasLatitude() && address.hasLongitude()
                    ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
            String name = address.getFeatureName() != null ? address.getFeatureName() : request.getPlaceId();
            source.setResult(new FetchPlaceResponse(new Place(request.getPlaceFields(), request.getPlaceId(), name,
                    formattedAddress(address), location)));
        }, message -> source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, message))));
        return source.getTask();
    }

    /**
     * Asks Android's Geocoder for the addresses matching a place name. The answer goes to onResult,
     * a failure to onError; from Android 13 on either may come on another thread.
     */
    public static void findAddresses(Context context, String name, int maxResults,
                                     Consumer<List<Address>> onResult, Consumer<String> onError) {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, maxResults, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    onResult.accept(addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    onError.accept(errorMessage);
                }
            });
        } else {
            List<Address> addresses;
            try {
                addresses = geocoder.getFromLocationName(name, maxResults);
            } catch (IOException e) {
                onError.accept(e.getMessage());
                return;
            }
            onResult.accept(addresses);
        }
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
