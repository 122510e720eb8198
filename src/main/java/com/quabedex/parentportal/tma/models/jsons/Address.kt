/*
 * Gson model for an address; SerializedName maps each JSON key to a nullable string property, and
 * any key missing from the JSON leaves its property null.
 */
package com.quabedex.parentportal.tma.models.jsons

import com.google.gson.annotations.SerializedName

class Address {
    @SerializedName("apartment")
    var apartment: String? = null

    @SerializedName("cityOrLocality")
    var cityOrLocality: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("stateOrRegion")
    var stateOrRegion: String? = null

    @SerializedName("streetAddress")
    var streetAddress: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("zipCodeOrPostalCode")
    var zipCodeOrPostalCode: String? = null
}
