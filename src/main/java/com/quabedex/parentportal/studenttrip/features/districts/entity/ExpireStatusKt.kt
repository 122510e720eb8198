/*
 * Maps a status string and expiration timestamp to an ExpireStatus. "Active" becomes Expired once
 * DatetimeUtil.isExpired reports true, "Revoked" maps to Revoked, and any other string falls back
 * to Active.
 */
@file:JvmName("ExpireStatusKt")

package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil

fun getExpireStatus(status: String, expirationDate: Long): ExpireStatus {
    return when {
        status == "Active" -> {
            if (DatetimeUtil.isExpired(expirationDate)) ExpireStatus.Expired else ExpireStatus.Active
        }
        status == "Revoked" -> {
            ExpireStatus.Revoked
        }
        else -> {
            // Unknown, empty or differently cased strings (for example "active") land here and
            // skip the expiration check.
            ExpireStatus.Active
        }
    }
}
