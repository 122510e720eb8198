/*
 * Builds an inbox whose 33 messages each fall on a separate day, starts the server on it, and
 * opens the inbox from the home page. It then checks the row count before and after the list is
 * scrolled to its end. The first page shows 25 messages, each under its own day header, so it
 * makes 50 rows. The remaining 8 messages add 16 rows, for 66 in all.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Paging of the inbox when every message has a day of its own: a page of 25 messages makes 50 rows
 * with their day headers, and the next page still loads. (A class of its own: its server holds another inbox.)
 */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxPagingTest {

    @Test
    fun scrollingToTheEndLoadsTheNextPageWhenEachMessageHasItsOwnDay() {
        // Starts from the shared seed so that every other collection stays as the other tests see
        // it.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        // Gson's add replaces the seed's existing inbox member, so only these 33 messages remain.
        seed.add("inbox", JsonArray().apply {
            // Day 0 is the newest message: createdTime drops by 86,400,000 ms, one day, for each
            // index, so no two messages share a day header.
            repeat(33) { day ->
                add(JsonParser.parseString("""{"id":"page-$day","receiver":"parent.one@example.com","title":"Message $day",
                    "content":"","messageType":"USER_SYSTEM_MESSAGE","targetApplication":"PP",
                    "createdTime":${1746000000000 - day * 86_400_000L},"read":true}"""))
            }
        })
        // The changed seed goes to a temporary file, deleted when the JVM exits, because the
        // server is started from a path.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The port comes from the stubserver.port system property and defaults to 443; reset makes
        // the server serve this seed.
        StubServer.start(file.toPath(), Integer.getInteger("stubserver.port", 443)).reset()

        // Signs in with the helper's default account, the receiver the seeded messages are
        // addressed to.
        val host = signIn()
        host.activity.findViewById<View>(R.id.notificationInbox).performClick()
        host.settle()
        // The inbox fragment holds one child fragment per tab; the resumed one is the tab in
        // front.
        val tab = (host.activity as FragmentActivity).supportFragmentManager.fragments
            .single { it is NotificationMainInboxFragment }.childFragmentManager.fragments.single { it.isResumed }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.inboxNotificationList)
        // 25 messages plus 25 day headers.
        assertEquals(50, list.adapter!!.itemCount)

        // Reaching the last row is what asks for the next page.
        list.smoothScrollToPosition(49)
        host.settle()
        // 50 rows plus 8 messages with 8 headers gives 66.
        assertEquals(66, list.adapter!!.itemCount)
    }
}
