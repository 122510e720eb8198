/*
 * Holds the parsed body of the settings fetch: a service code, a message and a list of
 * subscription notifications, and hands callers a list even when the server sends none.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class SubscriptionNotificationEntity(
    val serviceCode: String? = null,
    val serviceMessage: String? = null,
    val result: List<SubscriptionNotification> ?= null

) {
    override fun toString(): String {
        return "serviceCode = $serviceCode\n" +
                " serviceMessage = $serviceMessage\n" +
                " result=$result"
    }

    fun toScanHistoryNotifications(): List<SubscriptionNotification> {
        // A null result gives an empty list rather than null, so the repository's success mapper
        // never returns null.
        return result?.map { it } ?: listOf()
    }

    companion object {
        fun empty(): SubscriptionNotificationEntity = SubscriptionNotificationEntity(
            String.empty(), String.empty(), listOf()
        )
    }
}
