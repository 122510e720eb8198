/*
 * Has the same shape as SubscribeCode. toSubscribeCodeUse passes the code, the message and the
 * same AccessRequest reference across without copying. empty() sets both strings to String.empty()
 * and leaves result null.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class SubscribeCodeEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: AccessRequest?
) {
    override fun toString(): String {
        return "serviceCode = $serviceCode\n" +
                " serviceMessage = $serviceMessage"
    }

    fun toSubscribeCodeUse() = SubscribeCode(
        serviceCode, serviceMessage,
        result
    )

    companion object {
        fun empty() = SubscribeCodeEntity(String.empty(), String.empty(), null)
    }
}
