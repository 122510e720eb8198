/*
 * Mutable request body for a settings update; sourceApp defaults to "PP" and the other fields
 * start empty.
 */
package com.quabedex.parentportal.studenttrip.features.settings.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class AccountSettingsParams(
    var sourceApp: String = "PP",
    var userId: String = String.empty(),
    var language: String = String.empty(),
    var unit: String = String.empty()
)
