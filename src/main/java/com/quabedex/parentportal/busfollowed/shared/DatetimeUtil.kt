/*
 * Converts between time-of-day strings, hour and minute integers, epoch milliseconds and Date or
 * Calendar values, all through stateless companion functions. Parsing "HH:mm" or "HH:mm:ss" places
 * the clock time on today's date in the default time zone, or on FakeDataProvider's date when
 * Configs.DEBUG_TODAY_TRIP is set. The string builders work the other way: they produce 12-hour
 * labels with localized AM/PM resources, or convert a local clock time to UTC. Date-string parsing
 * first tries the given pattern and then falls back to "yyyy-MM-dd". If both fail, fromString
 * returns the current time and tryParseFromString returns null.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.toMMDDYYYYFormatString
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateShortTimeFormatString
import com.quabedex.parentportal.tma.configs.Configs
import com.quabedex.parentportal.tma.helpers.FakeDataProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DatetimeUtil {
    companion object{
        /**
         * Indexes into the colon-split parts of a time string.
         */
        private val TIME = 0
        private val MINUTE = 1
        private val SECOND = 2
        /**
         * Only the size of this list (3) is used, as the minimum number of parts
         * fromHourMinuteSecond accepts.
         */
        private val MIN_DAY_COMPONENT = listOf(TIME, MINUTE, SECOND)

        /**
         * Moves d forward by one day of milliseconds and asks whether that lands on today in the
         * default zone; e.g. 23:00 yesterday plus 24 hours is 23:00 today, so the result is true.
         */
        fun isYesterday(d: Date): Boolean {
            return DateUtils.isToday(d.time + DateUtils.DAY_IN_MILLIS)
        }

        //"HH:mm:ss"
        fun fromHourMinuteSecond(time: String): Date? {
            // Trailing empty parts are dropped, so "08:30:" gives two parts and returns null
            // below.
            val ss = time.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            // Parts beyond the third are ignored, and a non-numeric part makes toInt throw
            // NumberFormatException instead of returning null.
            if (ss.size >= MIN_DAY_COMPONENT.size) {
                val hourString = ss[TIME]
                val minuteString = ss[MINUTE]
                val secondString = ss[SECOND]
                // The calendar starts at the current instant, so the milliseconds keep their
                // current value because only hour, minute and second are set.
                val calendar = Calendar.getInstance()
                if (Configs.DEBUG_TODAY_TRIP) {
                    calendar.setTime(FakeDataProvider.getCurrentDate())
                }
                // Calendar is lenient by default, so out-of-range values roll over; e.g.
                // "25:00:00" lands at 01:00 the next day.
                calendar.set(Calendar.HOUR_OF_DAY, hourString.toInt())
                calendar.set(Calendar.MINUTE, minuteString.toInt())
                calendar.set(Calendar.SECOND, secondString.toInt())
                return calendar.time
            }
            return null
        }

        //"HH:mm", an hour of 24 means the last millisecond of the day
        fun fromHourMinute(time: String): Date? {
            val ss = time.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            if (ss.size >= 2) {
                // A non-numeric part throws NumberFormatException here; parts after the minute are
                // ignored.
                var hour = ss[TIME].toInt()
                var minute = ss[MINUTE].toInt()
                // "24:00" becomes 23:59:59.999 on the same day, and the minute of a 24 hour is
                // discarded; "07:15" becomes 07:15:00.000.
                val isLastMinute = hour == 24
                if (isLastMinute) {
                    hour = 23
                    minute = 59
                }
                val calendar = Calendar.getInstance()
                if (Configs.DEBUG_TODAY_TRIP) {
                    calendar.setTime(FakeDataProvider.getCurrentDate())
                }
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, if (isLastMinute) 59 else 0)
                calendar.set(Calendar.MILLISECOND, if (isLastMinute) 999 else 0)
                return calendar.time
            }
            return null
        }

        /**
         * Maps 0..23 to a 12-hour clock where 0 and 12 show as 12 and 13..23 lose 12; e.g. (0, 5)
         * gives "12:05" plus the AM string, and (15, 30) gives "3:30" plus the PM string, with no
         * space between them. An hour outside 0..23 leaves the hour text empty.
         */
        fun getAmOrPmString(context: Context, hourOfDay: Int, minute: Int): String {
            val amOrPM = context.getString(if (hourOfDay >= 12) R.string.geofence_editor_time_pm else R.string.geofence_editor_time_am)
            var hour = ""
            if (hourOfDay == 0) {
                hour = String.format("%d", 12)
            } else if (hourOfDay == 12) {
                hour = String.format("%d", 12)
            } else if (1 <= hourOfDay && hourOfDay < 12) {
                hour = String.format("%d", hourOfDay)
            } else if (13 <= hourOfDay && hourOfDay < 24) {
                hour = String.format("%d", hourOfDay - 12)
            }
            val hm = String.format("%02d", minute)
            return "$hour:$hm${amOrPM}"
        }

        /**
         * Same mapping, but the hour is zero-padded; e.g. (9, 5) gives "09:05" followed directly
         * by the AM string.
         */
        fun getAmOrPmString2(context: Context, hourOfDay: Int, minute: Int): String {
            val amPm = context.getString(if (hourOfDay >= 12) R.string.geofence_editor_time_pm else R.string.geofence_editor_time_am)
            var hour = ""
            if (hourOfDay == 0) {
                hour = String.format("%02d", 12)
            } else if (hourOfDay == 12) {
                hour = String.format("%02d", 12)
            } else if (1 <= hourOfDay && hourOfDay < 12) {
                hour = String.format("%02d", hourOfDay)
            } else if (13 <= hourOfDay && hourOfDay < 24) {
                hour = String.format("%02d", hourOfDay - 12)
            }
            return String.format("%s:%02d%s", hour, minute, amPm)
        }

        /**
         * Same as getAmOrPmString2, except that a space separates the time from the AM/PM string;
         * e.g. (21, 0) gives "09:00 " plus the PM string.
         */
        fun getAmOrPmString3(context: Context, hourOfDay: Int, minute: Int): String {
            val amPm = context.getString(if (hourOfDay >= 12) R.string.geofence_editor_time_pm else R.string.geofence_editor_time_am)
            var hour = ""
            if (hourOfDay == 0) {
                hour = String.format("%02d", 12)
            } else if (hourOfDay == 12) {
                hour = String.format("%02d", 12)
            } else if (1 <= hourOfDay && hourOfDay < 12) {
                hour = String.format("%02d", hourOfDay)
            } else if (13 <= hourOfDay && hourOfDay < 24) {
                hour = String.format("%02d", hourOfDay - 12)
            }
            val minuteStr = String.format("%02d", minute)
            return "$hour:${minuteStr} ${amPm}"
        }

        //from local hh:mm to UTC HH:mm
        fun toHourMinuteString(timeHour: Int, timeMinute: Int): String {
            // Sets the hour and minute on today's local calendar, leaving seconds and milliseconds
            // at their current values, then reads the same instant back in UTC. For example, in
            // UTC+7, 08:30 local gives "01:30". The result can fall on a different UTC day.
            val calendarLocal = Calendar.getInstance()
            calendarLocal.set(Calendar.HOUR_OF_DAY, timeHour)
            calendarLocal.set(Calendar.MINUTE, timeMinute)
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = calendarLocal.timeInMillis
            val hour = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
            val minute = String.format("%02d", calendar.get(Calendar.MINUTE))
            return "$hour:$minute"
        }

        //from local hh:mm to local hh:mm
        fun toLocalHourMinuteString(timeHour: Int, timeMinute: Int): String {
            // Both calendars use the default zone, so this only normalizes and zero-pads; e.g. (7,
            // 5) gives "07:05", and lenient rollover turns (25, 0) into "01:00".
            val calendarLocal = Calendar.getInstance()
            calendarLocal.set(Calendar.HOUR_OF_DAY, timeHour)
            calendarLocal.set(Calendar.MINUTE, timeMinute)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = calendarLocal.timeInMillis
            val hour = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
            val minute = String.format("%02d", calendar.get(Calendar.MINUTE))
            return "$hour:$minute"
        }

        /**
         * Parses a UTC "yyyy-MM-dd HH:mm:ss.SSS" timestamp into a Date, with the same fallbacks as
         * fromString.
         */
        fun toMilis(date: String?): Date {
            return fromString(date, "yyyy-MM-dd HH:mm:ss.SSS", TimeZone.getTimeZone("UTC"))
        }

        /**
         * Returns the current time for null or empty input. Otherwise it tries format in timeZone,
         * then "yyyy-MM-dd" in the default zone, and finally logs the error and returns the
         * current time. A result equal to now can therefore mean unparsable input.
         */
        fun fromString(date: String?, format: String = "MM/dd/yyyy", timeZone: TimeZone? = null): Date {
            if (TextUtils.isEmpty(date)) {
                return Date()
            }
            var value: Date? = null
            // applyPattern below replaces this constructor pattern, so only format takes effect.
            val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            if (timeZone != null) formatter.timeZone = timeZone
            formatter.applyPattern(format)
            try {
                // parse reads from the start of the string and ignores trailing text, and the
                // formatter is lenient, so "13/01/2020" with the default pattern becomes January
                // 2021 instead of failing.
                value = formatter.parse(date)
            } catch (ex: ParseException) {
                try {
                    // For example, "2020-05-17" fails "MM/dd/yyyy" at the '-' and is parsed here
                    // as 17 May 2020 at local midnight. The timeZone argument does not apply to
                    // this retry.
                    value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                } catch (e: ParseException) {
                    Log.e("DateUtils", "Can not parse date value: $date")
                    e.printStackTrace()
                    value = Date()
                }
            }
            // Each branch above assigns a Date, so value is non-null here.
            return value!!
        }

        /**
         * Follows the same two parsing attempts as fromString, but returns null for empty input or
         * when both patterns fail.
         */
        fun tryParseFromString(date: String?, format: String = "MM/dd/yyyy", timeZone: TimeZone? = null): Date? {
            if (TextUtils.isEmpty(date)) {
                return null
            }
            var value: Date?
            var formatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            if (timeZone != null) formatter.timeZone = timeZone
            formatter.applyPattern(format)
            try {
                value = formatter.parse(date)
            } catch (ex: ParseException) {
                try {
                    value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                } catch (e: ParseException) {
                    value = null
                }
            }
            return value
        }

        /**
         * Formats the default zone's offset at the current instant with the "ZZZZZ" pattern, such
         * as "+07:00" for UTC+7, so daylight saving is reflected.
         */
        fun getTimeZoneOffset(): String {
            val tz = SimpleDateFormat("ZZZZZ", Locale.getDefault())
            return tz.format(Calendar.getInstance().time)
        }

        /**
         * Treats input as epoch milliseconds; any exception from the formatting extension yields
         * an empty string.
         */
        fun convertLongToShortDateTime(context: Context, input: Long): String {
            return try {
                Date(input).toShortDateShortTimeFormatString()
            } catch (e: Exception) {
                String.empty()
            }
        }

        /**
         * True only when the expiry instant is strictly before now; an equal or later instant
         * counts as not expired, and whole instants are compared, not calendar days.
         */
        fun isExpired(expiredDateLong: Long): Boolean {
            val today = Calendar.getInstance()
            val expiredDate = Calendar.getInstance()
            expiredDate.timeInMillis = expiredDateLong
            return expiredDate.before(today)
        }

        /**
         * Formats the epoch-millisecond instant as a date through the MM/dd/yyyy extension; the
         * Calendar round trip does not change the instant.
         */
        fun getExpiredDate(expiredDateLong: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = expiredDateLong
            val date = calendar.time
            return date.toMMDDYYYYFormatString()
        }

        //from hh:mm in timeZone to local hh:mm
        fun toHourMinuteDate(timeStr: String, timeZone: String): Date {
            try {
                val hours = timeStr.split(":")
                val calendarTZ = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
                calendarTZ.set(Calendar.HOUR_OF_DAY, hours[0].toInt())
                calendarTZ.set(Calendar.MINUTE, hours[1].toInt())
                val calendarLocal = Calendar.getInstance()
                calendarLocal.timeInMillis = calendarTZ.timeInMillis
                return calendarLocal.time
            } catch (e: Exception) {
                e.printStackTrace()
                return Date()
            }
        }

        /**
         * Today's date as MM/dd/yyyy in the default zone, or an empty string if formatting throws.
         */
        fun getCurrentDateString(): String {
            try {
                val date = Calendar.getInstance().time
                return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return String.empty()
        }

        /**
         * Minutes since midnight, where a missing or non-numeric part counts as 0; e.g. "07:30"
         * gives 450, "7" gives 420, "ab:15" gives 15, and any seconds are ignored.
         */
        fun fromHoursMinutesToMinutes(time: String): Int {
            val hm = time.split(":")
            val hour = hm.getOrNull(0)?.toIntOrNull() ?: 0
            val min = hm.getOrNull(1)?.toIntOrNull() ?: 0
            return hour * 60 + min
        }

        /**
         * Minutes since midnight of date in the default zone, e.g. 14:05 gives 845, so the result
         * can be compared with fromHoursMinutesToMinutes.
         */
        fun fromDateToMinutes(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        }
    }
}
