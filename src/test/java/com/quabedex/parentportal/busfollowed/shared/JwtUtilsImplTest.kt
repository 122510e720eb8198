/*
 * Checks that JwtUtilsImpl.verifyCredential accepts a credential whose token lists client-user
 * among the parent-portal roles under resource_access, and refuses one that lists only
 * offline_access. Each credential is an empty one with its access token replaced by an unsigned
 * token that testJwt builds from a claims string.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.app.Application
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JwtUtilsImplTest {

    /**
     * The roles string is pasted inside the JSON array, so callers pass quoted, comma-separated
     * names, such as "offline_access","client-user".
     */
    private fun credential(roles: String) = Credential.empty().copy(
        accessToken = testJwt("""{"resource_access":{"parent-portal":{"roles":[$roles]}}}""")
    )

    @Test
    fun verifyCredential_needsAParentPortalUserRole() {
        val jwtUtils = JwtUtilsImpl()

        assertTrue(jwtUtils.verifyCredential(credential(""""offline_access","client-user"""")))
        assertFalse(jwtUtils.verifyCredential(credential(""""offline_access"""")))
    }
}
