/*
 * Carries details, a message and a timestamp for a failed alert zone deletion, as a
 * FeatureFailure.
 */
package com.quabedex.parentportal.studenttrip.features.home.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

data class DeleteAlertZoneFailure(
    val details: String? = null,
    val message: String? = null,
    val timestamp: Long,
) : Failure.FeatureFailure() {
    companion object {
        /**
         * Being a data class, every empty() instance equals every other, so callers can match it
         * by equality, not only by type.
         */
        fun empty() = DeleteAlertZoneFailure(
            details = String.empty(),
            message = String.empty(),
            timestamp = Long.zero()
        )
    }
}
