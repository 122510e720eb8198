/*
 * BaseError subclass whose only constructor takes the ErrorType that names which authentication
 * check failed.
 */
package com.quabedex.parentportal.tma.models.errors

class AuthenticateError : BaseError {
    enum class ErrorType {
        LOGIN_FAILED,
        NOT_CONFIRMED,
        EMAIL_INVALID,
        LOCKED_ACCOUNT,
        JWT_TOKEN_NOT_FOUND,
        JWT_TOKEN_EXPIRED
    }

    val type: ErrorType

    constructor(type: ErrorType) {
        this.type = type
    }
}
