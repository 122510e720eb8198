/*
 * Holds the created and errored registration values of a subscribe reply, nested as accessRequests
 * in SubscribeCode.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class UserSubscribleCode(
    val createdRegistration: String?,
    val erroredRegistration: String?
) {
    override fun toString(): String {
        return "accessRequests = $createdRegistration\n erroredRegistration = $erroredRegistration"
    }

    companion object {
        /**
         * Returns both fields set to the empty() extension value, not null.
         */
        fun empty(): UserSubscribleCode {
            return UserSubscribleCode(
                createdRegistration = String.empty(),
                erroredRegistration = String.empty()
            )
        }
    }
}
