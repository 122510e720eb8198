/*
 * Models the parameters for adding or cancelling a student's ride request, and turns raw response
 * fields into status and schedule values. Each request subtype fixes its own request type and
 * source tag and requires every field that the parent leaves nullable. The mapping extensions
 * compare a response's status string against the known type strings and fall back to a default
 * when nothing matches. Operative windows are built from date strings and a per-day frequency
 * string, and any failure during that conversion becomes NoOperativeWindows.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import java.time.DayOfWeek

/**
 * Only studentId, type and source are required here; type and source are set by each subclass
 * rather than by callers.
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
     * Requires every field to be non-null and always sends RIDE_REQUEST with source "PP".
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
     * Takes the same fields as AddRideRequestParams but sends CANCEL_RIDE_REQUEST, so the two
     * differ only in request type.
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

/**
 * RideRequestNew is excluded, so a brand-new or unrecognised request is not shown.
 */
fun RideRequestStatus.isAvailableToShow() : Boolean =
    this is RideRequestStatus.RideRequestReceived ||
        this is RideRequestStatus.RideRequestProcessing

/**
 * An unknown or unexpected status string falls back to RideRequestNew, which isAvailableToShow
 * then hides.
 */
fun RideRequestDetails.toRideRequestStatus() : RideRequestStatus = when {
    status == RideRequestStatusType.RIDE_REQUEST_NEW.type -> RideRequestStatus.RideRequestNew
    status == RideRequestStatusType.RIDE_REQUEST_RECEIVED.type -> RideRequestStatus.RideRequestReceived
    status == RideRequestStatusType.RIDE_REQUEST_PROCESSING.type -> RideRequestStatus.RideRequestProcessing
    else -> RideRequestStatus.RideRequestNew
}

/**
 * An unrecognised status falls back to Received rather than failing.
 */
fun TransportationRequestsResponse.toTransportationRequestsStatus() : TransportationRegistrationStatus =
    when {
        status == TransportationRegistrationStatusType.RECEIVED.type ->
            TransportationRegistrationStatus.TransportationRegistrationReceived
        status == TransportationRegistrationStatusType.REJECTED.type ->
            TransportationRegistrationStatus.TransportationRegistrationRejected
        status == TransportationRegistrationStatusType.IN_PROGRESS.type ->
            TransportationRegistrationStatus.TransportationRegistrationInProgress
        status == TransportationRegistrationStatusType.TENTATIVELY_APPROVED.type ->
            TransportationRegistrationStatus.TransportationRegistrationTentativelyApproved
        status == TransportationRegistrationStatusType.APPROVED.type ->
            TransportationRegistrationStatus.TransportationRegistrationApproved
        else -> TransportationRegistrationStatus.TransportationRegistrationReceived
    }

fun OperativeWindowsResponse.toOperativeWindows() : OperativeWindows =
    try {
        // Any exception thrown while parsing either date is caught below and yields
        // NoOperativeWindows.
        val beginDate = DatetimeUtil.tryParseFromString(this.beginDate, "yyyy-MM-dd")
        val endDate = DatetimeUtil.tryParseFromString(this.endDate, "yyyy-MM-dd")
        // Each position of the frequency string is a day flag, matched against "MTWRFSU" (Monday..Sunday)
        val frequencyList: List<DayOfWeek> = frequency
            .mapIndexedNotNull { index, char ->
                if (char == "MTWRFSU"[index]) {
                    // For example, "MTW-F--" keeps indices 0, 1, 2 and 4 of FrequencyDayOfWeek,
                    // because the dashes do not match their letters.
                    OperativeWindowsResponse.FrequencyDayOfWeek[index]
                } else {
                    // A frequency string longer than seven characters indexes past "MTWRFSU" and
                    // throws, which also ends in NoOperativeWindows.
                    null
                }
            }
            .toList()
        OperativeWindows.AvailableOperativeWindows(
            0,
            beginDate = beginDate,
            endDate = endDate,
            frequency = frequencyList
        )
    } catch (ex: Exception) {
        // This catch covers the date parsing, the frequency mapping and the construction of the
        // result.
        OperativeWindows.NoOperativeWindows
    }
