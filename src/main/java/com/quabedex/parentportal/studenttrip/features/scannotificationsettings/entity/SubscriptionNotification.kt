/*
 * Models one alert-zone notification subscription as an immutable-by-default data record, with a
 * companion factory that builds a placeholder instance. Most fields are nullable and default to
 * null, so callers can build a record from partial data. The companion's empty() fills the same
 * fields through the String.empty, Long.zero and AlertZoneLocation.empty helpers instead of
 * leaving them null.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZoneLocation

/**
 * Only alertZoneId, isLoggedIn, loggedIn and pushNotification have no default, so every
 * constructor call must pass them. Because enabled, studentId and isGraySwipe are var and belong
 * to the primary constructor, changing them after construction changes equals and hashCode. A
 * record changed this way while held in a hash-based set or map key can no longer be found there.
 */
data class SubscriptionNotification(
    val alertZoneId: String,
    val alertZoneAddress: String? = null,
    val alertZoneToTime: String? = null,
    val alertZoneFromTime: String? = null,
    val alertZoneLastNotificationTime: Long? = null,
    val alertZoneLLocation: AlertZoneLocation? = null,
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
    var enabled: Boolean = false,
    val studentFirstName: String? = null,
    val studentLastName: String? = null,
    var studentId: String? = null,
    var isGraySwipe: Boolean = false
) {
    companion object {
        /**
         * Builds a new instance on each call rather than sharing one. Every nullable field gets a
         * non-null value from the helpers, so the result is not equal to a constructor call that
         * sets only the four required arguments and leaves the rest null. All Booleans, including
         * enabled and isGraySwipe, are false.
         */
        fun empty() = SubscriptionNotification(
            alertZoneId =  String.empty(),
            alertZoneAddress = String.empty(),
            alertZoneFromTime = String.empty(),
            alertZoneLastNotificationTime = Long.zero(),
            alertZoneLLocation = AlertZoneLocation.empty(),
            alertZoneName = String.empty(),
            alertZoneToTime = String.empty(),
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
            schoolName = String.empty(),
            schoolId = String.empty(),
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
            enabled = false,
            studentFirstName = String.empty(),
            studentLastName = String.empty(),
            studentId = String.empty(),
            isGraySwipe = false
        )
    }
}
