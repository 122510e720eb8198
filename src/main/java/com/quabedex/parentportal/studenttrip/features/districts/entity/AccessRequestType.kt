/*
 * Lists two request kinds: registration-code subscriptions and bus follow requests.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

enum class AccessRequestType{
    REGISTRATIONCODE_SUBSCRIPTION,
    BUS_FOLLOW_REQUEST
}
