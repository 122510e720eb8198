/*
 * Declares the app's persisted settings as properties: user identity and tokens, sign-in source,
 * rating counters and thresholds, usage counts, endpoints, last map positions, subscription and
 * login flags, and environment data. Storage is left to implementations. The only logic here is
 * the three sign-in checks derived from credentialIssueSource, and OperatorUtils reads
 * isLegacySignIn from them to choose where token roles live.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.content.Context
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.entity.VehicleNotification
import com.quabedex.parentportal.tma.models.MapSetting

interface Preference {

    var shouldShowOptionalRequestPermission: Boolean

    var email: String
    var fcmToken: String
    var accessToken: String
    var refreshToken: String
    var tokenExpireAt: Long
    var userName: String
    var profileId: String

    var credentialIssueSource: String
    /**
     * All three sign-in flags depend only on credentialIssueSource and compare case-sensitively:
     * "" or "legacy" gives legacy, "SSO" gives SSO, "keycloak" gives Keycloak, and any other
     * value, such as "sso", leaves all three false.
     */
    val isSSOSignIn: Boolean
        get() = credentialIssueSource == "SSO"
    val isKeycloakSignIn: Boolean
        get() = credentialIssueSource == "keycloak"
    val isLegacySignIn: Boolean
        get() = credentialIssueSource.isNullOrEmpty() || credentialIssueSource == "legacy"

    var currentUnit: String

    var tabIsSelected: String?
    var isUserRated: Boolean
    var dateRated: String
    var appUsageSections: Int
    var isEnableRating: Boolean
    var isEnableOpenWhereMyBusRating: Boolean
    var isEnableOpenTransportationScheduleRating: Boolean
    var isEnableOpenStudentDetailRating: Boolean
    var isEnableAppUsageRating: Boolean
    var isEnableWhereMyBusInDurationRating: Boolean
    var isEnableTransportationScheduleInDurationRating: Boolean

    var settingNumberOfTimeAppUsage: Int
    var settingNumberOfTimeWhereMyBusOpened: Int
    var settingNumberOfTimeTransportationScheduleOpened: Int
    var settingNumberOfTimeStudentDetailOpened: Int
    var settingNumberOfDifferentDayWhereMyBusOpened: Int
    var settingNumberOfDifferentDayTransportationScheduleOpened: Int
    var settingDurationOfTimeframeWhereMyBus: Int
    var settingDurationOfTimeframeTransportationSchedule: Int


    var numberOfTimesWhereMyBusOpened: Int
    var numberOfTimesTransportationScheduleOpened: Int
    var numberOfTimesStudentDetailOpened: Int
    /**
     * Because these are sets, adding an entry that is already present changes nothing, so their
     * size counts distinct values rather than repeated openings.
     */
    var whereMyBusDateUsage: Set<String>
    var transportationScheduleDateUsage: Set<String>

    var publicKeycloakAuthorizationToken: String
    var keycloakEndpoint: String
    var privateKeycloakClientSecret:String

    var version: String
    var appEndpoint: String
    var afmEndpoint: String

    var lastLongitude: String
    var lastLatitude: String

    var lastLongitudeTransportation: String
    var lastLatitudeTransportation: String
    var lastMapSetting: MapSetting

    fun clearSetting()

    val context: Context?

    var isSubscriptionChecking: Boolean
    var isSubscriptionRequesting: Boolean
    var isSubscriptionSuccess: Boolean
    var isLoggedIn: Boolean
    var isNotificationEnable: Boolean
    var editedVehicleId: String
    var editedVehicleNotification: VehicleNotification?
    var currentLanguage: String

    var envEndDate: Long
    var envStartDate: Long
    var envName: String?
    var isEnvDefault: Boolean
}
