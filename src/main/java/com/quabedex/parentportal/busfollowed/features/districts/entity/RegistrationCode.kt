/*
 * Holds a service reply of code, message and result, all nullable, as produced from
 * RegistrationCodeEntity.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class RegistrationCode(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: String?
){
    override fun toString(): String {
        return "serviceCode = $serviceCode\nserviceMessage = $serviceMessage\nresult = $result"
    }

    companion object {
        /**
         * Fills each field with the empty() extension value rather than null.
         */
        fun empty(): RegistrationCode {
            return RegistrationCode(
                serviceCode = String.empty(),
                serviceMessage = String.empty(),
                result = String.empty()
            )
        }
    }
}
