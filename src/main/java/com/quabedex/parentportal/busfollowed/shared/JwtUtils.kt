/*
 * Declares two operations: decoding a JWT string into a Profile, and deciding from a Credential's
 * token whether access is granted.
 */
package com.quabedex.parentportal.busfollowed.shared

import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile

interface JwtUtils {
    fun extractTokenToProfile(tokenStr: String): Profile
    fun verifyCredential(credential: Credential): Boolean
}
