/*
 * Holds a service reply with a code, a message and a string result, all of them nullable. empty()
 * sets all three to String.empty() instead of null.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class RegistrationCode(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: String?
){
    override fun toString(): String {
        return "serviceCode = $serviceCode\n" +
                "serviceMessage = $serviceMessage\n" +
                "result = $result"
    }

    companion object {
        fun empty() = RegistrationCode(String.empty(), String.empty(), String.empty())
    }
}
