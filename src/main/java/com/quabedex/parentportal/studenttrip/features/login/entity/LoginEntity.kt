/*
 * Turns a login response into a Credential. The expiry comes from the access token's JWT exp claim
 * when the token parses as a JWT. Otherwise it comes from expiresIn, read as seconds from now.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.auth0.android.jwt.JWT
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import java.util.Date

data class LoginEntity(
    private val statusCode: Int?,
    private val tokenType: String?,
    private val personId: String?,
    private val accessToken: String?,
    private val refreshToken: String?,
    private val expiresIn: Long?,
    private val message: String?,
) {
    fun toCredential(): Credential {
        return try {
            // A null token makes this throw IllegalArgumentException, which the catch below
            // absorbs. So a null token yields a Credential with a computed expiry instead of
            // failing.
            requireNotNull(value = accessToken, lazyMessage = { "access Token is null" })
            // Gives null when the JWT has no exp claim. A token that is not a well-formed JWT
            // throws and falls through to the catch branch.
            val expiredAt = JWT(accessToken).expiresAt
            Credential(
                tokenType = tokenType,
                personId = personId,
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresAt = expiredAt?.time,
                errorMessage = message
            )
        } catch (e: Exception) {
            //Not a JWT
            //expired at in second
            val currentTime: Long = Date().time
            // For example, expiresIn 3600 gives the current millis plus 3,600,000. A null
            // expiresIn counts as 0, so expiry is now.
            val expiredAt =
                currentTime + ((expiresIn ?: 0L) * 1000)
            Credential(
                tokenType = tokenType,
                personId = personId,
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresAt = expiredAt,
                errorMessage = message
            )
        }
    }

    companion object {
        fun empty(): LoginEntity = LoginEntity(
            statusCode = Int.zero(),
            tokenType = String.empty(),
            personId = String.empty(),
            accessToken = String.empty(),
            refreshToken = String.empty(),
            expiresIn = Long.zero(),
            message = String.empty(),
        )
    }


}
