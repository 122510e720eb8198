/*
 * Holds one device's push subscription record: user, device, source app, token, platform, endpoint
 * ARN, login flag and two Long timestamps.
 */
package com.quabedex.parentportal.studenttrip.features.notification.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

data class NotificationSubscriptionResult(
        private val userId: String?,
        private val deviceId: String?,
        private val sourceApp: String?,
        private val deviceToken: String?,
        private val platform: String?,
        private val endPointArn: String?,
        private val isLogedIn: Boolean?,
        private val created: Long?,
        private val lastModified: Long?
) {
    companion object {
        /**
         * Fills every String field through the empty() extension, both Long fields through zero(),
         * and sets isLogedIn to false.
         */
        fun empty() = NotificationSubscriptionResult(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                false,
                Long.zero(),
                Long.zero()
        )
    }
}
