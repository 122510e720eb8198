/*
 * Holds the code, message and result of a service reply as received and maps them onto
 * RegistrationCode for use elsewhere.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class RegistrationCodeEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: String?
) {
    override fun toString(): String {
        return "serviceCode = $serviceCode\nserviceMessage = $serviceMessage\nresult = $result"
    }

    companion object {
        fun empty(): RegistrationCodeEntity {
            return RegistrationCodeEntity(
                serviceCode = String.empty(),
                serviceMessage = String.empty(),
                result = String.empty()
            )
        }
    }

    /**
     * Passes the three fields across by position in the same order, so a null field stays null in
     * the result.
     */
    fun toRegistrationCodeUse() = RegistrationCode(serviceCode, serviceMessage, result)


}
