/*
 * Extends Throwable directly, so catch blocks for Exception do not catch it.
 */
package com.quabedex.parentportal.tma.models.errors

class ChangePasswordAuthenError(val type: ErrorType) : Throwable() {
    enum class ErrorType {
        OLD_PASSWORD_INCORRECT,
        TYPE_ID_CODE_INCORRECT
    }
}
