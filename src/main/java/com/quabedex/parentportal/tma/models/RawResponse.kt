/*
 * Base class that lets a response keep its raw text.
 */
package com.quabedex.parentportal.tma.models

open class RawResponse {
  var rawResponse: String? = null
}
