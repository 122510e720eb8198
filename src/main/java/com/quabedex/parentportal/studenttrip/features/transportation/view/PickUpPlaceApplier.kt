/*
 * Copies a fetched pick-up place into the add-request fragment. The trimmed address fills the
 * shared pick-up-and-drop-off label, that label's required marker is hidden, and the pick-up
 * address and coordinates are stored.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.view.View
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse

internal fun TransportationAddRequestFragment.applyPickUpPlace(
    result: FetchPlaceResponse,
    latLng: LatLng,
) {
    binding.pickUpAndDropOffAddressScheduleValue.text = result.place.formattedAddress?.trim()
    binding.pickUpAndDropOffAddressRequired.visibility = View.GONE
    // A missing formatted address falls back to an empty string, while the label above receives
    // null.
    pickUpAddress = result.place.formattedAddress?.trim() ?: ""
    pickUpLocation = Location(latLng.latitude, latLng.longitude)
}
