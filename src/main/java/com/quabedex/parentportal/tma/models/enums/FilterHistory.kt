/*
 * Maps each history filter period to the string resource id for its title, with a separate
 * resource for each of the five constants.
 */
package com.quabedex.parentportal.tma.models.enums

import com.quabedex.parentportal.R

enum class FilterHistory {
    TODAY, YESTERDAY, LAST_MONTH, LAST_YEAR, TIME_RANGE;

    fun getTitle(): Int {
        return when (this) {
            TODAY -> R.string.item_filter_today
            YESTERDAY -> R.string.item_filter_yesterday
            LAST_MONTH -> R.string.item_filter_last_month
            LAST_YEAR -> R.string.item_filter_last_year
            TIME_RANGE -> R.string.item_filter_time_range
            else -> 0
        }
    }
}
