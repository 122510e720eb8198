package com.quabedex.parentportal.busfollowed.shared

import android.content.Context
import android.content.SharedPreferences
import com.quabedex.parentportal.busfollowed.core.extension.empty

class PreferenceImpl(override val context: Context) : Preference {

    /**
     * All keys share this one private file. Every key string must stay distinct, or two properties
     * overwrite each other.
     */
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE)

    /**
     * This returns the String.empty() default until a version has been set.
     */
    override var version: String
        get() = sharedPreferences.get(KEY_VERSION, String.empty())
        set(value) = sharedPreferences.put(KEY_VERSION, value)

    override var lastLatitude: String
        get() = sharedPreferences.get(KEY_LAST_LATITUDE, String.empty())
        set(value) = sharedPreferences.put(KEY_LAST_LATITUDE, value)

    /**
     * The selection is kept as a String, so callers must parse or compare it themselves.
     */
    override var tabIsSelected: String
        get() = sharedPreferences.get(KEY_TAB_IS_SELECTED, String.empty())
        set(value) = sharedPreferences.put(KEY_TAB_IS_SELECTED, value)

    //To set preference where my bus
    override var numberOfTimesWhereMyBusOpened: Int
        get() = sharedPreferences.get(KEY_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED, value)

    // Returns an empty set when nothing was stored under this key.
    override var whereMyBusDateUsage: Set<String>?
        get() = sharedPreferences.get(KEY_WHERE_MY_BUS_DATE_USAGE, emptySet<String>())
        set(value) = sharedPreferences.put(KEY_WHERE_MY_BUS_DATE_USAGE, value)

    //To set preference how to student detail
    override var numberOfTimesStudentDetailOpened: Int
        get() = sharedPreferences.get(KEY_NUMBER_OF_TIMES_STUDENT_DETAIL_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_NUMBER_OF_TIMES_STUDENT_DETAIL_OPENED, value)

    //To set preference transportation schedule
    override var numberOfTimesTransportationScheduleOpened: Int
        get() = sharedPreferences.get(KEY_NUMBER_OF_TIMES_TRANSPORTATION_SCHEDULE_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_NUMBER_OF_TIMES_TRANSPORTATION_SCHEDULE_OPENED, value)

    override var transportationScheduleDateUsage: Set<String>?
        get() = sharedPreferences.get(KEY_TRANSPORTATION_SCHEDULE_DATE_USAGE, emptySet<String>())
        set(value) = sharedPreferences.put(KEY_TRANSPORTATION_SCHEDULE_DATE_USAGE, value)

    // Removes the stored settings
    override fun clearSetting() {
        // Uses a single editor, so all listed keys are removed in one apply.
        sharedPreferences.edit { editor ->
            listOf(
                "currentUnit"
            ).forEach {
                editor.remove(it)
            }
        }
    }

    // Opens an editor, lets the operation fill it and applies the changes
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        // apply() updates the in-memory values at once, so a following get sees the change, while
        // the disk write happens in the background.
        editor.apply()
    }

    // Reads a value with the getter matching the reified type; unknown types fall back to the default.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T {
        // T is reified, so the branch is chosen from the declared property type at each call site.
        // A String property therefore always goes through getString.
        when (T::class) {
            // Each typed getter throws ClassCastException if the key already holds a value of
            // another type. A key must keep one type for as long as stored data may exist.
            Boolean::class -> return this.getBoolean(key, defaultValue as Boolean) as T
            Float::class -> return this.getFloat(key, defaultValue as Float) as T
            Int::class -> return this.getInt(key, defaultValue as Int) as T
            Long::class -> return this.getLong(key, defaultValue as Long) as T
            String::class -> return this.getString(key, defaultValue as String) as T
            else -> {
                // Set element types are erased, so any Set default lands here. The elements are
                // never checked to be Strings before getStringSet is called.
                if (defaultValue is Set<*>) {
                    return this.getStringSet(key, defaultValue as Set<String>) as T
                }
            }
        }
        // This is reached for any type without a branch. Storage is not read, so the default is
        // returned even if a value was saved.
        return defaultValue
    }

    // Writes a value with the putter matching the reified type; unknown types are skipped.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.put(key: String, value: T) {
        // Every write opens its own editor. Two back-to-back property sets therefore produce two
        // separate apply calls.
        val editor = this.edit()
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class -> editor.putFloat(key, value as Float)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            String::class -> editor.putString(key, value as String)
            else -> {
                // A value of any other type is dropped silently. Only the editor is applied, with
                // nothing put into it.
                if (value is Set<*>) {
                    editor.putStringSet(key, value as Set<String>)
                }
            }
        }
        // apply updates the in-memory copy at once and writes to disk in the background. A failed
        // disk write is never reported back to the setter.
        editor.apply()
    }

    companion object {
        /**
         * These defaults are what readers get when a key has never been written.
         */
        private const val DEFAULT_USERNAME: String = ""
        private const val DEFAULT_EMAIL = ""
        private const val DEFAULT_NOTIFICATION_SETTING = true
        private const val DEFAULT_IS_LOGGED_IN = false
        private const val DEFAULT_PROFILE_ID = ""
        private const val DEFAULT_TOKEN_EXPIRE_AT = 0L
        private const val DEFAULT_IS_SUBSCRIPTION_REQUESTING = false
        private const val DEFAULT_IS_SUBSCRIPTION_CHECKING = false
        private const val DEFAULT_IS_SUBSCRIPTION_SUCCESS = false
        private const val DEFAULT_ENV_START_DATE = 0L
        private const val DEFAULT_ENV_END_DATE = 0L

        /**
         * This is the on-disk file name. Changing it starts from an empty store, and values saved
         * under the old name are no longer read.
         */
        private const val APP_SP_NAME = "QUABEDEX"
        private const val KEY_USERNAME = "userName"
        private const val KEY_ENV_NAME = "envName"
        private const val KEY_IS_LOGGED_IN = "isLoggedIn"
        private const val KEY_PROFILE_ID = "userId"
        private const val KEY_EMAIL = "email"
        private const val KEY_NOTIFICATION_SETTING = "notificationSetting"
        private const val KEY_IS_SUBSCRIPTION_REQUESTING = "isSubscriptionRequesting"
        private const val KEY_IS_SUBSCRIPTION_CHECKING = "isSubscriptionRequesting"
        private const val KEY_IS_SUBSCRIPTION_SUCCESS = "isSubscriptionSuccess"
        /**
         * The key strings are the persisted names. Renaming one leaves earlier stored values
         * unreachable and falls back to the defaults.
         */
        private const val KEY_VERSION = "version"
        private const val KEY_TAB_IS_SELECTED = "tabIsSelected"
        private const val KEY_ENV_DEFAULT = "envDefault"
        private const val KEY_UNIT = "currentUnit"
        private const val KEY_KEYCLOAK_ENV_ENDPOINT = "keycloakEnvEndpoint"
        private const val KEY_APP_END_POINT = "appEndpoint"
        private const val KEY_AFM_END_POINT = "afmEndpoint"
        private const val KEY_CREDENTIAL_ISSUE_SOURCE = "credentialIssueSource"
        private const val KEY_TOKEN_EXPIRE_AT = "token_expire_at"
        private const val KEY_ENV_START_DATE = "envStartDate"
        private const val KEY_ENV_END_DATE = "envEndDate"
        private const val KEY_LAST_LATITUDE = "lastLatitude"
        private const val KEY_LAST_LONGITUDE = "lastLongitude"
        private const val KEY_LAST_LATITUDE_TRANSPORTATION = "lastLatitudeTransportation"
        private const val KEY_LAST_LONGITUDE_TRANSPORTATION = "lastLongitudeTransportation"
        private const val KEY_LAST_MAP_SETTING = "lastMapSetting"
        private const val KEY_FCM_TOKEN = "fcmToken"
        private const val KEY_EDITED_VEHICLE_NOTIFICATION = "edited_vehicle_notification"
        private const val KEY_EDITED_VEHICLE_ID = "edited_vehicle_id"

        // Rating feature
        private const val KEY_SETTING_NUMBER_OF_DIFFERENCE_DAY_WHERE_MY_BUS_OPENED =
            "key_setting_number_of_difference_day_where_my_bus_opened"
        private const val KEY_SETTING_NUMBER_OF_DIFFERENCE_DAY_TRANSPORTATION_SCHEDULE_OPENED =
            "key_setting_number_of_difference_day_transportation_schedule_opened"
        private const val KEY_SETTING_NUMBER_OF_TIME_APP_USAGE =
            "key_setting_number_of_time_app_usage"
        private const val KEY_SETTING_NUMBER_OF_TIMES_TRANSPORTATION_SCHEDULE_OPENED =
            "key_setting_number_of_time_transportation_schedule_opened"
        private const val KEY_SETTING_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED =
            "key_setting_number_of_time_where_my_bus_opened"
        private const val KEY_SETTING_NUMBER_OF_TIMES_STUDENT_DETAIL_OPENED =
            "key_setting_number_of_time_student_detail_opened"
        private const val KEY_SETTING_DURATION_OF_TIMEFRAME_TRANSPORTATION_SCHEDULE =
            "key_setting_duration_of_timeframe_transportation_schedule"
        private const val KEY_SETTING_DURATION_OF_TIMEFRAME_WHERE_MY_BUS =
            "key_setting_duration_of_timeframe_where_my_bus"

        private const val KEY_IS_ENABLE_RATING = "key_is_enable_rating"
        private const val KEY_IS_ENABLE_TRANSPORTATION_SCHEDULE_IN_DURATION_RATING =
            "key_is_enable_transportation_schedule_in_duration_rating"
        private const val KEY_IS_ENABLE_WHERE_MY_BUS_IN_DURATION_RATING =
            "key_is_enable_where_my_bus_in_duration_rating"
        private const val KEY_IS_ENABLE_WHERE_MY_BUS_RATING =
            "key_is_enable_where_my_bus_rating"
        private const val KEY_IS_ENABLE_OPEN_TRANSPORTATION_SCHEDULE_RATING =
            "key_is_enable_transportation_schedule_rating"
        private const val KEY_IS_ENABLE_OPEN_STUDENT_DETAIL_RATING =
            "key_is_enable_student_detail_rating"
        private const val KEY_IS_ENABLE_APP_USAGE_RATING =
            "key_is_enable_app_usage_rating"
        private const val KEY_IS_USER_RATED =
            "key_is_user_rated"
        private const val KEY_DATE_RATED =
            "key_date_rated"

        // For track date user use feature
        private const val KEY_TRANSPORTATION_SCHEDULE_DATE_USAGE =
            "key_transportation_schedule_period_of_time"
        private const val KEY_WHERE_MY_BUS_DATE_USAGE =
            "key_where_my_bus_period_of_time"

        // Request optional permission
        private const val KEY_REQUEST_OPTIONAL_PERMISSION =
            "optional_permission"

        private const val KEY_PRIVATE_KEYCLOAK_CLIENT_SECRET =
            "key_private_keycloak_client_secret"

        private const val KEY_PUBLIC_KEYCLOAK_CLIENT_SECRET =
            "key_public_keycloak_client_secret"

        private const val KEY_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED =
            "key_number_of_time_where_my_bus_opened"
        private const val KEY_NUMBER_OF_TIMES_TRANSPORTATION_SCHEDULE_OPENED =
            "key_number_of_time_transportation_schedule_opened"
        private const val KEY_NUMBER_OF_TIMES_STUDENT_DETAIL_OPENED =
            "key_number_of_time_student_detail_opened"
        private const val KEY_USAGE_SECTIONS =
            "key_usage_section"
        private const val KEY_LANGUAGE =
            "currentLanguage"
    }
}
