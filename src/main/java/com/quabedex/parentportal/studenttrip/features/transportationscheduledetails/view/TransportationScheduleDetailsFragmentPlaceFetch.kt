/*
 * Looks up a chosen autocomplete prediction through the Places client, then recentres the map and
 * moves the current alert-zone shape to the returned location. The suspend fetch runs in the
 * caller's coroutine, while map and view changes are launched in the fragment's lifecycle scope on
 * the main dispatcher. The zone type picks student or school shapes, and the shape type picks
 * either moving a circle or redrawing a polygon.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import androidx.lifecycle.lifecycleScope
import com.quabedex.parentportal.busfollowed.view.ShapeButton
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.kotlin.awaitFetchPlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches place details and updates the map + address.
 */
internal suspend fun TransportationScheduleDetailsFragment.fetchPlaceAndShow(
    placesClient: PlacesClient,
    prediction: AutocompletePrediction
) {
    // Only these fields are requested; LOCATION drives the map and shape update, and
    // FORMATTED_ADDRESS fills the address text.
    val placeFields = listOf(
        Place.Field.ID,
        Place.Field.DISPLAY_NAME,
        Place.Field.FORMATTED_ADDRESS,
        Place.Field.LOCATION
    )

    val fetchResp = placesClient.awaitFetchPlace(prediction.placeId, placeFields)
    // Without a location nothing is launched, so the map, shapes and address text all stay
    // unchanged.
    fetchResp.place.location?.let { latLng ->
        lifecycleScope.launch(Dispatchers.Main) {
            moveAndZoomToSpecificLocation(latLng)
            tempCenterPointCircle = latLng
            if (getAlertZoneType() == "STUDENT_TRIPS_ALERTZONE") {
                if (getShapeType() == ShapeButton.ShapeType.CIRCLE) {
                    studentTripNotificationCircle?.center = latLng
                    studentTripNotificationCircleMarker?.position = latLng
                } else {
                    // The polygon is rebuilt around the new point using tempRadius, or the current
                    // radius when tempRadius is null.
                    val newPoints = getAlertZonePointsByCoordinate(latLng, tempRadius ?: getCurrentRadius())
                    drawStudentTripPolygonNotification(newPoints)
                }
            } else {
                if (getShapeType() == ShapeButton.ShapeType.CIRCLE) {
                    schoolTripNotificationCircle?.center = latLng
                    schoolTripNotificationCircleMarker?.position = latLng
                } else {
                    val newPoints = getAlertZonePointsByCoordinate(latLng, tempRadius ?: getCurrentRadius())
                    drawSchoolTripPolygonNotification(newPoints)
                }
            }
            // A missing address becomes an empty string; a present one is trimmed first.
            binding.transportationScheduleSettingTopLayout.tvAddress.text =
                fetchResp.place.formattedAddress?.trim().orEmpty()
        }
    }
}
