package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import java.time.DayOfWeek

/**
 * Only Received and Processing are shown; New and any other status return false.
 */
fun RideRequestStatus.isAvailableToShow() : Boolean =
    this is RideRequestStatus.RideRequestReceived ||
        this is RideRequestStatus.RideRequestProcessing

/**
 * A status string matching none of the known types falls back to New instead of failing.
 */
fun RideRequestDetails.toRideRequestStatus() : RideRequestStatus = when {
    status == RideRequestStatusType.RIDE_REQUEST_NEW.type -> RideRequestStatus.RideRequestNew
    status == RideRequestStatusType.RIDE_REQUEST_RECEIVED.type -> RideRequestStatus.RideRequestReceived
    status == RideRequestStatusType.RIDE_REQUEST_PROCESSING.type -> RideRequestStatus.RideRequestProcessing
    else -> RideRequestStatus.RideRequestNew
}

/**
 * An unrecognized status string falls back to Received rather than throwing.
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

/**
 * Any exception, including a frequency longer than seven characters indexing past "MTWRFSU",
 * yields NoOperativeWindows instead of a partial window.
 */
fun OperativeWindowsResponse.toOperativeWindows() : OperativeWindows =
    try {
        val beginDate = DatetimeUtil.tryParseFromString(this.beginDate, "yyyy-MM-dd")
        val endDate = DatetimeUtil.tryParseFromString(this.endDate, "yyyy-MM-dd")
        // Each position of the frequency string is a day flag, matched against "MTWRFSU" (Monday..Sunday)
        val frequencyList: List<DayOfWeek> = frequency
            .mapIndexedNotNull { index, char ->
                if (char == "MTWRFSU"[index]) {
                    OperativeWindowsResponse.frequencyDayOfWeek[index]
                } else {
                    // A character that is not its position's letter, such as "T" at index 0, marks
                    // that day off; "M-W-F--" keeps indexes 0, 2 and 4.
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
        OperativeWindows.NoOperativeWindows
    }
