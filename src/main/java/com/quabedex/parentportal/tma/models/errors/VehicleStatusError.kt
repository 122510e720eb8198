/*
 * Exception holding one ErrorType, NOT_FOUND or UNKNOWN, set by whoever throws it.
 */
package com.quabedex.parentportal.tma.models.errors

class VehicleStatusError(
    val type: ErrorType
) : Exception() {
    enum class ErrorType {
        NOT_FOUND,
        UNKNOWN
    }
}
