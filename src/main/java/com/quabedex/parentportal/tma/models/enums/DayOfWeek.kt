/*
 * Converts between days of the week, one-letter codes, java.util.Calendar constants and
 * translation keys resolved through Configs.getTextFromLanguageCache. A schedule is a string of
 * codes such as "MWF". convertFromString turns it into days, convertFromListString turns it into
 * translated short names, and getFrequencyRangeSpannable turns it into styled text with today
 * highlighted. Each of these handles one character at a time and drops any character whose lookup
 * throws IllegalArgumentException, so an unknown letter is skipped instead of failing the whole
 * string.
 */
package com.quabedex.parentportal.tma.models.enums

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache

import java.util.ArrayList
import java.util.Calendar

enum class DayOfWeek {
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY,
  SUNDAY;

  val stringRes: String
    get() {
      return when (this) {
        MONDAY -> "every_mon"
        TUESDAY -> "every_tue"
        WEDNESDAY -> "every_wed"
        THURSDAY -> "every_thur"
        FRIDAY -> "every_fri"
        SATURDAY -> "every_sat"
        SUNDAY -> "every_sun"
        else -> String.empty()
      }
    }

  val shortStringRes: String
    get() {
      return when (this) {
        MONDAY -> "every_mon_long"
        TUESDAY -> "every_tue_long"
        WEDNESDAY -> "every_wed_long"
        THURSDAY -> "every_thur_long"
        FRIDAY -> "every_fri_long"
        SATURDAY -> "every_sat_long"
        SUNDAY -> "every_sun_long"
        else -> String.empty()
      }
    }

  /**
   * These _short keys are the ones getFrequencyRangeSpannable renders for each day.
   */
  val shortsStringRes: String
    get() {
      return when (this) {
        MONDAY -> "every_mon_short"
        TUESDAY -> "every_tue_short"
        WEDNESDAY -> "every_wed_short"
        THURSDAY -> "every_thur_short"
        FRIDAY -> "every_fri_short"
        SATURDAY -> "every_sat_short"
        SUNDAY -> "every_sun_short"
      }
    }

  /**
   * Inverse of from(Char): THURSDAY is R and SUNDAY is U, so each day has a distinct letter even
   * though T and S are already taken.
   */
  fun toCharacter(): String {
    return when (this) {
      MONDAY -> "M"
      TUESDAY -> "T"
      WEDNESDAY -> "W"
      THURSDAY -> "R"
      FRIDAY -> "F"
      SATURDAY -> "S"
      SUNDAY -> "U"
      else -> "-"
    }
  }

  companion object {
    /**
     * Throws IllegalArgumentException for anything but the seven uppercase codes.
     */
    fun from(c: Char): DayOfWeek {
      return when (c) {
        'M' -> MONDAY
        'T' -> TUESDAY
        'W' -> WEDNESDAY
        'R' -> THURSDAY
        'F' -> FRIDAY
        'S' -> SATURDAY
        'U' -> SUNDAY
        else -> throw IllegalArgumentException("character is Illegal")
      }
    }

    /**
     * Goes straight from a code to its short key; '-' yields a single space instead of a key, and
     * any other character throws.
     */
    fun fromC(c: Char): String {
      return when (c) {
        'M' -> "every_mon_short"
        'T' -> "every_tue_short"
        'W' -> "every_wed_short"
        'R' -> "every_thur_short"
        'F' -> "every_fri_short"
        'S' -> "every_sat_short"
        'U' -> "every_sun_short"
        '-' -> " "
        else -> throw IllegalArgumentException("character is Illegal")
      }
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value; anything outside the seven constants falls back to
     * SUNDAY instead of throwing.
     */
    fun from(dayOfWeek: Int): DayOfWeek {
      return when (dayOfWeek) {
        Calendar.MONDAY -> MONDAY
        Calendar.TUESDAY -> TUESDAY
        Calendar.WEDNESDAY -> WEDNESDAY
        Calendar.THURSDAY -> THURSDAY
        Calendar.FRIDAY -> FRIDAY
        Calendar.SATURDAY -> SATURDAY
        Calendar.SUNDAY -> SUNDAY
        else -> SUNDAY
      }
    }

    /**
     * Example: "MxF" gives [MONDAY, FRIDAY], "MM" gives MONDAY twice, and an empty text gives an
     * empty list.
     */
    fun convertFromString(text: String): List<DayOfWeek> {
      val list = ArrayList<DayOfWeek>()
      if (!TextUtils.isEmpty(text)) {
        for (char in text.toCharArray()) {
          try {
            list.add(from(char))
          } catch (ex : IllegalArgumentException) { /* NOP */ }
        }
      }
      return list
    }

    /**
     * Each translated name is followed by a space, so a non-empty result ends with one; "MW" gives
     * the Monday and Wednesday short texts, each followed by a space.
     */
    fun convertFromListString(context: Context, text: String, multiLanguageCache: MultiLanguageCache): String {
      val builder = StringBuilder()
      if (!TextUtils.isEmpty(text)) {
        for (char in text.toCharArray()) {
          try {
            builder.append(Configs.getTextFromLanguageCache(fromC(char), context, multiLanguageCache))
            builder.append(" ")
          } catch (ex : IllegalArgumentException) { /* NOP */}
        }
      }
      return builder.toString()
    }

    fun getFrequencyRangeSpannable(frequency: String, context: Context, multiLanguageCache: MultiLanguageCache): Spannable {
      val calendar = Calendar.getInstance()
      val currentDayOfWeek = from(calendar.get(Calendar.DAY_OF_WEEK))

      val stringBuilder = SpannableStringBuilder()

      frequency.forEachIndexed { index, char ->
        try {
          // An unknown letter throws here and jumps to the catch, so neither a label nor a
          // separator is added for it.
          val dayOfWeek = from(char)

          if (currentDayOfWeek == dayOfWeek) {
            val text = Configs.getTextFromLanguageCache(
              key = currentDayOfWeek.shortsStringRes,
              context = context,
              multiLanguageCache = multiLanguageCache
            )
            val redColor = ContextCompat.getColor(context, R.color.shamrock)
            // Today's day is shown bold and colored
            val colorStart = stringBuilder.length
            val boldStart = stringBuilder.length
            stringBuilder.append(text)
            // Both spans run from where the label began to the builder's end after the append, so
            // they cover only today's label; INCLUSIVE_EXCLUSIVE keeps later text appended at the
            // end outside them.
            stringBuilder.setSpan(
              StyleSpan(Typeface.BOLD),
              boldStart,
              stringBuilder.length,
              Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
              ForegroundColorSpan(redColor),
              colorStart,
              stringBuilder.length,
              Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
          } else {
            stringBuilder.append(
              Configs.getTextFromLanguageCache(
                key = dayOfWeek.shortsStringRes,
                context = context,
                multiLanguageCache = multiLanguageCache
              )
            )
          }
          // Days are separated by one space, with none after the last index; if the last character
          // is invalid, the previous day's space stays at the end, so "MX" gives the Monday label
          // plus a space.
          stringBuilder.append(if (index == frequency.lastIndex) "" else " ")
        } catch (ex : IllegalArgumentException) { /* NOP */}
      }
      return SpannableString.valueOf(stringBuilder)
    }
  }
}
