/*
 * Converts a ScheduleType into requested-date JSON. Weekly schedules give a start date and a
 * seven-place day mask. Specific-date schedules give matching start and end dates.
 */
package com.quabedex.parentportal.tma.models.jsons

import com.quabedex.parentportal.busfollowed.core.extension.toShortDateFormatString
import com.quabedex.parentportal.tma.models.ScheduleType
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.ScheduleTypeEnum

class RequestedDateJson {
    /**
     * M-T-W-T-F-S-S
     */
    var daysOfTheWeek: String? = null

    /**
     * Start date
     */
    var startDate: String? = null

    /**
     * End date
     */
    var endDate: String? = null

    companion object {
        /**
         * Returns a non-null object; endDate stays null for weekly schedules, and every field
         * stays null for other types.
         */
        fun from(scheduleType: ScheduleType): RequestedDateJson? {
            val json = RequestedDateJson()
            if (scheduleType.type == ScheduleTypeEnum.EVERY_WEEK) {
                if (scheduleType.startDate != null)
                    json.startDate = scheduleType.startDate!!.toShortDateFormatString()
                else json.startDate = null

                // Mask runs Monday to Sunday. The day equal to dayOfWeek gives its toCharacter
                // value and the rest give '-', so TUESDAY gives '-', Tuesday's character, then
                // five '-'. A null dayOfWeek gives seven '-'.
                json.daysOfTheWeek = (getCharacterFromDayOfWeek(scheduleType.dayOfWeek,
                    DayOfWeek.MONDAY)
                        + getCharacterFromDayOfWeek(scheduleType.dayOfWeek,
                    DayOfWeek.TUESDAY)
                        + getCharacterFromDayOfWeek(scheduleType.dayOfWeek,
                    DayOfWeek.WEDNESDAY)
                        + getCharacterFromDayOfWeek(scheduleType.dayOfWeek,
                    DayOfWeek.THURSDAY)
                        + getCharacterFromDayOfWeek(scheduleType.dayOfWeek,
                    DayOfWeek.FRIDAY)
                        + getCharacterFromDayOfWeek(scheduleType.dayOfWeek,
                    DayOfWeek.SATURDAY)
                        + getCharacterFromDayOfWeek(scheduleType.dayOfWeek,
                    DayOfWeek.SUNDAY))
            } else if (scheduleType.type == ScheduleTypeEnum.SPECIFIC_DATE) {
                // Start and end share the same formatted specificDate, or both are null when there
                // is none.
                if (scheduleType.specificDate != null)
                    json.startDate = scheduleType.specificDate!!.toShortDateFormatString()
                else json.startDate = null

                if (scheduleType.specificDate != null)
                    json.endDate = scheduleType.specificDate!!.toShortDateFormatString()
                else json.endDate = null

                // Empty here, unlike the seven-place weekly mask.
                json.daysOfTheWeek = ""
            }

            return json
        }

        /**
         * Gives the day's toCharacter value when source equals dest, otherwise '-'.
         */
        private fun getCharacterFromDayOfWeek(source: DayOfWeek?, dest: DayOfWeek?): String? {
            return if (source == dest) source?.toCharacter() else "-"
        }
    }
}
