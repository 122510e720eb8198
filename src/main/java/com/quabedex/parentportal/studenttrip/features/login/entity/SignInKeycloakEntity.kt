/*
 * Holds a token response that Gson fills from its snake_case JSON keys, with empty or zero
 * defaults for absent fields, and turns it into a Credential. toCredential first decodes the
 * access token as a JWT and reads the subject and expiry from it. If decoding throws, it builds
 * the same Credential with an empty person id and an expiry computed from expiresIn.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.auth0.android.jwt.JWT
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SignInKeycloakEntity(
    @SerializedName("access_token")
    val accessToken: String = String.empty(),

    @SerializedName("expires_in")
    val expiresIn: Long = 0,

    @SerializedName("refresh_expires_in")
    val refreshExpiresIn: Long = 0,

    @SerializedName("refresh_token")
    val refreshToken: String = String.empty(),

    @SerializedName("token_type")
    val tokenType: String = String.empty(),

    @SerializedName("not-before-policy")
    val notBeforePolicy: Long = 0,

    @SerializedName("session_state")
    val sessionState: String = String.empty(),

    @SerializedName("scope")
    val scope: String = String.empty()
) {
    fun toCredential(statusCode: Int?): Credential {
        // Both branches pass the same token type, access token and refresh token, so only personId
        // and expiresAt differ between them.
        return try {
            // The JWT constructor throws on a string that does not split into three decodable
            // parts, including the default empty access token, so control moves to the fallback.
            val jwt = JWT(accessToken)

            // A missing subject becomes an empty string, and expiresAt stays null when the token
            // has no exp claim.
            Credential(
                tokenType = tokenType,
                personId = jwt.subject.orEmpty(),
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresAt = jwt.expiresAt?.time,
                String.empty(),
            )
        } catch (e: Exception) {
            // Token could not be decoded: derive the expiry from expires_in (seconds)
            Credential(
                tokenType = tokenType,
                personId = String.empty(),
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresAt = Date().time + (expiresIn * 1000),
                String.empty(),
            )
        }
    }
}
