package com.quabedex.parentportal.tma.models.jsons

import com.google.gson.annotations.SerializedName

/**
 * The trip's school as the trip JSON gives it.
 */
class School {
    @SerializedName("id") var id: String? = null

    @SerializedName("name") var name: String? = null

    @SerializedName("latitude") var latitude: Double? = null

    @SerializedName("longitude") var longitude: Double? = null

    @SerializedName("address") var address: String? = null
}
