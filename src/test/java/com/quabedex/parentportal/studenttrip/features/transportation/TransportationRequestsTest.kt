/*
 * Robolectric tests drive the transportation-request screens of a signed-in parent and check both
 * what the screens show and what the stub server stores. Each test resets the server to its seed
 * data, then opens the Transportation tab through `requestsTab`, which also records the `AppHost`
 * so that `tearDown` can close it. The steps from `TransportSteps` return the same host, so taps
 * and text picks chain from screen to screen. Assertions read rows back through `list`, `lists`
 * and `rowWith`, and read server state through `request`, which parses the
 * `transportationRequests` snapshot. `sendNewRequest` and `pickToday` hold the add-request flow
 * that two tests share.
 */
package com.quabedex.parentportal.studenttrip.features.transportation

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.first
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.rowWith
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tab
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tap
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tapText
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.touch
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.withText
import com.quabedex.parentportal.studenttrip.features.transportation.view.AddScheduleMapActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationRequestDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The transportation requests of parent.one (seed: Bart's pending round trip tr-0001 with an
 * unread note from the office, his approved and archived "To school" request tr-0002), from the
 * home screen's Transportation tab. Drawn natively, so a word has the size a phone gives it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [GeocoderStandIn::class])
class TransportationRequestsTest {

    /**
     * JUnit 4 builds one instance per test method, so this runs for each test, and the reset in
     * `setUp` makes each test start from the seed data.
     */
    private val server = StubServer.start()
    /**
     * This stays null until a tab has been opened, so a test that fails earlier leaves nothing for
     * `tearDown` to close.
     */
    private var host: AppHost? = null

    @Before
    fun setUp() = server.reset()

    @After
    fun tearDown() {
        // This closes the host that `requestsTab` recorded.
        host?.close()
    }

    /**
     * By default this signs in as the default user, and a caller can pass a host already signed in
     * as someone else. `also` stores the host before any assertion can fail, so `tearDown` always
     * sees it.
     */
    private fun requestsTab(signedIn: AppHost = signIn()) = signedIn.tab(MenuType.TRANSPORTATION_REQUEST_LIST).also { host = it }

    /**
     * The id is looked up in whichever activity is current, so the same helper reads the home
     * tab's list and the archived list in `TransportationListActivity`.
     */
    private fun AppHost.list() = activity.findViewById<RecyclerView>(R.id.transportationListData)

    /**
     * This is true when at least one row holds a view with exactly this text, because `withText`
     * gives null when no view in the row has it.
     */
    private fun AppHost.lists(text: String) = list().rows().any { it.withText(text) != null }

    /**
     * The whole collection is parsed on every call, so the result always reflects the server after
     * the latest action. `single` throws if no request has the id, or if more than one does.
     */
    private fun request(id: String): JsonObject = JsonParser.parseString(server.snapshot("transportationRequests"))
        .asJsonArray.map { it.asJsonObject }.single { it["id"].asString == id }

    @Test
    fun theTabListsTheParentsRequests() {
        val row = requestsTab().list().rowWith("Bart Simpson's Round trip")

        // A row is matched by its title, and its status label is then checked inside that same
        // row.
        assertNotNull(row.withText("Pending"))
        // The message icon being visible marks the unread office note on tr-0001.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.transportationMessageImg).visibility)
        // The archived tr-0002 is kept out of the main list.
        assertFalse(host!!.lists("Bart Simpson's To school"))
    }

    @Test
    fun aPendingRequestIsNotArchived() {
        val host = requestsTab()
        // The row's more button opens its menu, and `tapText` picks the menu entry by its label.
        host.tap(host.list().rowWith("Bart Simpson's Round trip").findViewById<View>(R.id.moreButton)).tapText("Archive")

        // The refusal is checked twice: on screen here, and on the server on the next line. This
        // makes sure the request was not archived anyway behind the message.
        assertTrue(host.texts().contains("A pending request cannot be archived."))
        assertFalse(request("tr-0001")["archived"].asBoolean)
    }

