/*
 * Decodes JWTs with the Auth0 JWT library for two uses: copying identity claims into a Profile,
 * and checking the access token's roles for the "parent-portal" resource. Decoding failures end in
 * Profile.empty() or false instead of a thrown exception.
 */
package com.quabedex.parentportal.busfollowed.shared

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JwtUtilsImpl @Inject constructor() : JwtUtils {
    override fun extractTokenToProfile(tokenStr: String): Profile {
        return try {
            val token = JWT(tokenStr)
            extractTokenToProfile(token)
        } catch (e: Exception) {
            Profile.empty()
        }
    }

    override fun verifyCredential(credential: Credential): Boolean {
        // A null access token skips the check, and the method returns false.
        credential.accessToken?.let { jwt ->
            val resourceAccess = getResourceAccess(jwt, "parent-portal")
            val roles = resourceAccess?.get("roles")
            // The check passes if the list holds any one of the three roles. A missing claim, a
            // missing resource entry, or roles that are not a list all give false.
            if (roles is List<*>) {
                return roles.contains("client-user") || roles.contains("system-user") || roles.contains(
                    "tenant-admin"
                )
            }
        }
        return false
    }

    companion object {
        fun extractTokenToProfile(token: JWT): Profile {
            return try {
                val claims = token.claims
                // The id is a new random UUID on each call and is not read from the token, so two
                // calls on the same token give different ids.
                val id = UUID.randomUUID().toString()
                // Each absent claim becomes an empty string.
                val fullName = claims["name"]?.asString() ?: ""
                val givenName = claims["given_name"]?.asString() ?: ""
                val familyName = claims["family_name"]?.asString() ?: ""
                val email = claims["email"]?.asString() ?: ""
                val username = claims["preferred_username"]?.asString() ?: ""
                Profile(
                    familyName = familyName,
                    givenName = givenName,
                    displayName = fullName,
                    email = email,
                    nickname = username,
                    id = id,
                )
            } catch (e: Exception) {
                Profile.empty()
            }
        }

        fun handleSubject(subject: String): String {
            var username = subject
            if (subject.startsWith("f:", ignoreCase = true)) {
                // Keeps the text after the last colon: "F:abc:xyz" becomes "xyz" and "f:" becomes
                // "". Subjects without the prefix pass through unchanged.
                username = subject.split(":").lastOrNull() ?: ""
            }
            return username
        }

        private fun getResourceAccess(jwtToken: String, resourceName: String): Map<*, *>? {
            return try {
                val decodedJwt = JWT(jwtToken)
                val resourceAccess =
                    decodedJwt.getClaim("resource_access").asObject(Map::class.java)
                        ?: throw NullPointerException()
                val resourceNameKey = resourceName
                val resources = resourceAccess[resourceNameKey]
                if (resources is Map<*, *>) {
                    resources
                } else {
                    null
                }
            } catch (e: NullPointerException) {
                null
            } catch (e: DecodeException) {
                null
            }
        }
    }
}
