/*
 * Holds a subscribe reply whose result is an AccessRequest. toString prints only the code and the
 * message. empty() leaves result null.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class SubscribeCode(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: AccessRequest?
) {
    override fun toString(): String {
        return "serviceCode = $serviceCode\n" +
                " serviceMessage = $serviceMessage"
    }

    companion object {
        fun empty() = SubscribeCode(String.empty(), String.empty(), null)
    }
}