    @Test
    fun anArchivedRequestIsRestoredAndArchivedAgain() {
        // The archive button leaves the home screen for a separate list of the archived requests.
        val host = requestsTab().tap(R.id.transportationBtnArchive)
        assertTrue(host.activity is TransportationListActivity)
        host.tap(host.list().rowWith("Bart Simpson's To school").findViewById<View>(R.id.moreButton)).tapText("Restore")
        assertFalse(request("tr-0002")["archived"].asBoolean)
        // Restoring the only archived request leaves the archived list showing its empty text.
        assertTrue(host.texts().contains("No archived requests"))

        host.tap(R.id.transportationListBack)
        // The home list does not show the restored request until the fragment's reload button is
        // tapped. `single` throws unless exactly one `TransportationListFragment` is attached.
        host.tap((host.activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<TransportationListFragment>().single().requireView().findViewById<View>(R.id.img_reload))
        assertTrue(host.activity is MainActivity)
        // Now that tr-0002 is back in the main list, it can be archived again from its row's menu.
        host.tap(host.list().rowWith("Bart Simpson's To school").findViewById<View>(R.id.moreButton)).tapText("Archive")

        assertTrue(request("tr-0002")["archived"].asBoolean)
        assertFalse(host.lists("Bart Simpson's To school"))
    }

    @Test
    fun aFingerOnTheWordArchivedOpensTheArchivedRequests() {
        // The word is reached with `touch` on its text, not with a tap on a view id.
        val host = requestsTab().touch("Archived")

        assertTrue(host.activity is TransportationListActivity)
        assertTrue(host.lists("Bart Simpson's To school"))
    }

    /** Bart's new "To school" request, made and sent from the tab. */
    private fun sendNewRequest(): AppHost {
        // Tapping add shows a chooser of students, and the student is picked by name.
        val host = requestsTab().tap(R.id.transportationBtnAdd).tapText("Bart Simpson")
        assertTrue(host.activity is TransportationAddRequestActivity)
        // This chooses the one-way "To school" type and opens the address entry.
        host.tap(R.id.addScheduleRadioBtnToSchool).tap(R.id.pickUpAndDropOffAddressScheduleValue)
        // Only part of the address is typed, into the first `EditText` in the window.
        host.activity.window.decorView.first<EditText>()!!.setText("742 Evergreen")
        // `settle` lets the address suggestions appear before the full address is picked from
        // them.
        host.settle().tapText("742 Evergreen Terrace, Springfield, IL 62704")
        // The start and end dates are each set by opening their picker and confirming the date it
        // offers.
        pickToday(host.tap(R.id.layoutScheduleStartDay))
        pickToday(host.tap(R.id.layoutScheduleEndDay))
        // Ticking these two boxes is what produces the "MW" day string that the sent request
        // carries.
        host.tap(R.id.addScheduleRepeatCheckBoxMon).tap(R.id.addScheduleRepeatCheckBoxWeb)
        // Review shows a summary screen, and Done sends the request. The returned host is on the
        // screen that follows.
        return host.tap(R.id.addScheduleTvReview).tap(R.id.addScheduleTvDone)
    }

    @Test
    fun aNewRequestIsReviewedAndSent() {
        val host = sendNewRequest()

        // The new request is the only id outside the two seeded ones. `single` throws if sending
        // made no request or made more than one.
        val sent = JsonParser.parseString(server.snapshot("transportationRequests")).asJsonArray
            .map { it.asJsonObject }.single { it["id"].asString !in setOf("tr-0001", "tr-0002") }
        assertEquals("To school", sent["requestType"].asString)
        assertEquals("742 Evergreen Terrace, Springfield, IL 62704", sent["addressLine1"].asString)
        assertEquals("MW", sent["requestScheduleDaysOfWeek"].asString)
        // This marks it as a transportation request, as opposed to the `RIDE_REQUEST` kind.
        assertEquals("TRANSPORTATION_REQUEST", sent["submitType"].asString)
        assertTrue(host.activity is MainActivity)
        assertTrue(host.lists("Bart Simpson's To school"))
    }

    @Test
    fun aCommentOnARequestMadeInTheAppShowsTheParentsNameWhenReopened() {
        val host = sendNewRequest()
        host.tap(host.list().rowWith("Bart Simpson's To school"))
        host.activity.findViewById<EditText>(R.id.conversationTextEdt).setText("See you")
        // The comment is sent and the details screen is left, so that reopening it loads the
        // conversation again.
        host.tap(R.id.transportationConversationSend).tap(R.id.transportationDetailsBack)
        host.tap(host.list().rowWith("Bart Simpson's To school"))

        // After the reload, the note is shown with the signed-in parent's full name as its author.
        assertTrue(host.texts().containsAll(listOf("See you", "Pat Parent")))
    }

    @Test
    fun theMapHandsBackTheAddressAtItsCentre() {
        // From the add-request form, the map button opens the screen for picking a point on the
        // map.
        val host = requestsTab().tap(R.id.transportationBtnAdd).tapText("Bart Simpson").tap(R.id.pickUpAndDropOffScheduleAddressMap)
        assertTrue(host.activity is AddScheduleMapActivity)
        // The map sits inside the activity's only fragment, as a child fragment.
        val screen = (host.activity as FragmentActivity).supportFragmentManager.fragments.single()
        (screen.childFragmentManager.findFragmentById(R.id.geofenceDetailsMap) as SupportMapFragment).getMapAsync {
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(39.799, -89.644), 14f))
        }
        host.settle().tap(R.id.addTransportationMapSave)

