package com.quabedex.parentportal.studenttrip.features.transportation

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import kotlin.math.abs
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the phone's geocoding service (android.location.Geocoder, which has no backend
 * under Robolectric): it knows the addresses of the back-end stand-in's seed, finds them by a part
 * of their text and by a point within about 300 m.
 */
@Implements(Geocoder::class)
class GeocoderStandIn {

    companion object {
        private val places = listOf(
            place("742 Evergreen Terrace, Springfield, IL 62704", 39.8021, -89.6601),
            place("19 Plympton St, Springfield, IL 62704", 39.799, -89.644),
        )

        private fun place(line: String, latitude: Double, longitude: Double) = Address(Locale.US).apply {
            setAddressLine(0, line)
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        if (locationName.isBlank()) emptyList()
        else places.filter { it.getAddressLine(0).contains(locationName.trim(), ignoreCase = true) }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocationName(locationName, maxResults))

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.filter { abs(it.latitude - latitude) < 0.003 && abs(it.longitude - longitude) < 0.003 }.take(maxResults)
}
