/*
 * Adds small extension helpers for students, map positions and alert zones: status and planning
 * checks, display strings, an image key, reverse geocoding, and conversion of stored zone data to
 * a LatLng and a radius.
 */
package com.quabedex.parentportal.busfollowed.shared.extension

import android.content.Context
import android.location.Geocoder
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateFormatString
import com.quabedex.parentportal.busfollowed.core.extension.twoDash
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZoneLocation
import com.quabedex.parentportal.tma.models.Student
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

fun Student.inPlanning(): Boolean {
    return this.isPlanning == true
}

/**
 * Geocoder lookups block the calling thread, so this belongs off the main thread; both a missing
 * address and an IOException give String.twoDash().
 */
fun LatLng.getAddressFromLocation(
    context: Context
): String {
    try {
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses = geocoder.getFromLocation(this.latitude, this.longitude, 1)

        return addresses?.firstOrNull()?.getAddressLine(0)?.trim() ?: String.twoDash()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return String.twoDash()
}

fun Student.isStudentApprovedAndHasPlan(): Boolean = run {
    return@run this.status == Student.Status.APPROVE && hasPlan()
}

fun Student.hasPlan(): Boolean {
    return !this.isPlanning
}

fun Student.isStudentApproved(): Boolean = run {
    return@run this.status == Student.Status.APPROVE
}

/**
 * dobStr is a format pattern filled with the short birthday string; a null birthday passes null,
 * which %s prints as "null".
 */
fun Student.toBirthdayString(dobStr: String): String {
    return String.format(dobStr, this.birthday?.toShortDateFormatString())
}

/**
 * Example: for userId "u1", an approved student yields "u1" followed by studentId, and any other
 * status yields "u1" followed by id.
 */
fun Student.getProfileImage(userId: String): String {
    return if (this.status == Student.Status.APPROVE) {
        userId.plus(this.studentId)
    } else {
        userId.plus(this.id)
    }
}

fun Student.getDisplayName(): String
        = this.firstName + " " + this.lastName

/**
 * coordinates are read as longitude at index 0 and latitude at index 1; a null zone or null list
 * gives LatLng(0.0, 0.0).
 */
fun AlertZoneLocation?.toLatLong(): LatLng = LatLng(
    this?.coordinates?.get(1) ?: 0.0,
    this?.coordinates?.get(0) ?: 0.0
)

/**
 * Example: "2.5mi" splits to "2.5" and gives 2.5; a null zone or radius leaves null for orZero.
 */
fun AlertZoneLocation?.getRadius(): Double {
        // radius is stored as text such as "<value>mi"
        return this?.radius?.split("mi")?.firstOrNull()?.toDouble().orZero()
    }
