/*
 * Turns a selected autocomplete prediction into pick-up details by awaiting a Places fetch, then
 * applies them on the main thread through applyPickUpPlace. Any exception from the fetch reveals
 * the pick-up-and-drop-off required marker and returns.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.kotlin.awaitFetchPlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun TransportationAddRequestFragment.fetchPickUpPlace(
    placesClient: PlacesClient,
    prediction: AutocompletePrediction,
) {
    // FORMATTED_ADDRESS and LOCATION are the two fields that applyPickUpPlace reads from the
    // response.
    val placeFields =
        listOf(
            Place.Field.ID,
            Place.Field.DISPLAY_NAME,
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.LOCATION,
        )
    val placeResult = try {
        placesClient.awaitFetchPlace(prediction.placeId, placeFields)
    } catch (e: Exception) {
        // The launch on Dispatchers.Main keeps view access on the main thread whatever dispatcher
        // the caller uses.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.pickUpAndDropOffAddressRequired.visibility = View.VISIBLE
        }
        return
    }
    // If the place has no coordinates, nothing is applied and no marker appears.
    placeResult.place.location?.let { location ->
        lifecycleScope.launch(Dispatchers.Main) {
            applyPickUpPlace(placeResult, location)
        }
    }
}
