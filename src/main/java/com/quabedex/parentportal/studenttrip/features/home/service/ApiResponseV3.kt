/*
 * Holds a response envelope whose service code is a String, unlike ApiResponseV2's Int. The
 * single-argument constructor wraps a bare result with String.empty() as both code and message.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class ApiResponseV3<out T>(
    val serviceCode: String? = null,
    val serviceMessage: String? = null,
    val result: T? = null
) {
    constructor(data: T?) : this(
        String.empty(),
        String.empty(),
        data
    )

    companion object {
        fun empty() = ApiResponseV3<Any?>(
            String.empty(),
            String.empty(),
            null
        )
    }
}
