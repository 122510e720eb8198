/*
 * Holds a school as Gson maps it from JSON and turns it into the app's School model through
 * parseSchool.
 */
package com.quabedex.parentportal.tma.data.entity

import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.School
import com.google.gson.annotations.SerializedName

/**
 * A school as the school search and school locations JSON give it.
 */
class SchoolEntity {
    @SerializedName("id") var id: String? = null

    @SerializedName("name") var name: String? = null

    @SerializedName("code") var code: String? = null

    @SerializedName("address") var address: String? = null

    @SerializedName("active") var active: Boolean = false

    @SerializedName("tenantId") var tenantId: String? = null

    @SerializedName("tenantName") var tenantName: String? = null

    @SerializedName("tenantDisplayName") var tenantDisplayName: String? = null

    /**
     * A school with no coordinates in the JSON keeps 0.0 in both, and parseSchool then builds
     * Location(0.0, 0.0).
     */
    @SerializedName("latitude") var latitude: Double = 0.0

    @SerializedName("longitude") var longitude: Double = 0.0

    /**
     * Copies every field except active, which School does not receive; the two coordinates become
     * one Location.
     */
    fun parseSchool(): School = School(
        id = id,
        name = name,
        code = code,
        address = address,
        location = Location(latitude, longitude),
        tenantId = tenantId,
        tenantName = tenantName,
        tenantDisplayName = tenantDisplayName
    )
}
