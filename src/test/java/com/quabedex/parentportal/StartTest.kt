package com.quabedex.parentportal

import com.quabedex.parentportal.studenttrip.features.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The program's start from the launcher icon. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun server() {
        StubServer.start().reset()
    }

    @Test
    fun aFreshInstallOpensTheSignInScreen() {
        assertEquals(LoginActivity::class.java, AppHost().launch().activity.javaClass)
    }
}
