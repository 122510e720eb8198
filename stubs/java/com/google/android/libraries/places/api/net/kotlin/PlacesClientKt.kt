// Stand-in for the Google Places SDK for Android, Kotlin extensions (own code).
package com.google.android.libraries.places.api.net.kotlin

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Unlike the places-ktx extension, this takes no builder block for further FetchPlaceRequest
 * options.
 */
suspend fun PlacesClient.awaitFetchPlace(placeId: String, placeFields: List<Place.Field>): FetchPlaceResponse {
    val task = fetchPlace(FetchPlaceRequest.newInstance(placeId, placeFields))
    return suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener(Executor { it.run() }) {
            val exception = it.exception
            if (exception == null) continuation.resume(it.result) else continuation.resumeWithException(exception)
        }
    }
}
