/*
 * Models a trip's direction and turns it into text in three ways: Android string resources through
 * getStringRes and toText, translations looked up by key in a MultiLanguageCache, and short codes
 * that convertFromString parses back. The cache keys have the same names as the resources used by
 * getStringRes.
 */
package com.quabedex.parentportal.tma.models.enums

import android.content.Context

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.Configs.getTextFromLanguageCache
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache

import java.util.IllegalFormatException

enum class TripType {
    ROUND,
    TO_SCHOOL,
    FROM_SCHOOL,
    UNKNOWN;

    fun getStringRes(): Int {
        return when (this) {
            ROUND -> R.string.trip_type_round_trip
            TO_SCHOOL -> R.string.trip_type_to_school
            FROM_SCHOOL -> R.string.trip_type_from_school
            UNKNOWN -> R.string.student_list_default
        }
    }

    /**
     * Looks up each direction by key in the language cache instead of in Android resources.
     */
    fun toFullString(context: Context, multiLanguageCache: MultiLanguageCache): String {
        return when (this) {
            ROUND -> getTextFromLanguageCache("trip_type_round_trip", context, multiLanguageCache)
            TO_SCHOOL -> getTextFromLanguageCache("trip_type_to_school", context, multiLanguageCache)
            FROM_SCHOOL -> getTextFromLanguageCache("trip_type_from_school", context, multiLanguageCache)
            UNKNOWN -> getTextFromLanguageCache("student_list_default", context, multiLanguageCache)
        }
    }

    /**
     * Inserts the translated trip name into the translated today_trip_title pattern. With a single
     * %s pattern and TO_SCHOOL, the result is that title wrapped around the to-school text. A
     * pattern whose placeholders cannot take one string argument throws IllegalFormatException,
     * which is caught below.
     */
    fun toFullTripString(context: Context, multiLanguageCache: MultiLanguageCache): String {
        try {
            return String.format(
                getTextFromLanguageCache("today_trip_title", context, multiLanguageCache),
                when (this) {
                    ROUND -> getTextFromLanguageCache("trip_type_round_trip", context, multiLanguageCache)
                    TO_SCHOOL -> getTextFromLanguageCache("trip_type_to_school", context, multiLanguageCache)
                    FROM_SCHOOL -> getTextFromLanguageCache("trip_type_from_school", context, multiLanguageCache)
                    UNKNOWN -> getTextFromLanguageCache("student_list_default", context, multiLanguageCache)
                })
        } catch (e: IllegalFormatException) {
            // A malformed translated title yields an empty string
            return String.empty()
        }
    }

    /**
     * These codes are read back by convertFromString. UNKNOWN has no code of its own and becomes
     * "fromSchool", so it comes back as FROM_SCHOOL.
     */
    fun toShortString(): String {
        return when (this) {
            ROUND -> "round"
            TO_SCHOOL -> "toSchool"
            else -> "fromSchool"
        }
    }

    /**
     * Resolves getStringRes through the context, so the text follows the app's resource locale
     * rather than the language cache.
     */
    fun toText(context: Context): String {
        return context.getString(getStringRes())
    }

    companion object {
        // Unrecognized values fall back to FROM_SCHOOL
        fun convertFromString(s: String): TripType {
            return when (s) {
                "round" -> ROUND
                "toSchool" -> TO_SCHOOL
                "fromSchool" -> FROM_SCHOOL
                else -> FROM_SCHOOL
            }
        }

        /**
         * Static form of toFullString for callers holding a TripType value; it gives the same text
         * for the same type.
         */
        fun toTextFull(type: TripType, context: Context, multiLanguageCache: MultiLanguageCache): String {
            return when (type) {
                ROUND -> getTextFromLanguageCache("trip_type_round_trip", context, multiLanguageCache)
                TO_SCHOOL -> getTextFromLanguageCache("trip_type_to_school", context, multiLanguageCache)
                FROM_SCHOOL -> getTextFromLanguageCache("trip_type_from_school", context, multiLanguageCache)
                UNKNOWN -> getTextFromLanguageCache("student_list_default", context, multiLanguageCache)
            }
        }
    }
}
