/*
 * Wraps a service code, message and typed payload; callers that only have a payload use the
 * secondary constructor.
 */
package com.quabedex.parentportal.busfollowed.core.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

data class ApiResponse<T>(
    val serviceCode: Int,
    val serviceMessage: String,
    val data: T,
) {
    /**
     * Code 0 and an empty message fill in the status fields.
     */
    constructor(data: T) : this(0, "", data)

    companion object {
        fun empty(): ApiResponse<String> {
            return ApiResponse(
                serviceCode = Int.zero(),
                serviceMessage = String.empty(),
                data = ""
            )
        }
    }
}
