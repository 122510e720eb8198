/*
 * Resolves a chosen autocomplete prediction into drop-off details by fetching them from the Places
 * client, then passes them to applyDropOffPlace on the main thread. If the fetch throws, the
 * drop-off required marker is shown instead.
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

internal suspend fun TransportationAddRequestFragment.fetchDropOffPlace(
    placesClient: PlacesClient,
    prediction: AutocompletePrediction,
) {
    // LOCATION supplies the coordinates and FORMATTED_ADDRESS supplies the text that
    // applyDropOffPlace reads.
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
        // View changes are posted to Dispatchers.Main because this suspend function may run on any
        // dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.dropOffAddressRequired.visibility = View.VISIBLE
        }
        return
    }
    // A place with no coordinates changes nothing, and no marker is shown.
    placeResult.place.location?.let { location ->
        lifecycleScope.launch(Dispatchers.Main) {
            applyDropOffPlace(placeResult, location)
        }
    }
}
