/*
 * Holds a subscribe reply: code, message, a UserSubscribleCode with created and errored
 * registrations, and an untyped result list.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class SubscribeCode(
    val serviceCode: String?,
    val serviceMessage: String?,
    val accessRequests: UserSubscribleCode?,
    val result: List<Any>?
) {
    /**
     * Prints only accessRequests and serviceMessage.
     */
    override fun toString(): String {
        return "accessRequests = $accessRequests\n serviceMessage = $serviceMessage"
    }

    companion object {
        /**
         * Gives an empty result list and a blank UserSubscribleCode instead of nulls.
         */
        fun empty(): SubscribeCode {
            return SubscribeCode(
                serviceCode = String.empty(),
                serviceMessage = String.empty(),
                accessRequests = UserSubscribleCode.empty(),
                result = emptyList()
            )
        }
    }
}
