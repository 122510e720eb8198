/*
 * Holds one transportation or ride request: tenant, student, request type, an optional schedule
 * range with days of week, an address and a submit type. The companion object builds two kinds of
 * instance. One is a blank placeholder. The other is a minimal request that carries only the
 * identifiers, two address lines and the submit type, and leaves every other field null.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

open class TransportationAdd (
    val tenantId : String?,
    val studentUUID : String?,
    val requestType : String?,
    val requestScheduleStartDate : Long?,
    val requestScheduleEndDate :  Long?,
    val requestScheduleDaysOfWeek : String?,
    val addressLine1 : String?,
    val addressLine2 : String?,
    val aptNo : String?,
    val city : String? ,
    val country : String? ,
    val postalCode : String? ,
    val state : String?,
    val submitType : String?
){
    companion object{

        /**
         * String constants for submitType; newRequest accepts any string, so nothing forces one of
         * these two values.
         */
        const val SUBMIT_TYPE_RIDE_REQUEST = "RIDE_REQUEST"
        const val SUBMIT_TYPE_TRANSPORTATION_REQUEST = "TRANSPORTATION_REQUEST"

        /**
         * Placeholder filled from String.empty() and Long.zero() for every field except
         * submitType, which stays null.
         */
        fun empty() = TransportationAdd(
            String.empty(),
            String.empty(),
            String.empty(),
            Long.zero(),
            Long.zero(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            null)


        /**
         * Schedule dates, days of week, apartment, city, country, postal code and state are all
         * passed as null, so readers of such a request must handle null there.
         */
        fun newRequest(tenantId : String, studentUUID : String, requestType : String, addressLine1 : String, addressLine2 : String, submitType: String) = TransportationAdd(
            tenantId,
            studentUUID,
            requestType,
            null,
            null,
            null,
            addressLine1,
            addressLine2,
            null,
            null,
            null,
            null,
            null,
            submitType)
    }
}
