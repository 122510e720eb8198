/*
 * BaseError subclass whose constructor requires an ErrorType; the enum has one value.
 */
package com.quabedex.parentportal.tma.models.errors

class StudentDetailsError : BaseError {
    enum class ErrorType {
        STUDENT_DETAILS_FAILED
    }

    val type: ErrorType

    constructor(type: ErrorType) {
        this.type = type
    }
}
