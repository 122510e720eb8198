/*
 * Formats dates as strings, and shifts, compares and reads fields of dates through Calendar. Each
 * formatting helper builds a new DateFormat or SimpleDateFormat per call. The locale comes from
 * MyApplication, the device default or the context's configuration, depending on the helper. The
 * timezone helpers all go through fromTimezoneToTimezone, which moves the instant by the gap
 * between two zone offsets instead of attaching a zone. getTimeDiff subtracts millisecond values
 * and divides them into coarser units.
 */
package com.quabedex.parentportal.busfollowed.core.extension

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.quabedex.parentportal.tma.presentation.MyApplication
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
fun Date.toShortDateFormatString(): String {
    return DateFormat.getDateInstance(DateFormat.SHORT, MyApplication.locale()).format(this.time)
}

@SuppressLint("SimpleDateFormat")
fun Date.toShortDateShortTimeFormatString(): String {
    return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, MyApplication.locale()).format(this.time)
}

@SuppressLint("SimpleDateFormat")
fun Date.toShortDateMediumTimeFormatString(): String {
    return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, MyApplication.locale()).format(this.time)
}

/**
 * Fixed patterns take month names and AM/PM text from Locale.getDefault().
 */
@SuppressLint("SimpleDateFormat")
fun Date.toFullDayFormatString(): String {
    return SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.toFullDayAndTimeFormatString(): String {
    return SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault()).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.toMMDDYYYYFormatString(): String {
    return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.toYYYYMMDDFormatString(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.toFullDateTimeFormatString(): String {
    return SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).format(this)
}
/**
 * The pattern follows the device's 12/24-hour setting, so the same time prints as 14:05 or 02:05
 * PM in an English locale.
 */
fun Date.toHourMinuteFormatString(context:Context): String {
    val format = if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

fun Date.toHourMinuteInboxFormatString(context:Context): String {
    val format = if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm:ss" else "hh:mm:ss a"
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

fun Date.toHourMinuteFormatIs24String(is24h:Boolean): String {
    val format = if (is24h) "HH:mm" else "hh:mm a"
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

/**
 * Uses the first locale of the context's configuration, with a short date and the given time
 * style.
 */
@SuppressLint("SimpleDateFormat")
fun Date.toDateTimeFormatString(context: Context, timeStyle: Int = DateFormat.SHORT): String {
    val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
    return DateFormat.getDateTimeInstance(
        DateFormat.SHORT, timeStyle,
        locale
    ).format(this.time)
}

/**
 * An empty tz returns the receiver itself. Otherwise the instant is shifted from tz's offset to
 * the device default zone's offset.
 */
fun Date.changeTimezoneOfDate(tz: String): Date {
    if (tz.isEmpty()) return this
    val localZone = TimeZone.getTimeZone(tz)
    val gmtZone = TimeZone.getDefault()
    return fromTimezoneToTimezone(localZone, gmtZone)
}

/**
 * Same shift, but toward UTC, the default destination of fromTimezoneToTimezone.
 */
fun Date.changeTimezoneOfDate1(tz: String): Date {
    if (tz.isEmpty()) return this
    val localZone = TimeZone.getTimeZone(tz)
    return fromTimezoneToTimezone(localZone)
}


/**
 * An empty id falls back to the device default zone, so leaving both ids empty shifts by zero.
 */
fun Date.fromTimezoneIdToTimezoneId(currentTzId: String = String.empty(), destinationTzId: String = String.empty()): Date {
    val currentTz = if (currentTzId.isEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(currentTzId)
    val destinationTz = if (destinationTzId.isEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(destinationTzId)

    return fromTimezoneToTimezone(currentTz, destinationTz)
}

/**
 * Both offsets are read at the same instant, daylight saving included. From UTC+7 to UTC the
 * offsets are 7h and 0h, so the returned new Date is 7 hours earlier.
 */
fun Date.fromTimezoneToTimezone(currentTz: TimeZone = TimeZone.getDefault(), destinationTz: TimeZone = TimeZone.getTimeZone("UTC")): Date {
    val calendar: Calendar = Calendar.getInstance().apply { this.time = this@fromTimezoneToTimezone }

    val currentTime = calendar.timeInMillis

    val currentTzOffset: Int = currentTz.getOffset(currentTime)
    val destinationTzOffset: Int = destinationTz.getOffset(currentTime)

    val result: Calendar = Calendar.getInstance().apply { timeInMillis = currentTime - (currentTzOffset - destinationTzOffset) }

    return result.time
}

/**
 * Mutates and returns the receiver, so every holder of this Date sees the change. Calendar handles
 * month lengths, so Jan 31 plus one MONTH gives the last day of February.
 */
fun Date.add(field: Int, amount: Int): Date {
    val instance = Calendar.getInstance().apply { this.time = this@add }
    instance.add(field, amount)
    this.time = instance.time.time
    instance.clear()
    return this
}

fun Date.getTimeDiff(date: Date, returnType: Int = Calendar.DAY_OF_MONTH, includeTime: Boolean = false): Long {
    val calendar1 = Calendar.getInstance().apply { this.time = this@getTimeDiff }
    val calendar2 = Calendar.getInstance().apply { this.time = date }

    // Without includeTime both sides are moved to midnight, so only calendar days count. For
    // example, 23:00 and 01:00 on the next day differ by 1 day, not 0.
    if (!includeTime) {
        calendar1.set(Calendar.MILLISECOND, 0)
        calendar1.set(Calendar.SECOND, 0)
        calendar1.set(Calendar.MINUTE, 0)
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar2.set(Calendar.MILLISECOND, 0)
        calendar2.set(Calendar.SECOND, 0)
        calendar2.set(Calendar.MINUTE, 0)
        calendar2.set(Calendar.HOUR_OF_DAY, 0)
    }

    val millis1 = calendar1.timeInMillis
    val millis2 = calendar2.timeInMillis

    // Positive when the receiver is later than the argument.
    val diff = millis1 - millis2

    // Each unit is an integer division of the one before it and truncates toward zero. Months and
    // years use fixed 30 and 365 days, so 59 days gives 1 month.
    val second: Long = diff / 1000
    val minute = second / 60
    val hour = minute / 60
    val day = hour / 24
    val weekDay = day / 7
    val month = day / 30
    val year = day / 365

    // Fields not listed, such as DAY_OF_WEEK, fall back to raw milliseconds.
    val result: Long = when (returnType) {
        Calendar.MILLISECOND -> diff
        Calendar.MINUTE -> minute
        Calendar.HOUR_OF_DAY -> hour
        Calendar.DAY_OF_MONTH -> day
        Calendar.WEEK_OF_YEAR, Calendar.WEEK_OF_MONTH -> weekDay
        Calendar.MONTH -> month
        Calendar.YEAR -> year
        Calendar.SECOND -> second
        else -> diff
    }

    calendar1.clear()
    calendar2.clear()

    return result
}

/**
 * return day difference between 2 dates
 */
fun Date.getDayDiff(date: Date, includeTime: Boolean = false): Long {
    return getTimeDiff(date, includeTime = includeTime, returnType = Calendar.DAY_OF_MONTH)
}

fun Date.getField(field: Int): Int {
    val instance = Calendar.getInstance().apply { this.time = this@getField }
    val result = instance.get(field)
    instance.clear()
    return result
}

/**
 * Read in the default zone, so 1 means Sunday and 7 means Saturday.
 */
fun Date.getDayOfWeek() = this.getField(Calendar.DAY_OF_WEEK)

@SuppressLint("SimpleDateFormat")
fun Date.toHourMinuteNon24FormatString(context: Context): String {
    return this.toCustomFormatString("HH:mm")
}

/**
 * applyPattern replaces the initial pattern, so the output always follows format. A malformed
 * pattern throws IllegalArgumentException.
 */
@SuppressLint("SimpleDateFormat")
fun Date.toCustomFormatString(format: String = "MM/dd/yyyy"): String {
    return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).apply {
        this.applyPattern(format)
    }.format(this)
}
