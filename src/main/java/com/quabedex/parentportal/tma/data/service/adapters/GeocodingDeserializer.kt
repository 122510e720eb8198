/*
 * Gson deserializer that reads only the first entry of a geocoding "results" array into a
 * GeocodingEntity with place id, formatted address, coordinates and an AddressEntity. getAddress
 * builds that AddressEntity by asking getStringByType for each component type, and getStringByType
 * uses contains to test a component's "types" array. An empty results array yields null.
 */
package com.quabedex.parentportal.tma.data.service.adapters

import android.text.TextUtils
import com.quabedex.parentportal.tma.data.entity.AddressEntity
import com.quabedex.parentportal.tma.data.entity.GeocodingEntity
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class GeocodingDeserializer : JsonDeserializer<GeocodingEntity> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GeocodingEntity? {
        val geocodingEntity: GeocodingEntity
        val `object` = json.asJsonObject
        // "results" must be present; the size check below does not cover a missing array.
        val array = `object`.getAsJsonArray(Companion.RESULTS_KEY)
        if (array.size() > 0) {
            // Later results are ignored, even when the first one has fewer address parts.
            val addressObject = array[0].asJsonObject
            val id = if  (addressObject.has("place_id")) addressObject["place_id"].asString else ""
            val address = addressObject["formatted_address"].asString
            val latitude: Double
            val longitude: Double

            val geometryObject = addressObject[Companion.GEOMETRY_KEY].asJsonObject
            val locationObject = geometryObject[Companion.LOCATION_KEY].asJsonObject
            latitude = locationObject[Companion.LATITUDE_KEY].asDouble
            longitude = locationObject[Companion.LONGITUDE_KEY].asDouble

            geocodingEntity = GeocodingEntity()
            geocodingEntity.placeId = id
            geocodingEntity.address = address
            geocodingEntity.latitude = latitude
            geocodingEntity.longitude = longitude

            val addressComponents = addressObject[ADDRESS_COMPONENTS_KEY].asJsonArray
            geocodingEntity.addressEntity = getAddress(addressComponents)

            return geocodingEntity
        }

        return null
    }

    /**
     * Joins street number and route into address1. Number "12" and route "Main St" give "12 Main
     * St"; only the route gives " Main St" with a leading space; neither gives "".
     */
    private fun getAddress(components: JsonArray): AddressEntity {
        val addressEntity = AddressEntity()
        val number = getStringByType(components, STREET_NUMBER_KEY)
        val route = getStringByType(components, ROUTE_KEY)
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(number)) {
            sb.append(number)
        }
        if (!TextUtils.isEmpty(route)) {
            sb.append(" ")
            sb.append(route)
        }

        addressEntity.address1 = sb.toString()
        // Each field takes the short_name of its component type, or "" when that type is absent.
        addressEntity.city = getStringByType(components, LOCALITY_KEY)
        addressEntity.state = getStringByType(components, ADMINISTRATIVE_LEVEL_1_KEY)
        addressEntity.country = getStringByType(components, COUNTRY_KEY)
        addressEntity.postalCode = getStringByType(components, POSTAL_CODE_KEY)

        return addressEntity
    }

    /**
     * Returns the short_name of the first component whose "types" contains the given type.
     * Components without "types" are skipped, and a match lacking short_name does not end the
     * search, so a later component can still supply the value.
     */
    private fun getStringByType(components: JsonArray, type: String): String {
        for (i in 0 until components.size()) {
            val component = components.get(i).asJsonObject
            if (component.has(Companion.TYPES_KEY)) {
                val types = component.get(Companion.TYPES_KEY).asJsonArray
                if (contains(types, type)) {
                    if (component.has(Companion.SHORT_NAME_KEY)) {
                        return component.get(Companion.SHORT_NAME_KEY).asString
                    }
                }
            }
        }
        return ""
    }


    /**
     * Exact, case-sensitive match against every entry of the types array.
     */
    private fun contains(types: JsonArray, value: String): Boolean {
        for (i in 0 until types.size()) {
            if (value == types.get(i).asString) {
                return true
            }
        }
        return false
    }

    companion object {
        private val RESULTS_KEY = "results"
        private val GEOMETRY_KEY = "geometry"
        private val ADDRESS_COMPONENTS_KEY = "address_components"
        private val TYPES_KEY = "types"
        private val SHORT_NAME_KEY = "short_name"

        private val LOCATION_KEY = "location"
        private val LATITUDE_KEY = "lat"
        private val LONGITUDE_KEY = "lng"
        private val STREET_NUMBER_KEY = "street_number"
        private val ROUTE_KEY = "route"
        private val LOCALITY_KEY = "locality"
        private val ADMINISTRATIVE_LEVEL_1_KEY = "administrative_area_level_1"
        private val COUNTRY_KEY = "country"
        private val POSTAL_CODE_KEY = "postal_code"
    }
}
