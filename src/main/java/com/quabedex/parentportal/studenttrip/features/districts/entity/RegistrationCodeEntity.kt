/*
 * Mirrors RegistrationCode field for field. toRegistrationCodeUse copies all three values across
 * unchanged, so nulls stay null. empty() fills every field with String.empty().
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class RegistrationCodeEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: String?
) {
    override fun toString(): String {
        return "serviceCode = $serviceCode\n" +
                "serviceMessage = $serviceMessage\n" +
                "result = $result"
    }

    fun toRegistrationCodeUse() = RegistrationCode(
        serviceCode, serviceMessage, result
    )

    companion object {
        fun empty() = RegistrationCodeEntity(String.empty(), String.empty(), String.empty())
    }
}
