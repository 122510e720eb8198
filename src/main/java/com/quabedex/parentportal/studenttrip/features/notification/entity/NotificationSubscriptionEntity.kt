/*
 * Holds a notification subscription response made of a service code, a service message and a
 * nested result, and builds a blank instance through empty().
 */
package com.quabedex.parentportal.studenttrip.features.notification.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class NotificationSubscriptionEntity(
        private val serviceCode: String?,
        private val serviceMessage: String?,
        private val result: NotificationSubscriptionResult?
) {
    companion object {
        fun empty() = NotificationSubscriptionEntity(String.empty(), String.empty(),
                NotificationSubscriptionResult.empty())
    }
}
