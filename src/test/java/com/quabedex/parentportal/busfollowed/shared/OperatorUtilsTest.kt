/*
 * Checks OperatorUtils.allowByPass for two credential issue sources. With keycloak, the token
 * needs tenant-admin among the parent-portal roles, and client-user alone is refused. With legacy,
 * the admin role is read from the token's scope claim.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OperatorUtilsTest {
    /**
     * operatorUtils is built on these same preference and appToken objects, so the issue source
     * and token that a test sets on them reach allowByPass.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val preference = PreferenceImpl(context)
    private val appToken = AppToken(context)
    private val operatorUtils = OperatorUtils(appToken, preference)

    @Test
    fun allowByPass_keycloakTokenNeedsAnAdminRoleUnderParentPortal() {
        preference.credentialIssueSource = "keycloak"

        appToken.accessToken = testJwt("""{"resource_access":{"parent-portal":{"roles":["tenant-admin"]}}}""")
        assertTrue(operatorUtils.allowByPass())

        appToken.accessToken = testJwt("""{"resource_access":{"parent-portal":{"roles":["client-user"]}}}""")
        assertFalse(operatorUtils.allowByPass())
    }

    @Test
    fun allowByPass_legacyTokenTakesTheRolesFromScope() {
        // Under the legacy source the role is a single colon-separated scope entry, not a
        // resource_access role list.
        preference.credentialIssueSource = "legacy"

        appToken.accessToken = testJwt("""{"scope":["ParentPortal:Quabedex:Admin"]}""")
        assertTrue(operatorUtils.allowByPass())
    }
}
