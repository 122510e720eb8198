package com.quabedex.parentportal.tma.data.entity

/**
 * The first result of a geocoding response, as GeocodingDeserializer reads it.
 */
class GeocodingEntity {
    var placeId: String? = null
    var address: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var addressEntity: AddressEntity? = null
}
