/*
 * Groups the subscribe and unsubscribe failures, each a singleton feature failure.
 */
package com.quabedex.parentportal.studenttrip.features.settings.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class SubscriptionFailure {
    object SubscriptionFailed : Failure.FeatureFailure()
    object UnSubscriptionFailed : Failure.FeatureFailure()
}
