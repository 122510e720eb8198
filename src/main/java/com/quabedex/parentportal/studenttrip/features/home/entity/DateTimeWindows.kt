/*
 * Mutable holder pairing one day-of-week label with a growable list of TimeWindow entries for that
 * day.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

class DateTimeWindows(
    var dayOfWeekLocal: String = String.empty(),
    var timeWindows: MutableList<TimeWindow> = mutableListOf<TimeWindow>(),
)
