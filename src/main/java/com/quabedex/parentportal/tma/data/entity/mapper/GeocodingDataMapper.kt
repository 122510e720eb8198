/*
 * Converts a GeocodingEntity into a Place, copying the address and building a Location from
 * latitude and longitude.
 */
package com.quabedex.parentportal.tma.data.entity.mapper

import com.quabedex.parentportal.tma.data.entity.GeocodingEntity
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Place

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeocodingDataMapper @Inject constructor() {

    /**
     * Each call builds and returns a new Place.
     */
    fun transform(entity: GeocodingEntity): Place {
        val place = Place()
        place.address = entity.address
        place.location = Location(entity.latitude, entity.longitude);
        return place
    }
}
