package com.quabedex.parentportal.tma.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The trip's driver as the trip JSON gives it.
 */
class DriverEntity {
    @SerializedName("id") var id: String? = null

    @SerializedName("givenName") var givenName: String? = null

    @SerializedName("familyName") var familyName: String? = null
}
