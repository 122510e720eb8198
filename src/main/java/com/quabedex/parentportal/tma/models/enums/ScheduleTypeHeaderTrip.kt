/*
 * Header trip kinds mapped to string resource ids; START_DATE has no resource of its own and takes
 * the to-school label.
 */
package com.quabedex.parentportal.tma.models.enums

import com.quabedex.parentportal.R

enum class ScheduleTypeHeaderTrip {
    TO_SCHOOL,
    FROM_SCHOOL,
    START_DATE;

    fun getStringRes(): Int {
        return when (this) {
            TO_SCHOOL -> R.string.trip_type_to_school
            FROM_SCHOOL -> R.string.trip_type_from_school
            else -> R.string.trip_type_to_school
        }
    }
}
