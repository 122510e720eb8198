/*
 * Parameters for switching a user's trip notifications on or off; sourceApp defaults to "PP", and
 * empty() builds a blank, disabled instance.
 */
package com.quabedex.parentportal.tma.models.alertzone

import com.quabedex.parentportal.busfollowed.core.extension.empty

class EnableNotificationParams(
  var userId: String,
  var tripId: String,
  var enabled: Boolean,
  var sourceApp: String = "PP"
) {
  companion object {
    fun empty(): EnableNotificationParams {
      return EnableNotificationParams(String.empty(), String.empty(), false, "PP")
    }
  }
}
