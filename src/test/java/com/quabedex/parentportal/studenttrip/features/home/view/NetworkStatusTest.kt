/*
 * Checks that the home screen's network banner, hidden after sign-in, shows a no-connection
 * message once Android reports that the active network is lost. The test reaches the app only
 * through the callbacks the app registered with ConnectivityManager.
 */
package com.quabedex.parentportal.studenttrip.features.home.view

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {

    init {
        StubServer.start().reset()
    }

    @Test
    fun theHomeScreenSaysSoWhileTheNetworkIsLost() {
        val host = signIn()
        val banner = host.activity.findViewById<TextView>(R.id.networkStatus)
        assertEquals(View.GONE, banner.visibility)

        // The phone loses its network: Android tells the registered callbacks.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // toList iterates over a copy, so a callback that unregisters itself inside onLost does
        // not disturb the loop.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onLost(network) }
        host.settle()

        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("No network connection.", banner.text.toString())
    }
}
