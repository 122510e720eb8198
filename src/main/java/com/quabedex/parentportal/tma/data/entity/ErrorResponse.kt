/*
 * Holds an error and a message, both mutable and null by default.
 */
package com.quabedex.parentportal.tma.data.entity

class ErrorResponse(
        var error: String? = null,
        var message: String? = null
)
