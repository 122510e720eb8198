/*
 * Reads role names from the app access token, decoded as a JWT, and reports whether any of them
 * appears in allowByPassScope; Preference.isLegacySignIn decides which claim holds the roles.
 */
package com.quabedex.parentportal.busfollowed.shared

import com.auth0.android.jwt.JWT
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OperatorUtils
@Inject
constructor(
    private val appToken: AppToken,
    private val preference: Preference,
) {

    fun allowByPass(): Boolean {
        return try {
            if (appToken.accessToken.isEmpty()) throw Exception("app token is empty")
            val jwt = JWT(appToken.accessToken)

            // Legacy tokens list roles in the scope claim, while others nest them under
            // resource_access, then parent-portal, then roles; a missing or mistyped level gives
            // an empty list.
            val roleList = if (preference.isLegacySignIn) {
                jwt.getClaim("scope").asList(String::class.java)
            } else {
                jwt.getClaim("resource_access")
                    .asObject(Map::class.java)
                    ?.let { it as? Map<String, Any> }
                    ?.let { it["parent-portal"] as? Map<String, Any> }
                    ?.let { it[ROLES] as? List<String> } ?: listOf()
            }

            // For example, ["tenant-admin"] gives true and an empty list gives false; an empty or
            // undecodable token falls into the catch and also gives false.
            return !roleList.none { it in allowByPassScope }
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        const val ROLES = "roles"
        val allowByPassScope = listOf(
            "ParentPortal:Quabedex:Admin",
            "ParentPortal:Tenant:Admin",
            "system-admin",
            "tenant-admin",
            "system-user"
        )
    }
}
