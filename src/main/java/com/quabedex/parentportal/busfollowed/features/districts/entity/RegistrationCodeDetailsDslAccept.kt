/*
 * Wraps user ids that Gson serializes under a single key.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.entity.DslAccept
import com.google.gson.annotations.SerializedName

data class RegistrationCodeDetailsDslAccept(
    @SerializedName("user.userId")
    val userId: List<String>
) : DslAccept() {
    override fun toString(): String {
        return "RegistrationCodeDetailsDslAccept(userId=$userId)"
    }
}
