/*
 * Holds the result of a sign-in: token type, person id, access and refresh tokens, expiry and an
 * error message, each nullable.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

data class Credential(
    val tokenType: String?,
    val personId: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiresAt: Long?,
    val errorMessage: String?
) {
    companion object {
        /**
         * Placeholder with no nulls, since every field comes from String.empty() or Long.zero().
         */
        fun empty() = Credential(String.empty(), String.empty(), String.empty(), String.empty(), Long.zero(), String.empty())
    }
}
