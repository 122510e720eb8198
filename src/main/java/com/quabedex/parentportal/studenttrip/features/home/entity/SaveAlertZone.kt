/*
 * Holds one alert-zone subscription record: zone details, school and trip identifiers, device and
 * push-notification settings, and subscription and topic references. The companion's empty()
 * builds a filled placeholder instance. Otherwise the type has no behaviour beyond what a data
 * class generates.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

/**
 * Only alertZoneId, isLoggedIn, loggedIn and pushNotification lack defaults, so a constructor call
 * must supply those four, and every other property starts as null. As a data class, equals,
 * hashCode and copy compare or copy all listed properties. isLoggedIn and loggedIn are separate
 * values, so setting one leaves the other unchanged.
 */
data class SaveAlertZone(
    val alertZoneId: String,
    val alertZoneAddress: String? = null,
    val alertZoneToTime: String? = null,
    val alertZoneFromTime: String? = null,
    val alertZoneLastNotificationTime: Long? = null,
    val alertZoneLocation: AlertZoneLocation? = null,
    val alertZoneName: String? = null,
    val busNumber: String? = null,
    val created: Long? = null,
    val deviceId: String? = null,
    val deviceToken: String? = null,
    val endPointArn: String? = null,
    val id: String? = null,
    val isLoggedIn: Boolean,
    val lastModified: Long? = null,
    val loggedIn: Boolean,
    val personId: String? = null,
    val platform: String? = null,
    val pushNotification: Boolean,
    val registrationCode: String? = null,
    val registrationCodeDisplayName: String? = null,
    val schoolCode: String? = null,
    val schoolId: String? = null,
    val schoolName: String? = null,
    val sourceApp: String? = null,
    val subscriptionArn: String? = null,
    val subscriptionType: String? = null,
    val targetEntity: String? = null,
    val targetIdentity: String? = null,
    val tenantId: String? = null,
    val topicArn: String? = null,
    val topicName: String? = null,
    val tripFrequency: String? = null,
    val tripId: String? = null,
    val userId: String? = null,
    val vehicleId: String? = null,
) {
    companion object {
        /**
         * Unlike the constructor defaults, which leave optional properties null, this fills every
         * property with a placeholder. Strings come from String.empty(), longs from Long.zero(),
         * the location from AlertZoneLocation.empty() and each Boolean is false.
         */
        fun empty(): SaveAlertZone {
            // Named arguments keep this call independent of declaration order. Any new constructor
            // property without a default must also be supplied here, or this factory stops
            // compiling.
            return SaveAlertZone(
                alertZoneId = String.empty(),
                alertZoneAddress = String.empty(),
                alertZoneToTime = String.empty(),
                alertZoneFromTime = String.empty(),
                alertZoneLastNotificationTime = Long.zero(),
                alertZoneLocation = AlertZoneLocation.empty(),
                alertZoneName = String.empty(),
                busNumber = String.empty(),
                created = Long.zero(),
                deviceId = String.empty(),
                deviceToken = String.empty(),
                endPointArn = String.empty(),
                id = String.empty(),
                isLoggedIn = false,
                lastModified = Long.zero(),
                loggedIn = false,
                personId = String.empty(),
                platform = String.empty(),
                pushNotification = false,
                registrationCode = String.empty(),
                registrationCodeDisplayName = String.empty(),
                schoolCode = String.empty(),
                schoolId = String.empty(),
                schoolName = String.empty(),
                sourceApp = String.empty(),
                subscriptionArn = String.empty(),
                subscriptionType = String.empty(),
                targetEntity = String.empty(),
                targetIdentity = String.empty(),
                tenantId = String.empty(),
                topicArn = String.empty(),
                topicName = String.empty(),
                tripFrequency = String.empty(),
                tripId = String.empty(),
                userId = String.empty(),
                vehicleId = String.empty(),
            )
        }
    }
}
