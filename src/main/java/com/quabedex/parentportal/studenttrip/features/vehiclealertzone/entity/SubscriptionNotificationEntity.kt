/*
 * Wraps a service reply holding a code, a message and a nullable list of SubscriptionNotification
 * results, and gives a readable dump plus a null-free view of that list.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class SubscriptionNotificationEntity(
    val serviceCode: String? = null,
    val serviceMessage: String? = null,
    val result: List<SubscriptionNotification>? = null
) {

    override fun toString(): String =
        "serviceCode = $serviceCode\n serviceMessage = $serviceMessage\n result=$result"

    /**
     * A null result gives an empty list; otherwise map { it } returns a new list holding the same
     * items.
     */
    fun toScanHistoryNotifications(): List<SubscriptionNotification> {
        return result?.map { it } ?: listOf()
    }

    companion object {
        /**
         * Unlike the constructor defaults, which are null, this fills both strings and the list
         * with empty values.
         */
        fun empty() = SubscriptionNotificationEntity(String.empty(), String.empty(), listOf())
    }
}
