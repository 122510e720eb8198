/*
 * BaseError subclass whose ErrorType enum has one value, EMAIL_NOT_EXIST.
 */
package com.quabedex.parentportal.tma.models.errors

class ForgotPasswordError(
    val type: ErrorType
) : BaseError() {
    enum class ErrorType {
        EMAIL_NOT_EXIST
    }
}
