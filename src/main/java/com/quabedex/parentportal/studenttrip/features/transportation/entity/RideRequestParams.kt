package com.quabedex.parentportal.studenttrip.features.transportation.entity

/**
 * Each subclass fixes type and source itself, so the subclass chosen decides the operation. The
 * base fields are nullable, but both subclasses override them as non-null, so any
 * RideRequestParams built from these two has them set.
 */
sealed class RideRequestParams(
    open val studentId: String,
    open val studentDistrictId: String? = null,
    open val studentGivenName : String? = null,
    open val studentFamilyName : String? = null,
    open val schoolId : String? = null,
    open val schoolName : String? = null,
    open val userId : String? = null,
    open val requesterEmail: String? = null,
    open val requesterFirstName: String? = null,
    open val requesterLastName: String? = null,
    open val tenantId: String? = null,
    val type: RideRegistrationRequestType,
    val source : String,
   ) {
    /**
     * Always sends RIDE_REQUEST with source "PP". Type and source are not constructor properties
     * here, so equals, copy and toString leave them out.
     */
    data class AddRideRequestParams(
        override val studentId: String,
        override val studentDistrictId: String,
        override val studentGivenName : String,
        override val studentFamilyName : String,
        override val schoolId : String,
        override val schoolName : String,
        override val userId : String,
        override val requesterEmail : String,
        override val requesterFirstName: String,
        override val requesterLastName: String,
        override val tenantId : String,
       ) : RideRequestParams(studentId,
        studentDistrictId,
        studentGivenName,
        studentFamilyName,
        schoolId,
        schoolName,
        userId,
        requesterEmail, requesterFirstName, requesterLastName, tenantId, RideRegistrationRequestType.RIDE_REQUEST, "PP")
    /**
     * Same fields as AddRideRequestParams; only the type differs (CANCEL_RIDE_REQUEST).
     */
    data class CancelRideRequestParams(
        override val studentId: String,
        override val studentDistrictId: String,
        override val studentGivenName : String,
        override val studentFamilyName : String,
        override val schoolId : String,
        override val schoolName : String,
        override val userId : String,
        override val requesterEmail : String,
        override val requesterFirstName: String,
        override val requesterLastName: String,
        override val tenantId : String,
        ) : RideRequestParams(studentId,
        studentDistrictId,
        studentGivenName,
        studentFamilyName,
        schoolId,
        schoolName,
        userId,
        requesterEmail, requesterFirstName, requesterLastName, tenantId, RideRegistrationRequestType.CANCEL_RIDE_REQUEST, "PP")
}
