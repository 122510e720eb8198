/*
 * Checks that the splash screen closes when location permission is refused and the user picks the
 * negative choice in the dialog that follows. The test denies the permission, launches the app,
 * and feeds the refusal straight to the fragment's permission callback. It then taps the negative
 * button of the latest dialog and checks that the splash activity is finishing.
 */
package com.quabedex.parentportal.studenttrip.features.splash

import android.Manifest
import android.content.pm.PackageManager
import com.afollestad.materialdialogs.WhichButton
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.latestDialog
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.tap
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    @Test
    fun withoutLocationTheAppAsksAgainOrCloses() {
        // Permission is denied before launch, so the splash starts without fine location.
        val host = AppHost()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = host.launch().activity as SplashActivity
        // The refusal is passed straight to the fragment in the fragment container with the splash
        // screen's request code, and the test relies on that callback to show the dialog.
        splash.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.onRequestPermissionsResult(
            SplashActivity.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))

        latestDialog().tap(WhichButton.NEGATIVE)

        assertTrue(splash.isFinishing)
    }
}
