/*
 * Holds one alert-zone subscription record as a data class, with a factory that builds a
 * placeholder instance. Callers can either pass the required fields and leave the rest at their
 * null or false defaults, or start from empty() and derive variants with the generated copy().
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZoneLocation

/**
 * alertZoneId and the three Boolean flags isLoggedIn, loggedIn and pushNotification have no
 * defaults, so every constructor call must supply them; all other fields default to null or false.
 * enabled, studentId and isGraySwipe are var yet sit in the primary constructor, so changing them
 * after creation changes equals() and hashCode(), which breaks lookups if the instance is already
 * held in a hash-based set or map.
 */
data class SubscriptionNotification(
    val alertZoneId : String,
    val alertZoneAddress: String? = null,
    val alertZoneToTime: String? = null,
    val alertZoneFromTime: String? = null,
    val alertZoneLastNotificationTime: Long? = null,
    val alertZoneLLocation: AlertZoneLocation? = null,
    val alertZoneName: String? = null,
    val busNumber: String? = null,
    val created: Long? = null,
    val deviceId : String? = null,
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
    val subscriptionArn : String? = null,
    val subscriptionType: String? = null,
    val targetEntity: String? = null,
    val targetIdentity: String? = null,
    val tenantId: String? = null,
    val topicArn : String? = null,
    val topicName: String? = null,
    val tripFrequency: String? = null,
    val tripId: String? = null,
    val userId: String? = null,
    val vehicleId : String? = null,
    var enabled: Boolean = false,
    val studentFirstName: String? = null,
    val studentLastName: String? = null,
    var studentId: String? = null,
    var isGraySwipe: Boolean= false,
) {
    // empty() passes every property explicitly, so its nullable fields hold the String.empty(),
    // Long.zero() and AlertZoneLocation.empty() values instead of the constructor's null defaults,
    // and code that checks those fields for null sees them as set. Each call builds a fresh
    // instance, so mutating the var fields of one result never affects another.
    companion object {
        //Create an Empty object
        fun empty() = SubscriptionNotification(
            alertZoneId = String.empty(),
            alertZoneAddress = String.empty(),
            alertZoneFromTime = String.empty(),
            alertZoneToTime = String.empty(),
            alertZoneLastNotificationTime = Long.zero(),
            alertZoneLLocation = AlertZoneLocation.empty(),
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
            enabled = false,
            studentFirstName = String.empty(),
            studentLastName = String.empty(),
            studentId = String.empty(),
            isGraySwipe = false,
        )
    }
}
