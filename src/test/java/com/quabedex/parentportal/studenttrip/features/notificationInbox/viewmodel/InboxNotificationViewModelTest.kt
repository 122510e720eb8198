/*
 * Runs the inbox view model against the stub server, with its use cases and one repository wired
 * by hand in setUp. Each test starts a request and then waits on a LiveData through await. await
 * advances the main looper and also sleeps in real time until a value is posted. The paging test
 * checks how a second page is joined to the rows of the first, headers included.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProviderImpl
import com.quabedex.parentportal.busfollowed.shared.gatewayRetrofit
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.notificationInbox.failure.InboxNotificationFailure
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationRepository
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationService
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxParams
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.Page
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteAllInboxUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteOneInboxUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationDetailUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationsUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.MarkReadInboxUseCase
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * The inbox view model over the real use cases and repository, against the back-end stand-in.
 * The screens and the component that joins them are not in the build yet, so the test joins them
 * as the component would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxNotificationViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val email = "parent.one@example.com"
    private lateinit var viewModel: InboxNotificationViewModel

    @Before
    fun setUp() {
        // Starts the server and restores its seeded data before each test.
        StubServer.start().reset()
        // The phone is online: its network reaches the internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // An active network with internet capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The endpoint is written to preferences, and the repository is given those preferences.
        val preference = PreferenceImpl(app).apply { appEndpoint = "https://app-gateway.example" }
        val retrofit = gatewayRetrofit()
        // One repository serves all five use cases below.
        val repository = InboxNotificationRepository(
            ConnectivityProviderImpl(connectivity),
            InboxNotificationService(retrofit),
            preference
        )
        // Every use case wraps the same repository instance.
        viewModel = InboxNotificationViewModel(
            app, MultiLanguageCache(), GetInboxNotificationsUseCase(repository), DeleteOneInboxUseCase(repository),
            DeleteAllInboxUseCase(repository), MarkReadInboxUseCase(repository), GetInboxNotificationDetailUseCase(repository)
        )
    }

    @Test
    fun aLaterPageIsAppendedUnderItsOwnDayHeaders() {
        // Two per page, newest first: the seed holds three messages of this user, each on another day.
        viewModel.getInboxNotifications(InboxParams(email, "PP", "all", "en", Page(0, 2), "DESC"))
        val firstPage = await(viewModel.inboxNotificationList)
        // Header rows have an empty id; each message is preceded by its own day header.
        assertEquals(listOf("", "msg-0002", "", "msg-0001"), firstPage.map { it.id })
        // totalData counts all three of the user's messages, not just the two on this page.
        assertEquals(3, viewModel.totalData.value)

        // The tab asks for the next page from the rows it shows less its headers.
        viewModel.numberPage = firstPage.size - viewModel.dataInboxHeaderNotification.size
        // Clearing the value makes await wait for the next page instead of returning the first.
        viewModel.inboxNotificationList.value = null
        viewModel.getInboxNotifications(InboxParams(email, "PP", "all", "en", Page(viewModel.numberPage, 2), "DESC"))
        val rows = await(viewModel.inboxNotificationList)

        // The third message comes after the first page's rows, under a new header.
        assertEquals(listOf("", "msg-0002", "", "msg-0001", "", "msg-0003"), rows.map { it.id })
        assertEquals(List(3) { listOf(ItemType.HEADER, ItemType.DATA) }.flatten(), rows.map { it.type })
        // The header titles kept by the view model match the header rows in order.
        assertEquals(rows.filter { it.type == ItemType.HEADER }.map { it.titleHeader }, viewModel.dataInboxHeaderNotification)
    }

    @Test
    fun aMessageTheServerNoLongerHasFailsToOpen() {
        // The call taking a single id asks for one message's details, and msg-9999 is not in the
        // seed.
        viewModel.getInboxNotifications("msg-9999")
        assertTrue(await(viewModel.failure) is InboxNotificationFailure.GetInboxNotificationDetailFailed)
    }

    /** Runs the main thread until the value arrives (the requests run on background threads). */
    private fun <T> await(data: LiveData<T>): T {
        // Up to 200 rounds, each idling 50 ms of looper time and sleeping 25 ms of real time,
        // about 5 s of real waiting at most.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Returns the first non-null value.
            data.value?.let { return it }
            Thread.sleep(25)
        }
        // The failure value is included in the message to show why nothing arrived.
        throw AssertionError("no value; failure: ${viewModel.failure.value}")
    }
}
