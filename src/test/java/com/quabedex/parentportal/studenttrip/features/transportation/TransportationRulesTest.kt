/*
 * These tests check the rules of the request repository and use cases without any screens. `setUp`
 * builds a real `TransportationRepository` from a connectivity provider, a Retrofit service and
 * preferences, and calls go out to the stub server. `online` changes the network capabilities that
 * the connectivity provider's `ConnectivityManager` reports, so a test can run offline. Results
 * come back as `Either`: `Right` carries the data and `Left` carries a failure. The last test
 * checks only how operative windows are mapped from their day mask.
 */
package com.quabedex.parentportal.studenttrip.features.transportation

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProviderImpl
import com.quabedex.parentportal.busfollowed.shared.gatewayRetrofit
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.transportation.entity.OperativeWindows
import com.quabedex.parentportal.studenttrip.features.transportation.entity.OperativeWindowsResponse
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.toOperativeWindows
import com.quabedex.parentportal.studenttrip.features.transportation.failure.TransportationFailure
import com.quabedex.parentportal.studenttrip.features.transportation.service.GetTransportationRequestListQuery
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationRepository
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationService
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRideRequestListUseCase
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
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

/** The rules the request screens rest on, over the real repository against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransportationRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same `ConnectivityManager` that `ConnectivityProviderImpl` is built on below, so
     * `online` steers what the repository sees.
     */
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    private lateinit var repository: TransportationRepository

    @Before
    fun setUp() {
        // The seed data is restored before every test, so requests added by one test do not show
        // up in another.
        StubServer.start().reset()
        // Each test starts connected, and only `offlineNothingIsSent` turns the connection off.
        online(true)
        val retrofit = gatewayRetrofit()
        // `appEndpoint` is set on the preference object that is handed to the repository.
        val preference = PreferenceImpl(app).apply { appEndpoint = "https://app-gateway.example" }
        repository = TransportationRepository(ConnectivityProviderImpl(connectivity), TransportationService(retrofit), preference)
    }

    private fun online(reachesInternet: Boolean) {
        // Each call builds fresh capabilities and puts them on the active network. Leaving out
        // `NET_CAPABILITY_INTERNET` is what makes the device count as offline.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (reachesInternet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * This builds a one-item request of kind `RIDE_REQUEST` for the given student.
     */
    private fun rideRequest(studentId: String) =
        TransportationAdd.newRequest("tenant-springfield", studentId, "Round trip", "742 Evergreen Terrace", "", "RIDE_REQUEST")

    @Test
    fun rideRequestsAreListedApartFromTransportationRequests() {
        // A ride request is added first, so the student has both kinds of request when the lists
        // are fetched.
        repository.addTransportationRequest(listOf(rideRequest("student-1001")))
        val query = GetTransportationRequestListQuery(listOf("student-1001"), listOf("pending", "received", "approved"))

        // If the use case returns a `Left`, the cast to `Either.Right` throws `ClassCastException`
        // and the test fails.
        val requests = runBlocking { TransportationRequestListUseCase(repository).run(query) } as Either.Right
        val rides = runBlocking { TransportationRideRequestListUseCase(repository).run(query) } as Either.Right

        // The request list holds only the seeded tr-0001, and the ride request just added stays
        // out of it.
        assertEquals(listOf("tr-0001"), requests.b.map { it.id })
        // The ride list holds only the added request.
        assertEquals(listOf("RIDE_REQUEST"), rides.b.map { it.submitType })
    }

    @Test
    fun withoutStudentsNoRequestsAreSearched() {
        val result = runBlocking {
            // The student list passed in is empty.
            TransportationRequestListUseCase(repository).run(GetTransportationRequestListQuery(emptyList(), listOf("pending")))
        }
        // The failure is a `StudentFailure` and not a transportation one, and it is compared by
        // equality.
        assertEquals(Either.Left(StudentFailure.GetAllStudentFailed), result)
    }

    @Test
    fun aRequestTheServerRefusesIsAFailedAdd() {
        // The server refuses a request for a student it does not know, and the repository reports
        // that as `AddTransportationRequestFailed`.
        val result = repository.addTransportationRequest(listOf(rideRequest("student-unknown")))
        assertTrue((result as Either.Left).a is TransportationFailure.AddTransportationRequestFailed)
    }

    @Test
    fun offlineNothingIsSent() {
        // The device goes offline before the add is attempted.
        online(false)
        val result = repository.addTransportationRequest(listOf(rideRequest("student-1001")))

        // The add returns `Failure.NetworkConnection`, and the check on the next line shows that
        // the server stored no ride request.
        assertTrue((result as Either.Left).a is Failure.NetworkConnection)
        assertTrue(!StubServer.start().snapshot("transportationRequests").contains("RIDE_REQUEST"))
    }

    @Test
    fun anOperativeWindowRunsOnTheDaysItsMaskNames() {
        // The mask "M-W-F--" gives Monday, Wednesday and Friday, in that order.
        val window = OperativeWindowsResponse("2025-03-01", "2025-06-15", "M-W-F--").toOperativeWindows()
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY),
            (window as OperativeWindows.AvailableOperativeWindows).frequency)
        // The eight-character mask "MTWRFSUM" maps to `NoOperativeWindows` instead of a window.
        assertEquals(OperativeWindows.NoOperativeWindows, OperativeWindowsResponse("2025-03-01", "2025-06-15", "MTWRFSUM").toOperativeWindows())
    }
}
