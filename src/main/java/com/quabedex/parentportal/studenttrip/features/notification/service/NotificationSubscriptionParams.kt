/*
 * Holds the request body fields sent by the subscribe and unsubscribe calls.
 */
package com.quabedex.parentportal.studenttrip.features.notification.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class NotificationSubscriptionParams(var deviceId: String,
                                     var userId: String,
                                     var deviceToken: String,
                                     var platform: String = "GCM",
                                     var sourceApp: String = "PP") {
    companion object {
        /**
         * Placeholder instance: the three required fields get String.empty(), while platform and
         * sourceApp keep their defaults.
         */
        fun empty(): NotificationSubscriptionParams {
            return NotificationSubscriptionParams(String.empty(),
                    String.empty(),
                    String.empty())
        }
    }
}
