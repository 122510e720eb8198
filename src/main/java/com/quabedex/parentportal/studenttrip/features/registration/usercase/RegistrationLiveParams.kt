/*
 * Holds the four user-entered registration fields as mutable properties, and its companion's
 * empty() builds a RegistrationParams, not this type, with each of those four fields set from
 * String.empty().
 */
package com.quabedex.parentportal.studenttrip.features.registration.usercase

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationParams

class RegistrationLiveParams(
  var email: String,
  var password: String,
  var familyName: String,
  var givenName: String
) {
  companion object {
    fun empty(): RegistrationParams {
      return RegistrationParams(String.empty(), String.empty(), String.empty(), String.empty())
    }
  }
}
