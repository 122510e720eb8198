/*
 * Exception holding the URL, method, request, status and response of a failed call.
 */
package com.quabedex.parentportal.busfollowed.core.exception

class ServerException (message: String, val url: String,
                      val method: String,
                      val request: String, val status: String, val response: String): Exception(message)
