/*
 * Holds the string constants used as Firebase names: messaging keys, screen names, the event
 * parameter key, user-property keys, event names, login-method values and result values. Analytics
 * reads Param.result and the three request event names from here. Values are sent as they are, so
 * renaming one splits the reported data between the old name and the new.
 */
package com.quabedex.parentportal.busfollowed.shared.firebase

object FirebaseConfigs {

    // Firebase Cloud Messaging (FCM)
    const val FCM_ERROR_MESSAGE = "error_message"
    const val FCM_GET_TOKEN = "fcm_get_token"
    const val FCM_STATUS = "status"

    // Screen Name
    const val screenSplash = "screen_splash"
    /**
     * Screen-name values all share the screen_ prefix in snake case; two screens given the same
     * value would be merged in reports.
     */
    const val screenLoginName = "screen_login"
    const val screenRegistration = "screen_registration"
    const val screenForgotPassword = "screen_forgot_password"
    const val screenStudentList = "screen_student_list"
    const val screenAddStudent = "screen_add_student"
    const val screenWhereMyBus = "screen_where_my_bus"
    const val screenWhereMyChild = "screen_where_my_child"
    const val screenScanQrCode = "screen_scan_qr_code"
    const val screenScanHistory = "screen_scan_history"
    const val screenAddAlertZone = "screen_add_alert_zone"
    const val screenTransportationList = "screen_transportation_list"
    const val screenTransportationScheduleList = "screen_transportation_schedule_list"
    const val screenTransportationScheduleDetails = "screen_transportation_schedule_details"
    const val screenStudentDetail = "screen_student_detail"
    const val screenRideRequestSubmit = "screen_ride_request_submit"
    const val screenTransportationRequestDetails = "screen_transportation_request_details"
    const val screenCreateTransportationRequest = "screen_create_transportation_request"
    const val screenReviewTransportationRequest = "screen_review_transportation_request"
    const val screenGetAddressByMap = "screen_get_address_by_map"
    const val screenNotificationInbox = "screen_notification_inbox"
    const val screenNotificationInboxDetails = "screen_notification_inbox_details"
    const val screenProfile = "screen_profile"
    const val SCREEN_MORE = "screen_more"
    const val screenMultiLanguageSetting = "screen_multi_language_setting"
    const val screenTripNotificationSettings = "screen_trip_notification_settings"
    const val screenScanNotificationSettings = "screen_scan_notification_settings"
    const val screenBusNotificationSettings = "screen_bus_notification_settings"
    const val screenNotificationSetting = "screen_notification_setting"
    const val screenCheckingUpdateSetting = "screen_checking_update_setting"
    const val screenUnitList = "screen_unit_list"

    // Param
    object Param {
        /**
         * logRideRequest, logTransportationRequest and logAddStudent read this key. logLoginEvent
         * writes the same "result" key as a literal, so changing the value here alone would split
         * login results from the rest.
         */
        const val result = "result"
    }

    // User properties
    const val userLoginSuccessKey = "user_login_success"
    const val userLanguageKey = "language"
    const val userGeographicKey = "geographic"
    const val userEnvironmentKey = "environment"
    const val userNumberOfChildrenKey = "number_of_children"

    // Events
    const val userCreateRideRequest = "user_create_ride_request"
    const val userCreateTransportationRequest = "user_create_transportation_request"
    const val userAddStudentAccessRequest = "user_add_student_access_request"

    /**
     * These are the values for the method argument of logLoginEvent. The external login is sent as
     * "saml", and keycloak is a third value besides those two.
     */
    const val methodLoginLegacy = "legacy"
    const val methodLoginExternal = "saml"
    const val methodLoginKeycloak = "keycloak"

    // Result action, status
    const val resultSuccess = "result_success"
    const val resultFailure = "result_failure"
}
