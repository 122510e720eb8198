/*
 * Persists the app's settings, session values, endpoints, rating counters and usage dates in one
 * private SharedPreferences file, exposing each as a plain property of the Preference interface.
 * Every getter and setter goes through the generic get and put extensions below, which pick the
 * typed SharedPreferences call from the reified type and fall back to a per-key default when
 * nothing is stored. Each assignment opens its own editor and applies it at once, so there is no
 * call order to keep and no batching across properties. The map setting and the edited vehicle
 * notification are kept as strings and converted on every access. clearSetting deletes a fixed
 * list of keys in a single editor pass.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.content.Context
import android.content.SharedPreferences
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.entity.VehicleNotification
import com.quabedex.parentportal.tma.models.MapSetting

class PreferenceImpl(override val context: Context) : Preference {

    /**
     * Opened once when the object is built; every property reads and writes this one file, so two
     * instances built from the same context see the same stored values.
     */
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE)

    /**
     * No value is cached in this class: each read goes back to SharedPreferences, and because
     * apply updates the in-memory map at once, a read straight after a write already returns the
     * new value.
     */
    override var version: String
        get() = sharedPreferences.get(KEY_VERSION, String.empty())
        set(value) = sharedPreferences.put(KEY_VERSION, value)

    override var lastLatitude: String
        get() = sharedPreferences.get(KEY_LAST_LATITUDE, String.empty())
        set(value) = sharedPreferences.put(KEY_LAST_LATITUDE, value)

    /**
     * Declared nullable, so the setter passes a String? to put, where putString with null removes
     * the key and the next read returns the empty default, never null.
     */
    override var tabIsSelected: String?
        get() = sharedPreferences.get(KEY_TAB_IS_SELECTED, String.empty())
        set(value) = sharedPreferences.put(KEY_TAB_IS_SELECTED, value)

    /**
     * The only flag here whose default is true, so on a fresh install, or after the key is
     * removed, it reads true until false is written.
     */
    override var shouldShowOptionalRequestPermission: Boolean
        get() = sharedPreferences.get(KEY_REQUEST_OPTIONAL_PERMISSION, true)
        set(value) = sharedPreferences.put(KEY_REQUEST_OPTIONAL_PERMISSION, value)

    override var email: String
        get() = sharedPreferences.get(KEY_EMAIL, DEFAULT_EMAIL)
        set(value) = sharedPreferences.put(KEY_EMAIL, value)

    override var fcmToken: String
        get() = sharedPreferences.get(KEY_FCM_TOKEN, String.empty())
        set(value) = sharedPreferences.put(KEY_FCM_TOKEN, value)

    override var accessToken: String
        get() = sharedPreferences.get(KEY_ACCESS_TOKEN, String.empty())
        set(value) = sharedPreferences.put(KEY_ACCESS_TOKEN, value)

    override var refreshToken: String
        get() = sharedPreferences.get(KEY_REFRESH_TOKEN, String.empty())
        set(value) = sharedPreferences.put(KEY_REFRESH_TOKEN, value)

    /**
     * Read as a Long through getLong; with nothing stored it returns DEFAULT_TOKEN_EXPIRE_AT,
     * which is 0.
     */
    override var tokenExpireAt: Long
        get() = sharedPreferences.get(KEY_TOKEN_EXPIRE_AT, DEFAULT_TOKEN_EXPIRE_AT)
        set(value) = sharedPreferences.put(KEY_TOKEN_EXPIRE_AT, value)

    override var userName: String
        get() = sharedPreferences.get(KEY_USERNAME, DEFAULT_USERNAME)
        set(value) = sharedPreferences.put(KEY_USERNAME, value)

    override var profileId: String
        get() = sharedPreferences.get(KEY_PROFILE_ID, DEFAULT_PROFILE_ID)
        set(value) = sharedPreferences.put(KEY_PROFILE_ID, value)

    override var credentialIssueSource: String
        get() = sharedPreferences.get(KEY_CREDENTIAL_ISSUE_SOURCE, String.empty())
        set(value) = sharedPreferences.put(KEY_CREDENTIAL_ISSUE_SOURCE, value)

    override var currentUnit: String
        get() = sharedPreferences.get(KEY_UNIT, String.empty())
        set(value) = sharedPreferences.put(KEY_UNIT, value)

    override var isUserRated: Boolean
        get() = sharedPreferences.get(KEY_IS_USER_RATED, false)
        set(value) = sharedPreferences.put(KEY_IS_USER_RATED, value)

    override var dateRated: String
        get() = sharedPreferences.get(KEY_DATE_RATED, String.empty())
        set(value) = sharedPreferences.put(KEY_DATE_RATED, value)

    /**
     * An Int with default 0; read-modify-write updates such as incrementing it are two separate
     * calls and are not atomic across threads.
     */
    override var appUsageSections: Int
        get() = sharedPreferences.get(KEY_USAGE_SECTIONS, 0)
        set(value) = sharedPreferences.put(KEY_USAGE_SECTIONS, value)

    override var isEnableRating: Boolean
        get() = sharedPreferences.get(KEY_IS_ENABLE_RATING, false)
        set(value) = sharedPreferences.put(KEY_IS_ENABLE_RATING, value)

    override var isEnableOpenWhereMyBusRating: Boolean
        get() = sharedPreferences.get(KEY_IS_ENABLE_WHERE_MY_BUS_RATING, false)
        set(value) = sharedPreferences.put(KEY_IS_ENABLE_WHERE_MY_BUS_RATING, value)

    override var isEnableOpenTransportationScheduleRating: Boolean
        get() = sharedPreferences.get(KEY_IS_ENABLE_OPEN_TRANSPORTATION_SCHEDULE_RATING, false)
        set(value) = sharedPreferences.put(KEY_IS_ENABLE_OPEN_TRANSPORTATION_SCHEDULE_RATING, value)

    override var isEnableOpenStudentDetailRating: Boolean
        get() = sharedPreferences.get(KEY_IS_ENABLE_OPEN_STUDENT_DETAIL_RATING, false)
        set(value) = sharedPreferences.put(KEY_IS_ENABLE_OPEN_STUDENT_DETAIL_RATING, value)

    override var isEnableAppUsageRating: Boolean
        get() = sharedPreferences.get(KEY_IS_ENABLE_APP_USAGE_RATING, false)
        set(value) = sharedPreferences.put(KEY_IS_ENABLE_APP_USAGE_RATING, value)

    override var isEnableWhereMyBusInDurationRating: Boolean
        get() = sharedPreferences.get(KEY_IS_ENABLE_WHERE_MY_BUS_IN_DURATION_RATING, false)
        set(value) = sharedPreferences.put(KEY_IS_ENABLE_WHERE_MY_BUS_IN_DURATION_RATING, value)

    override var isEnableTransportationScheduleInDurationRating: Boolean
        get() = sharedPreferences.get(KEY_IS_ENABLE_TRANSPORTATION_SCHEDULE_IN_DURATION_RATING, false)
        set(value) = sharedPreferences.put(KEY_IS_ENABLE_TRANSPORTATION_SCHEDULE_IN_DURATION_RATING, value)

    override var settingNumberOfTimeAppUsage: Int
        get() = sharedPreferences.get(KEY_SETTING_NUMBER_OF_TIME_APP_USAGE, 0)
        set(value) = sharedPreferences.put(KEY_SETTING_NUMBER_OF_TIME_APP_USAGE, value)

    /**
     * Stored under a key distinct from numberOfTimesWhereMyBusOpened further down, so the two
     * counters never overwrite each other.
     */
    override var settingNumberOfTimeWhereMyBusOpened: Int
        get() = sharedPreferences.get(KEY_SETTING_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_SETTING_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED, value)

    override var settingNumberOfTimeTransportationScheduleOpened: Int
        get() = sharedPreferences.get(KEY_SETTING_NUMBER_OF_TIMES_TRANSPORTATION_SCHEDULE_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_SETTING_NUMBER_OF_TIMES_TRANSPORTATION_SCHEDULE_OPENED, value)

    override var settingNumberOfTimeStudentDetailOpened: Int
        get() = sharedPreferences.get(KEY_SETTING_NUMBER_OF_TIMES_STUDENT_DETAIL_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_SETTING_NUMBER_OF_TIMES_STUDENT_DETAIL_OPENED, value)

    /**
     * Starts at 0 like the other rating counters; nothing in this class resets it except writing a
     * new value.
     */
    override var settingNumberOfDifferentDayWhereMyBusOpened: Int
        get() = sharedPreferences.get(KEY_SETTING_NUMBER_OF_DIFFERENCE_DAY_WHERE_MY_BUS_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_SETTING_NUMBER_OF_DIFFERENCE_DAY_WHERE_MY_BUS_OPENED, value)

    override var settingNumberOfDifferentDayTransportationScheduleOpened: Int
        get() = sharedPreferences.get(KEY_SETTING_NUMBER_OF_DIFFERENCE_DAY_TRANSPORTATION_SCHEDULE_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_SETTING_NUMBER_OF_DIFFERENCE_DAY_TRANSPORTATION_SCHEDULE_OPENED, value)

    override var settingDurationOfTimeframeWhereMyBus: Int
        get() = sharedPreferences.get(KEY_SETTING_DURATION_OF_TIMEFRAME_WHERE_MY_BUS, 0)
        set(value) = sharedPreferences.put(KEY_SETTING_DURATION_OF_TIMEFRAME_WHERE_MY_BUS, value)

    override var settingDurationOfTimeframeTransportationSchedule: Int
        get() = sharedPreferences.get(KEY_SETTING_DURATION_OF_TIMEFRAME_TRANSPORTATION_SCHEDULE, 0)
        set(value) = sharedPreferences.put(KEY_SETTING_DURATION_OF_TIMEFRAME_TRANSPORTATION_SCHEDULE, value)

    /**
     * Stored under KEY_PUBLIC_KEYCLOAK_CLIENT_SECRET, so the key string does not match the
     * property name; renaming either side alone breaks reads of existing data.
     */
    override var publicKeycloakAuthorizationToken: String
        get() = sharedPreferences.get(KEY_PUBLIC_KEYCLOAK_CLIENT_SECRET, String.empty())
        set(value) = sharedPreferences.put(KEY_PUBLIC_KEYCLOAK_CLIENT_SECRET, value)

    override var keycloakEndpoint: String
        get() = sharedPreferences.get(KEY_KEYCLOAK_ENV_ENDPOINT, String.empty())
        set(value) = sharedPreferences.put(KEY_KEYCLOAK_ENV_ENDPOINT, value)

    override var privateKeycloakClientSecret: String
        get() = sharedPreferences.get(KEY_PRIVATE_KEYCLOAK_CLIENT_SECRET, String.empty())
        set(value) = sharedPreferences.put(KEY_PRIVATE_KEYCLOAK_CLIENT_SECRET, value)

    override var appEndpoint: String
        get() = sharedPreferences.get(KEY_APP_END_POINT, String.empty())
        set(value) = sharedPreferences.put(KEY_APP_END_POINT, value)

    override var afmEndpoint: String
        get() = sharedPreferences.get(KEY_AFM_END_POINT, String.empty())
        set(value) = sharedPreferences.put(KEY_AFM_END_POINT, value)

    override var lastLongitude: String
        get() = sharedPreferences.get(KEY_LAST_LONGITUDE, String.empty())
        set(value) = sharedPreferences.put(KEY_LAST_LONGITUDE, value)

    override var lastLongitudeTransportation: String
        get() = sharedPreferences.get(KEY_LAST_LONGITUDE_TRANSPORTATION, String.empty())
        set(value) = sharedPreferences.put(KEY_LAST_LONGITUDE_TRANSPORTATION, value)

    override var lastLatitudeTransportation: String
        get() = sharedPreferences.get(KEY_LAST_LATITUDE_TRANSPORTATION, String.empty())
        set(value) = sharedPreferences.put(KEY_LAST_LATITUDE_TRANSPORTATION, value)

    /**
     * Kept as JSON; MapSetting.empty() until one has been saved.
     */
    override var lastMapSetting: MapSetting
        get() = sharedPreferences.get(KEY_LAST_MAP_SETTING, String.empty()).let {
            // The empty check sends a missing key to MapSetting.empty() rather than handing an
            // empty string to fromJson; any non-empty stored text, whether or not it is valid
            // JSON, goes to fromJson.
            if (it.isEmpty()) MapSetting.empty() else MapSetting.fromJson(it)
        }
        set(value) = sharedPreferences.put(KEY_LAST_MAP_SETTING, value.toJson())

    override var isSubscriptionChecking: Boolean
        get() = sharedPreferences.get(KEY_IS_SUBSCRIPTION_CHECKING, DEFAULT_IS_SUBSCRIPTION_CHECKING)
        set(value) = sharedPreferences.put(KEY_IS_SUBSCRIPTION_CHECKING, value)

    override var isSubscriptionRequesting: Boolean
        get() = sharedPreferences.get(KEY_IS_SUBSCRIPTION_REQUESTING, DEFAULT_IS_SUBSCRIPTION_REQUESTING)
        set(value) = sharedPreferences.put(KEY_IS_SUBSCRIPTION_REQUESTING, value)

    override var isSubscriptionSuccess: Boolean
        get() = sharedPreferences.get(KEY_IS_SUBSCRIPTION_SUCCESS, DEFAULT_IS_SUBSCRIPTION_SUCCESS)
        set(value) = sharedPreferences.put(KEY_IS_SUBSCRIPTION_SUCCESS, value)

    override var isLoggedIn: Boolean
        get() = sharedPreferences.get(KEY_IS_LOGGED_IN, DEFAULT_IS_LOGGED_IN)
        set(value) = sharedPreferences.put(KEY_IS_LOGGED_IN, value)

    override var isNotificationEnable: Boolean
        get() = sharedPreferences.get(KEY_NOTIFICATION_SETTING, DEFAULT_NOTIFICATION_SETTING)
        set(value) = sharedPreferences.put(KEY_NOTIFICATION_SETTING, value)

    /**
     * Works together with editedVehicleNotification below, but the two keys are written by
     * separate assignments, each with its own apply.
     */
    override var editedVehicleId: String
        get() = sharedPreferences.get(KEY_EDITED_VEHICLE_ID, String.empty())
        set(value) = sharedPreferences.put(KEY_EDITED_VEHICLE_ID, value)

    /**
     * Kept serialized; an empty VehicleNotification until one has been saved, and null clears it.
     */
    override var editedVehicleNotification: VehicleNotification?
        get() = VehicleNotification.create(sharedPreferences.get(KEY_EDITED_VEHICLE_NOTIFICATION, String.empty()))
        set(value) = sharedPreferences.put(KEY_EDITED_VEHICLE_NOTIFICATION, value?.serialize() ?: String.empty())

    override var currentLanguage: String
        get() = sharedPreferences.get(KEY_LANGUAGE, String.empty())
        set(value) = sharedPreferences.put(KEY_LANGUAGE, value)

    /**
     * Both env dates default to 0L, so 0 is what callers see before either has been written.
     */
    override var envEndDate: Long
        get() = sharedPreferences.get(KEY_ENV_END_DATE, DEFAULT_ENV_END_DATE)
        set(value) = sharedPreferences.put(KEY_ENV_END_DATE, value)

    override var envStartDate: Long
        get() = sharedPreferences.get(KEY_ENV_START_DATE, DEFAULT_ENV_START_DATE)
        set(value) = sharedPreferences.put(KEY_ENV_START_DATE, value)

    /**
     * Nullable like tabIsSelected: writing null removes the key, and reading afterwards gives the
     * empty string.
     */
    override var envName: String?
        get() = sharedPreferences.get(KEY_ENV_NAME, String.empty())
        set(value) = sharedPreferences.put(KEY_ENV_NAME, value)

    /**
     * Uses a literal false default instead of a companion constant; an absent key reads false.
     */
    override var isEnvDefault: Boolean
        get() = sharedPreferences.get(KEY_ENV_DEFAULT, false)
        set(value) = sharedPreferences.put(KEY_ENV_DEFAULT, value)

    //To set preference where my bus
    override var numberOfTimesWhereMyBusOpened: Int
        get() = sharedPreferences.get(KEY_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED, 0)
        set(value) = sharedPreferences.put(KEY_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED, value)

    /**
     * Set<String> matches none of the class branches in get or put, so these set properties go
     * through the else branch that tests the value for Set; an absent key returns a fresh empty
     * set.
     */
    override var whereMyBusDateUsage: Set<String>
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

    /**
     * Same set handling as whereMyBusDateUsage; the set SharedPreferences returns should be copied
     * before changing it, and a new set written back, for the change to be stored reliably.
     */
    override var transportationScheduleDateUsage: Set<String>
        get() = sharedPreferences.get(KEY_TRANSPORTATION_SCHEDULE_DATE_USAGE, emptySet<String>())
        set(value) = sharedPreferences.put(KEY_TRANSPORTATION_SCHEDULE_DATE_USAGE, value)

    // Removes the stored settings
    override fun clearSetting() {
        // All removals are staged on one editor and applied together, so the listed keys disappear
        // in a single write.
        sharedPreferences.edit { editor ->
            listOf(
                "currentUnit"
            ).forEach {
                // The literal "currentUnit" equals KEY_UNIT's value; if the constant's string
                // changed, this call would no longer clear the unit and currentUnit would keep its
                // old value.
                editor.remove(it)
            }
        }
    }

    // Opens an editor, lets the operation fill it and applies the changes
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        // Shadows the platform edit() by name but takes a lambda, so inside it this.edit() still
        // resolves to the no-argument platform method returning a new editor.
        val editor = this.edit()
        // Changes made by operation are only staged; nothing reaches the store until the apply
        // below.
        operation(editor)
        // apply commits to memory immediately and to disk in the background without reporting
        // failure, so a write error is not seen here.
        editor.apply()
    }

    // Reads a value with the getter matching the reified type; unknown types fall back to the default.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T {
        // Dispatches on the class of T, where a nullable T such as String? still gives
        // String::class; for example, get(KEY_USAGE_SECTIONS, 0) infers T as Int and takes the
        // getInt branch with default 0.
        when (T::class) {
            // If the key holds a value of another type, for example an Int written where a Boolean
            // is read, the platform getter throws ClassCastException rather than returning the
            // default.
            Boolean::class -> return this.getBoolean(key, defaultValue as Boolean) as T
            Float::class -> return this.getFloat(key, defaultValue as Float) as T
            Int::class -> return this.getInt(key, defaultValue as Int) as T
            Long::class -> return this.getLong(key, defaultValue as Long) as T
            // getString returns the stored text, or the passed default when the key is missing;
            // the cast to T then matches String or String?.
            String::class -> return this.getString(key, defaultValue as String) as T
            else -> {
                // The element type is erased at runtime, so only the default is checked for being
                // a Set and its elements are assumed to be strings; a default that is not a Set
                // falls through.
                if (defaultValue is Set<*>) {
                    // With emptySet as the default, a key never written returns that empty set
                    // instead of null.
                    return this.getStringSet(key, defaultValue as Set<String>) as T
                }
            }
        }
        // Reached only when T matches no branch and the default is not a Set, for example a
        // Double, in which case the store is never read and the default is returned as is.
        return defaultValue
    }

    // Writes a value with the putter matching the reified type; unknown types are skipped.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.put(key: String, value: T) {
        // A new editor is opened for each single write, so setting several properties in a row
        // produces separate applies rather than one grouped change.
        val editor = this.edit()
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class -> editor.putFloat(key, value as Float)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            // The String? cast lets null through, and putString with null removes the key, which
            // is how the nullable properties clear themselves.
            String::class -> editor.putString(key, value as String?)
            else -> {
                if (value is Set<*>) {
                    // A value whose type has no branch and is not a Set stages nothing, but the
                    // empty editor is still applied below.
                    editor.putStringSet(key, value as Set<String>)
                }
            }
        }
        // Applied without waiting for disk; the in-memory store already holds the new value when
        // put returns.
        editor.apply()
    }

    /**
     * Holds the defaults used when a key is absent and the key strings under which every value is
     * stored; stored data is found only by these exact strings.
     */
    companion object {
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
         * Name of the preferences file; changing it makes every property read its default, since
         * the values stored so far stay in the old file.
         */
        private const val APP_SP_NAME = "QUABEDEX"
        private const val KEY_USERNAME = "userName"
        private const val KEY_ENV_NAME = "envName"
        private const val KEY_IS_LOGGED_IN = "isLoggedIn"
        /**
         * The profile id is stored under the string "userId"; the key text and the property name
         * differ, and existing installs read from this exact string.
         */
        private const val KEY_PROFILE_ID = "userId"
        private const val KEY_EMAIL = "email"
        private const val KEY_NOTIFICATION_SETTING = "notificationSetting"
        private const val KEY_IS_SUBSCRIPTION_REQUESTING = "isSubscriptionRequesting"
        private const val KEY_IS_SUBSCRIPTION_CHECKING = "isSubscriptionChecking"
        private const val KEY_IS_SUBSCRIPTION_SUCCESS = "isSubscriptionSuccess"
        private const val KEY_VERSION = "version"
        private const val KEY_TAB_IS_SELECTED = "tabIsSelected"
        private const val KEY_ENV_DEFAULT = "envDefault"
        private const val KEY_UNIT = "currentUnit"
        private const val KEY_KEYCLOAK_ENV_ENDPOINT = "keycloakEnvEndpoint"
        private const val KEY_APP_END_POINT = "appEndpoint"
        private const val KEY_AFM_END_POINT = "afmEndpoint"
        private const val KEY_CREDENTIAL_ISSUE_SOURCE = "credentialIssueSource"
        /**
         * Written in snake case unlike its neighbours; the exact string matters only in that
         * existing data is keyed by it.
         */
        private const val KEY_TOKEN_EXPIRE_AT = "token_expire_at"
        /**
         * Not const, because the key is taken from AppToken.DefaultKeys.TOKEN_KEY.name when the
         * companion is initialised rather than being a literal; the stored access token follows
         * whatever that expression returns.
         */
        private val KEY_ACCESS_TOKEN = AppToken.DefaultKeys.TOKEN_KEY.name
        /**
         * Same approach as the access token key, taken from REFRESH_TOKEN, so both token keys
         * depend on AppToken.DefaultKeys.
         */
        private val KEY_REFRESH_TOKEN = AppToken.DefaultKeys.REFRESH_TOKEN.name
        private const val KEY_ENV_START_DATE = "envStartDate"
        private const val KEY_ENV_END_DATE = "envEndDate"
        private const val KEY_LAST_LATITUDE = "lastLatitude"
        private const val KEY_LAST_LONGITUDE = "lastLongitude"
        private const val KEY_LAST_LATITUDE_TRANSPORTATION = "lastLatitudeTransportation"
        private const val KEY_LAST_LONGITUDE_TRANSPORTATION = "lastLongitudeTransportation"
        private const val KEY_LAST_MAP_SETTING = "lastMapSetting"
        private const val KEY_FCM_TOKEN = "fcmToken"
        /**
         * The serialized notification and the vehicle id below use separate keys, so clearing one
         * does not touch the other.
         */
        private const val KEY_EDITED_VEHICLE_NOTIFICATION = "edited_vehicle_notification"
        private const val KEY_EDITED_VEHICLE_ID = "edited_vehicle_id"

        // Rating feature
        private const val KEY_SETTING_NUMBER_OF_DIFFERENCE_DAY_WHERE_MY_BUS_OPENED =
            "key_setting_number_of_difference_day_where_my_bus_opened"
        private const val KEY_SETTING_NUMBER_OF_DIFFERENCE_DAY_TRANSPORTATION_SCHEDULE_OPENED =
            "key_setting_number_of_difference_day_transportation_schedule_opened"
        private const val KEY_SETTING_NUMBER_OF_TIME_APP_USAGE =
            "key_setting_number_of_time_app_usage"
        /**
         * The constant name says TIMES while its string says time; only the string decides where
         * the value is stored.
         */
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

        /**
         * Every rating flag reads false when its key is absent, so rating is off until some caller
         * writes true.
         */
        private const val KEY_IS_ENABLE_RATING = "key_is_enable_rating"
        private const val KEY_IS_ENABLE_TRANSPORTATION_SCHEDULE_IN_DURATION_RATING =
            "key_is_enable_transportation_schedule_in_duration_rating"
        private const val KEY_IS_ENABLE_WHERE_MY_BUS_IN_DURATION_RATING =
            "key_is_enable_where_my_bus_in_duration_rating"
        private const val KEY_IS_ENABLE_WHERE_MY_BUS_RATING =
            "key_is_enable_where_my_bus_rating"
        /**
         * The string leaves out the word open that appears in the constant's name; it is still
         * unique in the file, which is all that storage requires.
         */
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

        /**
         * Backs privateKeycloakClientSecret; like the other endpoint and credential keys it
         * defaults to an empty string when nothing is stored.
         */
        private const val KEY_PRIVATE_KEYCLOAK_CLIENT_SECRET =
            "key_private_keycloak_client_secret"

        private const val KEY_PUBLIC_KEYCLOAK_CLIENT_SECRET =
            "key_public_keycloak_client_secret"

        /**
         * Backs numberOfTimesWhereMyBusOpened, distinct from the settings-prefixed where-my-bus
         * key above.
         */
        private const val KEY_NUMBER_OF_TIMES_WHERE_MY_BUS_OPENED =
            "key_number_of_time_where_my_bus_opened"
        private const val KEY_NUMBER_OF_TIMES_TRANSPORTATION_SCHEDULE_OPENED =
            "key_number_of_time_transportation_schedule_opened"
        private const val KEY_NUMBER_OF_TIMES_STUDENT_DETAIL_OPENED =
            "key_number_of_time_student_detail_opened"
        /**
         * Backs appUsageSections; the singular key_usage_section string is what stored data is
         * keyed by.
         */
        private const val KEY_USAGE_SECTIONS =
            "key_usage_section"
        /**
         * Backs currentLanguage; unlike currentUnit it is not removed by clearSetting.
         */
        private const val KEY_LANGUAGE =
            "currentLanguage"
    }
}
