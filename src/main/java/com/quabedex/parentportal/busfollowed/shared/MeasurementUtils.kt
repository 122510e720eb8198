/*
 * Formats a distance held in miles for display, in the unit chosen by the user's Preference,
 * rounded to one decimal place and followed by a localized unit label. Three getDisplayMeasurement
 * overloads share this logic. One reads labels through Configs and a MultiLanguageCache, one reads
 * them through a MultiLanguageHelper, and a String overload parses its input and delegates to the
 * first. The companion object also holds plain conversion factors from kilometres and metres to
 * miles.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.content.Context
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache

class MeasurementUtils {
    companion object {
        val MILE_TO_KM_CONNSTANT = 1.60934
        val KM_TO_MILE_CONNSTANT = 0.621371
        val MINIMUM_MILE = 0.1
        val MAXIMUM_MILE = 2.0
        val MINIMUM_KM = 0.1
        val MAXIMUM_KM = 3.2
        /**
         * Multiplying by 10, rounding with Math.rint and dividing by 10 keeps one decimal place.
         */
        val ROUND_DECIMAL = 10
        /**
         * Only the exact value IMPERIAL keeps miles; any other value converts to kilometres.
         * Math.rint rounds halves to even, so 1.25 miles shows as 1.2. In kilometres, 1.25 ×
         * 1.60934 × 10 = 20.12 rounds to 20, giving 2.0.
         */
        fun getDisplayMeasurement(
            value: Double,
            multiLanguageCache: MultiLanguageCache,
            context: Context,
            preference: Preference
        )
                : String {
            if (preference.currentUnit == "IMPERIAL")
                return "${Math.rint(value * ROUND_DECIMAL) / ROUND_DECIMAL} " +
                        Configs.getTextFromLanguageCache("general_miles", context, multiLanguageCache)
            return "${Math.rint(value * MILE_TO_KM_CONNSTANT * ROUND_DECIMAL) / ROUND_DECIMAL} " +
                    Configs.getTextFromLanguageCache(
                        "general_short_kilometers",
                        context,
                        multiLanguageCache
                    )
        }

        fun getDisplayMeasurement(
            valueStr: String,
            multiLanguageCache: MultiLanguageCache,
            context: Context,
            preference: Preference
        )
                : String {
            // Any parse or formatting exception is swallowed, so text that is not a number comes
            // back unchanged.
            try {
                return getDisplayMeasurement(valueStr.toDouble(), multiLanguageCache, context, preference)
            } catch (e: Exception) {
            }
            return valueStr
        }

        fun getDisplayMeasurement(
            value: Double,
            multiLanguageHelper: MultiLanguageHelper,
            context: Context,
            preference: Preference
        )
                : String {
            if (preference.currentUnit == "IMPERIAL")
                return "${Math.rint(value * ROUND_DECIMAL) / ROUND_DECIMAL} " +
                        multiLanguageHelper.getTextFromLanguageCache("general_miles")
            return "${Math.rint(value * MILE_TO_KM_CONNSTANT * ROUND_DECIMAL) / ROUND_DECIMAL} " +
                    multiLanguageHelper.getTextFromLanguageCache("general_short_kilometers")
        }

        fun convertKilometerToMile(value: Double) =
            value * KM_TO_MILE_CONNSTANT

        /**
         * 0.000621371 is KM_TO_MILE_CONNSTANT divided by 1000, so 1000 metres gives 0.621371
         * miles.
         */
        fun convertMeterToMile(value: Double) = value * 0.000621371
    }
}
