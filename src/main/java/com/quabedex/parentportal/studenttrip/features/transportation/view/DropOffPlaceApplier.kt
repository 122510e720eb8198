/*
 * Copies a fetched drop-off place into the add-request fragment by showing its trimmed address,
 * hiding the required marker, and storing the address and coordinates in fragment state.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.view.View
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse

internal fun TransportationAddRequestFragment.applyDropOffPlace(
    result: FetchPlaceResponse,
    latLng: LatLng,
) {
    binding.dropOffAddressScheduleValue.text = result.place.formattedAddress?.trim()
    binding.dropOffAddressRequired.visibility = View.GONE
    // A place without a formatted address stores an empty string here, while the label above
    // receives null.
    dropOffAddress = result.place.formattedAddress?.trim() ?: ""
    dropOffLocation = Location(latLng.latitude, latLng.longitude)
}
