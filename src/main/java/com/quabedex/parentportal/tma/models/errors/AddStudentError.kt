/*
 * Exception holding one ErrorType that names the add-student outcome.
 */
package com.quabedex.parentportal.tma.models.errors

class AddStudentError(
    val type: ErrorType
) : Exception() {
    enum class ErrorType {
        INVALID_DATA,
        ADD_FAILED,
        SUCCESS
    }
}