        assertTrue(host.activity is TransportationAddRequestActivity)
        // Save returns to the form with the address found for the map's centre filled in.
        assertTrue(host.texts().contains("19 Plympton St, Springfield, IL 62704"))
    }

    /** Ada, who also looks after Bart, comments on Pat's request. */
    @Test
    fun theDetailsShowTheConversationMarkItReadAndSendAComment() {
        // This signs in as a second user who looks after the same student, using the `requestsTab`
        // parameter.
        val host = requestsTab(signIn("admin@example.com", "Admin1234"))
        host.tap(host.list().rowWith("Bart Simpson's Round trip"))
        assertTrue(host.activity is TransportationRequestDetailsActivity)
        assertTrue(host.texts().contains("We received your request and will review it this week."))
        // The details of this round trip show no drop-off address label.
        assertFalse(host.texts().contains("Drop-off address"))
        // Opening the details is enough to mark the office note as read on the server.
        assertTrue(request("tr-0001")["conversation"].asJsonObject["readByParent"].asBoolean)

        host.activity.findViewById<EditText>(R.id.conversationTextEdt).setText("Thank you!")
        host.tap(R.id.transportationConversationSend)

        val notes = request("tr-0001")["conversation"].asJsonObject["notes"].asJsonArray
        // The new note is appended last and is stored with the sender's first name.
        assertEquals("Thank you!", notes.last().asJsonObject["note"].asString)
        assertEquals("Ada", notes.last().asJsonObject["firstName"].asString)
        assertTrue(host.texts().containsAll(listOf("We received your request and will review it this week.", "Thank you!", "Ada Admin")))
    }

    @Test
    fun aBlankCommentIsNeitherSentNorShown() {
        val host = requestsTab()
        host.tap(host.list().rowWith("Bart Simpson's Round trip"))
        // The text holds only spaces.
        host.activity.findViewById<EditText>(R.id.conversationTextEdt).setText("   ")
        host.tap(R.id.transportationConversationSend)

        // The list still holds only the seeded note, and so does the server on the next line.
        assertEquals(1, host.activity.findViewById<RecyclerView>(R.id.conversationListData).adapter!!.itemCount)
        assertEquals(1, request("tr-0001")["conversation"].asJsonObject["notes"].asJsonArray.size())
    }

    @Test
    fun anArchivedRequestIsRestoredFromItsDetails() {
        val host = requestsTab().tap(R.id.transportationBtnArchive)
        // A row in the archived list opens the details of that request.
        host.tap(host.list().rowWith("Bart Simpson's To school"))
        assertTrue(host.activity is TransportationRequestDetailsActivity)
        // For an archived request, this button restores it, then goes back to the archived list,
        // which is now empty.
        host.tap(R.id.transportationDetailsBtnArchive)

        assertFalse(request("tr-0002")["archived"].asBoolean)
        assertTrue(host.activity is TransportationListActivity)
        assertTrue(host.texts().contains("No archived requests"))
    }

    @Test
    fun aPendingRequestIsCancelled() {
        val host = requestsTab()
        // This opens the details, taps cancel, and confirms with "Yes".
        host.tap(host.list().rowWith("Bart Simpson's Round trip")).tap(R.id.transportationDetailCancelRequest).tapText("Yes")

        // Cancelling sets the status to "inactive" instead of removing the request.
        assertEquals("inactive", request("tr-0001")["status"].asString)
        assertTrue(host.activity is MainActivity)
        // The inactive request no longer shows in the main list.
        assertFalse(host.lists("Bart Simpson's Round trip"))
    }

    /** The date picker confirmed on the day it offers (today). */
    private fun pickToday(host: AppHost) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // `settle` lets the screen take in the chosen date before the next tap.
        host.settle()
    }
}
