/*
 * Schedule kinds, a specific date or every week, each mapped to the string resource id that names
 * it.
 */
package com.quabedex.parentportal.tma.models.enums

import com.quabedex.parentportal.R

enum class ScheduleTypeEnum {
    SPECIFIC_DATE,
    EVERY_WEEK;

    fun getStringRes(): Int {
        return when (this) {
            EVERY_WEEK -> R.string.schedule_type_every_week
            SPECIFIC_DATE -> R.string.schedule_type_specific_date
            else -> 0
        }
    }
}
