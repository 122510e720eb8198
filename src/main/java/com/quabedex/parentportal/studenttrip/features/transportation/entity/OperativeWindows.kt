/*
 * Models an operative-window lookup result: either a window with a request id, optional begin and
 * end dates and weekdays, or a singleton meaning none exists.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import java.time.DayOfWeek
import java.util.Date

sealed class OperativeWindows {
    data class AvailableOperativeWindows(val transportationRequestId: Int = 0,
                                         val beginDate: Date? = null,
                                         val endDate: Date? = null,
                                         val frequency: List<DayOfWeek> = emptyList()) : OperativeWindows()
    object NoOperativeWindows : OperativeWindows()
}
