/*
 * Holds a mutable pair of local from and to time strings, both defaulting to String.empty().
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

class TimeWindow(
    var fromTimeLocal: String = String.empty(),
    var toTimeLocal: String = String.empty(),
)
