/*
 * Holds one ride request record (requester, student, school, tenant, address and status fields,
 * plus two Long timestamps) as an immutable value that can be passed between Android components.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.empty
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any field added here
 * is parcelled too; every parameter has a default, so callers can omit any of them, with the
 * timestamps then 0L.
 */
@Parcelize
data class RideRequestResponse(
    val id: String = String.empty(),
    val source: String = String.empty(),
    val userId: String = String.empty(),
    val userGivenName: String = String.empty(),
    val userFamilyName: String = String.empty(),
    val requesterEmail: String = String.empty(),
    val studentId: String = String.empty(),
    val studentGivenName: String = String.empty(),
    val studentFamilyName: String = String.empty(),
    val studentDistrictId: String = String.empty(),
    val grade: String = String.empty(),
    val schoolId: String = String.empty(),
    val schoolName: String = String.empty(),
    val schoolCode: String = String.empty(),
    val tenantId: String = String.empty(),
    val address: String = String.empty(),
    val status: String = String.empty(),
    val originalRequestId: String = String.empty(),
    val statusUpdateDateTime: Long = 0L,
    val requestDateTime: Long = 0L
) : Parcelable
