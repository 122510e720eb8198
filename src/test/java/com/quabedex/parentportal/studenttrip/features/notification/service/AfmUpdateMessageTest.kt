/*
 * Checks that an AFM_UPDATE push, arriving while the home screen is in front on its second tab,
 * shows a notification with the push's title and moves the pager back to its first page.
 */
package com.quabedex.parentportal.studenttrip.features.notification.service

import android.app.Notification
import androidx.viewpager.widget.ViewPager
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.notification.service.Pushes.notifications
import com.quabedex.parentportal.studenttrip.features.notification.service.Pushes.push
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AfmUpdateMessageTest {

    init {
        StubServer.start().reset()
    }

    @Test
    fun anAfmUpdateInTheForegroundTakesTheHomeScreenBackToItsFirstTab() {
        // openTab(1) first moves the pager away from page 0, so the later check for page 0 cannot
        // pass by default.
        val host = signIn("legacy.parent@example.com", "Legacy123").openTab(1)
        push("type" to "AFM_UPDATE", "title" to "Features changed")

        assertEquals("Features changed", notifications.single().extras.getString(Notification.EXTRA_TITLE))
        assertEquals(0, host.settle().activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }
}
