/*
 * Holds a subscribe reply as received and converts it to SubscribeCode, which has the same four
 * fields.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class SubscribleCodeEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val accessRequests: UserSubscribleCode?,
    val result: List<Any>?
) {
    override fun toString(): String {
        return "accessRequests = $accessRequests\n serviceMessage = $serviceMessage"
    }

    companion object {
        fun empty(): SubscribleCodeEntity {
            return SubscribleCodeEntity(
                serviceCode = String.empty(),
                serviceMessage = String.empty(),
                accessRequests = UserSubscribleCode.empty(),
                result = emptyList()
            )
        }
    }

    /**
     * Passes the fields by position, so the nested UserSubscribleCode and the result list are
     * shared with the new SubscribeCode, not copied.
     */
    fun toSubscribleCodeUse() = SubscribeCode(serviceCode, serviceMessage, accessRequests, result)


}
