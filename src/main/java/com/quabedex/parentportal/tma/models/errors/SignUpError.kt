/*
 * BaseError subclass built from one ErrorType, either EMAIL_EXISTED or UNKNOWN.
 */
package com.quabedex.parentportal.tma.models.errors

class SignUpError : BaseError {
    enum class ErrorType {
        EMAIL_EXISTED,
        UNKNOWN
    }

    val type: ErrorType

    constructor(type: ErrorType) {
        this.type = type
    }
}
