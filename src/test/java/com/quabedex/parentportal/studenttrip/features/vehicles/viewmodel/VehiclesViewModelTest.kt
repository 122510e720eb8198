/*
 * Builds the vehicles view model by hand in setUp. The shadowed ConnectivityManager reports an
 * internet-capable network and the preferences hold the gateway endpoint. The repository, its
 * service and the four use cases are wired over one Retrofit, and Realm is initialised before its
 * default instance is passed in. Each test calls a view-model method and then waits on one of its
 * LiveData with await, which pumps the main looper until a value appears or fails with the view
 * model's failure.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import com.quabedex.parentportal.busfollowed.core.entity.DslSelect
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProviderImpl
import com.quabedex.parentportal.busfollowed.shared.gatewayRetrofit
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.VehiclesStatusDslAccept
import com.quabedex.parentportal.studenttrip.features.vehicles.failture.VehiclesFailure
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesRepository
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesService
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCaseParams
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.VehiclesUseCase
import io.realm.Realm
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
 * The vehicle list's view model over the real use cases and repository, against the back-end
 * stand-in. The screens and the component that joins them are not in the build yet, so the test
 * joins them as the component would. The seed subscribes parent.one to SPRING-BUS (access request
 * ar-0001; vehicles 12, 7 and the blacklisted 99) and has it follow vehicle-12.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehiclesViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val email = "parent.one@example.com"
    private lateinit var viewModel: VehiclesViewModel

    @Before
    fun setUp() {
        StubServer.start().reset()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given internet capability for the ConnectivityProviderImpl that
        // the repository is built with below.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The endpoint is set on the same preference object that is handed to the repository,
        // before the repository is built.
        val preference = PreferenceImpl(app).apply { appEndpoint = "https://app-gateway.example" }
        val retrofit = gatewayRetrofit()
        val repository = VehiclesRepository(ConnectivityProviderImpl(connectivity), VehiclesService(retrofit), preference)
        // Realm.init has to come before Realm.getDefaultInstance() in the next statement, which
        // needs an initialised Realm.
        Realm.init(app)
        viewModel = VehiclesViewModel(UnFollowVehiclesUserCase(repository), GetFollowedVehiclesUseCase(repository),
            FollowVehiclesUserCase(repository), VehiclesUseCase(repository), Realm.getDefaultInstance())
    }

    @Test
    fun followedVehiclesAreReadPastAFullPage() {
        viewModel.followVehicle("ar-0001", "vehicle-07", "7", "Bus 7", "device-1", "rc-spring")
        // Waiting for success means the server holds the follow of vehicle-07 before the followed
        // vehicles are read. parent.one then has two follows, the seeded vehicle-12 and this one.
        await(viewModel.followVehiclesSuccess)

        // One row a page: the second follow is on the second page.
        viewModel.getFollowedVehicles(GetFollowedVehiclesUseCaseParams(email, DslSelect.default(),
            VehiclesStatusDslAccept("SPRING-BUS", "PP", email, "BUS_FOLLOW_REQUEST"), size = 1))

        // With size = 1 each page holds a single row. vehicle-07 can only appear if the use case
        // asks for the next page after a full one.
        assertEquals(listOf("vehicle-12", "vehicle-07"), await(viewModel.getVehiclesSuccess).map { it.id })
    }

    @Test
    fun theCodesVehiclesCarryTheFollowOfTheFollowedOnes() {
        viewModel.getFollowedVehicles(GetFollowedVehiclesUseCaseParams(email, DslSelect.default(),
            VehiclesStatusDslAccept("SPRING-BUS", "PP", email, "BUS_FOLLOW_REQUEST")))
        // The followed vehicles are loaded and awaited before the code's vehicles are asked for,
        // and the isFollow flags of those vehicles are what the next assertion checks.
        await(viewModel.getVehiclesSuccess)
        viewModel.getVehiclesOfTenant("SPRING-BUS")

        val vehicles = await(viewModel.vehiclesOfTenant).vehicles.orEmpty()
        assertEquals(listOf("vehicle-12" to true, "vehicle-07" to false, "vehicle-99" to false), vehicles.map { it.id to it.isFollow })
        // vehicle-12 carries the id of the request that follows it, ar-0002, rather than the
        // subscription ar-0001.
        assertEquals("ar-0002", vehicles.first().accessRequestId)
    }

    @Test
    fun aBlacklistedVehicleIsRefusedWithTheServersReason() {
        viewModel.followVehicle("ar-0001", "vehicle-99", "99", "Spare Bus", "device-1", "rc-spring")
        // No success value is awaited here; the failure LiveData must hold the blacklist failure.
        assertTrue(await(viewModel.failure) is VehiclesFailure.VehicleInBlacklistFailure)
    }

    /** Runs the main thread until the value arrives (the requests run on background threads). */
    private fun <T> await(data: LiveData<T>): T {
        // 200 rounds, each of 50 ms of looper time and 25 ms of real sleep, give the background
        // requests about 5 s of real time. The looper then delivers what they post.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The non-local return leaves await as soon as a value is there, so a LiveData that
            // already holds one returns after the first round.
            data.value?.let { return it }
            Thread.sleep(25)
        }
        // The message carries the view model's failure, so a refused request can be told apart
        // from one that never answered.
        throw AssertionError("no value; failure: ${viewModel.failure.value}")
    }
}
