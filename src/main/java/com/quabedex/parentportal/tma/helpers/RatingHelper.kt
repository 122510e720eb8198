/*
 * Decides when to prompt for a rating by storing usage counters and day sets in Preference and
 * calling a callback once a stored threshold is met. Count checks add one per call and compare the
 * total with a setting. Duration checks record one date per distinct day and test whether the
 * required number of days fits a timeframe, dropping the oldest day when it does not. Apart from
 * Preference and the singleton instance, the only shared state is the companion's coroutine job,
 * which startCountAppUsageSection starts and cancelCountAppUsageSection clears.
 */
package com.quabedex.parentportal.tma.helpers

import android.util.Log
import com.quabedex.parentportal.busfollowed.core.extension.getDayDiff
import com.quabedex.parentportal.busfollowed.core.extension.sortByDateString
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.Preference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RatingHelper private constructor() {

    companion object {
        const val DEFAULT_USAGE_SECTIONS = 20
        const val DEFAULT_DIFFERENT_DAYS_USAGE = 5
        const val DEFAULT_CALENDAR_DAY_PERIOD = 14
        const val DEFAULT_RESET_DAYS = 100

        // 5 minutes
        private const val TIME_START_COUNT_RATING = (5 * 1000 * 30 * 2).toLong()

        private val TAG: String = RatingHelper::class.java.name

        /**
         * Stays non-null after its coroutine finishes, so a later start does nothing until
         * cancelCountAppUsageSection clears it.
         */
        private var job: Job? = null

        @Volatile
        private var instance: RatingHelper? = null

        /**
         * The second null check inside synchronized stops two threads that both saw null from each
         * creating an instance.
         */
        fun getInstance(): RatingHelper =
                instance ?: synchronized(this) {
                    instance ?: RatingHelper().also { instance = it }
                }
    }

    /**
     * Waits 300000 ms (5 * 1000 * 30 * 2) on a GlobalScope background thread, then counts one
     * section and calls back if the count has reached the setting. Cancelling during the wait
     * counts nothing.
     */
    fun startCountAppUsageSection(preference: Preference, callback : () -> Unit) {
        if (job == null) {
            job = GlobalScope.launch {
                delay(TIME_START_COUNT_RATING)
                preference.appUsageSections = ++preference.appUsageSections
                Log.d(TAG, "Rating: count app usage: ${preference.appUsageSections}")
                // With >= the callback fires again on every later counted section, since the count
                // is never reset here.
                if (preference.appUsageSections >= preference.settingNumberOfTimeAppUsage) {
                    callback()
                }
            }
        }
    }

    fun cancelCountAppUsageSection() {
        Log.d(TAG, "Rating: cancel count app usage")
        job?.cancel()
        job = null
    }

    /**
     * Each call counts one opening. Once the count reaches the setting, this call and every later
     * call fire the callback.
     */
    fun validateRatingForWhereMyBusOpened(preference: Preference, callback: () -> Unit) {
        preference.numberOfTimesWhereMyBusOpened = ++preference.numberOfTimesWhereMyBusOpened
        Log.d(TAG, "Rating: count where my bus opened: ${preference.numberOfTimesWhereMyBusOpened}")
        if (preference.numberOfTimesWhereMyBusOpened >= preference.settingNumberOfTimeWhereMyBusOpened) {
            callback()
        }
    }

    /**
     * Example with 5 days and a 14-day timeframe: stored 01/01, 01/03, 01/05 and 01/10, plus today
     * 01/20, span 20 days. So 01/01 is dropped, and the set waits at four until another new day
     * brings it back to five.
     */
    fun validateRatingForWhereMyBusUsageInDuration(preference: Preference, callback: () -> Unit) {
        val periodOfTimeSorted = preference.whereMyBusDateUsage.toList().sortByDateString("MM/dd/yyyy")
        val currentDate = DatetimeUtil.getCurrentDateString()

        Log.d(TAG, "Rating: periodOfTimeSorted: $periodOfTimeSorted, currentDate: $currentDate")

        // Repeated use on one day adds nothing, because today is already in the set.
        if (!periodOfTimeSorted.contains(currentDate)) {
            preference.whereMyBusDateUsage = periodOfTimeSorted.toHashSet() + currentDate
            Log.d(TAG, "Rating: newPeriodOfTime: ${preference.whereMyBusDateUsage}")
        }

        // Re-read because the stored set may have just gained today, and a hash set has no order.
        val newPeriodOfTimeSorted = preference.whereMyBusDateUsage.toList().sortByDateString("MM/dd/yyyy")

        if (newPeriodOfTimeSorted.size == preference.settingNumberOfDifferentDayWhereMyBusOpened) {

            val startDateString = newPeriodOfTimeSorted.first()
            val endDateString = newPeriodOfTimeSorted.last()

            val isValid = isValidUsageWithinADayPeriod(startDateString, endDateString, preference.settingDurationOfTimeframeWhereMyBus)

            Log.d(TAG, "Rating: startDate: $startDateString, endDate: $endDateString, isValid: $isValid")

            if (isValid) {
                callback()
            } else {
                // Dropping only the earliest day slides the window forward and keeps the later
                // days.
                val newPeriod = preference.whereMyBusDateUsage.toMutableSet()
                newPeriod.remove(startDateString)
                preference.whereMyBusDateUsage = newPeriod
                Log.d(TAG, "Rating, force remove. newPeriod: ${preference.whereMyBusDateUsage}")
            }
        }
    }

    fun validateRatingForStudentDetail(preference: Preference, callback: () -> Unit) {
        preference.numberOfTimesStudentDetailOpened = ++preference.numberOfTimesStudentDetailOpened
        Log.d(TAG, "Rating, count student detail opened: ${preference.numberOfTimesStudentDetailOpened}")
        if (preference.numberOfTimesStudentDetailOpened >= preference.settingNumberOfTimeStudentDetailOpened) {
            callback()
        }
    }

    /**
     * Adding one counts both end dates: a difference of 13 gives 14, which passes a duration of
     * 14. A date that cannot be parsed returns false, so the callers drop the earliest date.
     */
    private fun isValidUsageWithinADayPeriod(startDateString: String, endDateString: String, duration: Int): Boolean {
        try {
            val startDate = DatetimeUtil.fromString(startDateString)
            val endDate = DatetimeUtil.fromString(endDateString)
            val diffInDays = endDate.getDayDiff(startDate)

            return diffInDays + 1 <= duration
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun validateRatingNumberOfTimesTransportationScheduleOpened(preference: Preference, callback: () -> Unit) {
        preference.numberOfTimesTransportationScheduleOpened = ++preference.numberOfTimesTransportationScheduleOpened
        Log.d(TAG, "Rating, count transportation schedule opened: ${preference.numberOfTimesTransportationScheduleOpened}")
        if (preference.numberOfTimesTransportationScheduleOpened >= preference.settingNumberOfTimeTransportationScheduleOpened) {
            callback()
        }
    }

    /**
     * Uses the same distinct-day window as validateRatingForWhereMyBusUsageInDuration, with its
     * own date set, day count and timeframe settings.
     */
    fun validateRatingForTransportationScheduleUsageInDuration(preference: Preference, callback: () -> Unit) {
        val periodOfTimeSorted = preference.transportationScheduleDateUsage.toList().sortByDateString("MM/dd/yyyy")
        val currentDate = DatetimeUtil.getCurrentDateString()

        Log.d(TAG, "Rating: periodOfTimeSorted: $periodOfTimeSorted, currentDate: $currentDate")

        if (!periodOfTimeSorted.contains(currentDate)) {
            preference.transportationScheduleDateUsage = periodOfTimeSorted.toHashSet() + currentDate
            Log.d(TAG, "Rating: newPeriodOfTime: ${preference.transportationScheduleDateUsage}")
        }

        val newPeriodOfTimeSorted = preference.transportationScheduleDateUsage.toList().sortByDateString("MM/dd/yyyy")

        if (newPeriodOfTimeSorted.size == preference.settingNumberOfDifferentDayTransportationScheduleOpened) {

            val startDateString = newPeriodOfTimeSorted.first()
            val endDateString = newPeriodOfTimeSorted.last()

            val isValid = isValidUsageWithinADayPeriod(startDateString, endDateString, preference.settingDurationOfTimeframeTransportationSchedule)

            Log.d(TAG, "Rating: startDate: $startDateString, endDate: $endDateString, isValid: $isValid")

            if (isValid) {
                callback()
            } else {
                val newPeriod = preference.transportationScheduleDateUsage.toMutableSet()
                newPeriod.remove(startDateString)
                preference.transportationScheduleDateUsage = newPeriod
                Log.d(TAG, "Rating, force remove. newPeriod: ${preference.transportationScheduleDateUsage}")
            }
        }
    }
}
