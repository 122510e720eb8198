/*
 * Shared constants for sign-in, token handling, role names and tenant setting keys, kept in one
 * object so every caller reads the same values. Most are compile-time const. METRE_TO_MILE and
 * DEBUG_TODAY_TRIP are not, and DEBUG_TODAY_TRIP can be changed at run time.
 */
package com.quabedex.parentportal.tma.configs

object Configs {
    const val OAUTH_REDIRECT = "edulogparentportal:/oauth2redirect/external-provider"
    const val ANDROID_SOURCE_APP = "PP"
    const val CREDENTIAL_ISSUE_SOURCE_KEYCLOAK = "keycloak"
    const val CREDENTIAL_ISSUE_SOURCE_SSO = "SSO"
    const val CREDENTIAL_ISSUE_SOURCE_LEGACY = "legacy"
    const val GOOGLE_ACCOUNT_HOST = "accounts.google.com"
    const val APPLINK_SCHEME = "parent-portal://app.example/callback"
    /**
     * Already percent-encoded, since %20 is a space. Put it into a URL without escaping it again,
     * or it will be encoded twice.
     */
    const val KEYCLOAK_SCOPE = "openid%20email"
    const val KEYCLOAK_RESPONSE_TYPE = "code"
    const val SAML_RESPONSE_QUERY = "SAMLResponse"
    const val REDIRECT_QUERY = "redirect_uri"
    const val CODE_QUERY = "code"
    const val CLIENT_ID_QUERY = "client_id"
    const val SCOPE_QUERY = "scope"
    const val RESPONSE_TYPE_QUERY = "response_type"
    const val SAML_PROVIDER = "saml"
    const val OIDC_PROVIDER = "oidc"
    const val AUTH_GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
    /**
     * Holds the same text as SCOPE_QUERY.
     */
    const val AUTH_GRANT_SCOPE_ACCESS_TOKEN = "scope"
    const val AUTH_GRANT_TYPE_ACCESS_TOKEN = "access_token"
    const val TOKEN_TYPE_BEARER = "Bearer"
    const val RESOURCE_ACCESS_ROLE_TENANT_ADMIN = "tenant-admin"
    const val RESOURCE_ACCESS_ROLE_CLIENT_USER = "client-user"
    const val RESOURCE_ACCESS_ROLE_SYSTEM_USER = "system-user"
    /**
     * The TENANT_SETTING_ constants are the names of tenant settings, not their values.
     */
    const val TENANT_SETTING_TIME_PRIOR_SHOWING_TRIP = "TIME_PRIOR_SHOWING_TRIP"
    const val TENANT_SETTING_DISPLAY_FULL_STUDENT_ID = "DISPLAY_FULL_STUDENT_ID"
    const val TENANT_SETTING_DISPLAY_STUDENT_DOB = "DISPLAY_STUDENT_DOB"
    const val TENANT_SETTING_SAR_CONFIGURATION = "SAR_CONFIGURATION"
    const val TENANT_SETTING_VEHICLE_COMMON_VISIBILITY = "VEHICLE_COMMON_VISIBILITY"
    const val TENANT_SETTING_VEHICLE_INFORMATION_RULE = "VEHICLE_INFORMATION_RULE"
    const val TENANT_SETTING_STUDENT_TRIP_DISPLAY_CONFIGURATION= "STUDENT_TRIP_DISPLAY_CONFIGURATION"
    const val TENANT_SETTING_STOP_RADIUS_BUS_VISIBILITY = "STOP_RADIUS_BUS_VISIBILITY"
    const val TENANT_SETTING_APP_RATING_CONFIGURATION = "APP_RATING_CONFIGURATION"
    const val TENANT_SETTING_DISPLAY_ADDRESS_RIDE_REGISTRATION_REQUEST = "DISPLAY_ADDRESS_RIDE_REGISTRATION_REQUEST"
    const val TENANT_SETTING_LIABILITY_FEATURE = "LIABILITY_FEATURE"
    const val TENANT_SETTING_ALERT_ZONE_CONFIGURATION_PPF = "ALERT_ZONE_CONFIGURATION_PPF"
    /**
     * Multiply metres by this to get miles. For example, 1609 m × 0.000621371 ≈ 1.0 mile.
     */
    val METRE_TO_MILE = 0.000621371
    const val UPDATE_BUS_LOCATION_INTERVAL_2 : Long = 10000
    /**
     * ListSchoolResponse drops any school whose tenantId equals this id.
     */
    const val UNKNOW_TENANT = "7ef4f302-c2cd-4fd6-a12c-6e5dba198b95"
    const val ANDROID_PLATFORM = "GCM"
    /**
     * Mutable global flag shared by every reader of Configs.
     */
    var DEBUG_TODAY_TRIP = false

    const val LENGTH_STUDENT_ID_SAR_CONFIGURATION = "LENGTH_STUDENT_ID_SAR_CONFIGURATION"
}
