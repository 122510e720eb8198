/*
 * History filter periods named like FilterHistory's constants, but with no title resources.
 */
package com.quabedex.parentportal.tma.models.enums

enum class HistoryFilterType {
    TODAY, YESTERDAY, LAST_MONTH, LAST_YEAR, TIME_RANGE
}
