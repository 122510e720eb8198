/*
 * Shows the parent's followed buses that have alert zones and lets each bus's notifications be
 * switched on or off. In onCreate the fragment injects its dependencies, wires the view-model
 * observers and loads the profile for the stored email. Once the view exists it requests the
 * followed vehicles. Results come back through the observers: the vehicle list is filtered and
 * bound to the adapter, and the adapter's toggle callback sends an enable request. An enable
 * success only redraws the rows, while an enable failure reloads the whole list from the server.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentBusNotificationSettingsBinding
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.adapter.BusNotificationsListAdapter
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.entity.BusNotificationsSettings
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.failure.EnableBusNotificationFailure
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.EnableNotificationParams
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.viewmodel.BusNotificationsSettingsViewModel
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.districts.failure.DistrictFailure
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.VehiclesStatusDslAccept
import com.quabedex.parentportal.studenttrip.features.vehicles.failture.VehiclesFailure
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCaseParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BusNotificationSettingsFragment :
    BaseFragment<FragmentBusNotificationSettingsBinding>(
        FragmentBusNotificationSettingsBinding::inflate
    ) {
    /**
     * Holds only the pull-to-refresh timers; it is cleared in onDestroyView so no timer touches a
     * destroyed binding.
     */
    private val disposables = CompositeDisposable()
    private lateinit var busNotificationsSettingsViewModel: BusNotificationsSettingsViewModel
    /**
     * When this is null no vehicle request is ever sent; the screen shows the empty state and
     * toggles do nothing.
     */
    private var profile: Profile? = null

    /**
     * The setting most recently toggled by the user, assigned in the adapter's checked-change
     * callback.
     */
    private var mVehicleEnable: BusNotificationsSettings? = null

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var busNotificationsListAdapter: BusNotificationsListAdapter

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because viewModelFactory, realm and preference are all read in
        // the next lines.
        appComponent.inject(this)
        busNotificationsSettingsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(BusNotificationsSettingsViewModel::class.java)
        // Each view-model result goes to its render method, and every failure from either request
        // goes to handleFailure.
        with(busNotificationsSettingsViewModel) {
            observe(followedVehicles, ::renderNotificationVehicleListSuccess)
            observe(enableNotificationVehicle, ::renderEnableNotificationVehiclesSuccess)
            observeFailure(failure, ::handleFailure)
        }
        // The profile is read once per fragment creation, so a pull-to-refresh still uses this
        // same lookup.
        profile = ProfileDao.getProfile(realm, preference.email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()

        Analytics.setCurrentScreen(activity, "screen_bus_notification_settings")
    }

    override fun onDestroy() {
        // The view model is disposed only when the fragment itself is destroyed, so a view
        // recreation keeps its requests alive.
        busNotificationsSettingsViewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same composite can accept new timers if the view is
        // created again.
        disposables.clear()
        super.onDestroyView()
    }

    private fun setTextForLayout() {
        binding.tvBusNotificationNoDataTitle.text =
            getTextFromLanguageCache("notification_settings_vehicle_notification")
    }

    private fun initializeView() {
        binding.btnBack.setOnClickListener {
            // Navigates back only while the fragment is attached to an activity.
            activity?.let {
                backToActivity()
            }
        }

        getVehiclesFollowedToServer()

        // A refresh sends a new request, but the spinner is hidden after a fixed one-second timer
        // whether or not the response has arrived.
        binding.swipeBusNotificationsList.setOnRefreshListener {
            getVehiclesFollowedToServer()
            // Hide the refresh indicator after one second
            disposables.add(
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // observeOn delivers this on the main thread, which the view update
                        // requires.
                        binding.swipeBusNotificationsList.isRefreshing = false
                    }
            )
        }
    }

    private fun getVehiclesFollowedToServer() {
        showProgress()
        // Both the list and the empty panel are hidden while loading, so only the progress
        // indicator is visible.
        binding.rvBusNotification.visibility = View.GONE
        binding.rlBusNotificationEmpty.visibility = View.GONE
        if (profile != null) {
            // The accept filter takes these positional values, with the user's email as the third.
            val vehiclesStatusDslAccept = VehiclesStatusDslAccept(
                "",
                "PP",
                preference.email,
                "BUS_FOLLOW_REQUEST"
            )

            val params = GetFollowedVehiclesUseCaseParams(
                preference.email,
                accept = vehiclesStatusDslAccept
            )

            busNotificationsSettingsViewModel.getFollowedVehicles(params)
        } else {
            hideProgress()
            binding.rvBusNotification.visibility = View.GONE
            binding.rlBusNotificationEmpty.visibility = View.VISIBLE
            binding.tvNotificationNoDataMessage.text =
                getTextFromLanguageCache("notification_vehicle_list_empty_followed_vehicle")
            // Emptying the adapter keeps rows from an earlier load from showing behind the empty
            // message.
            busNotificationsListAdapter.collection.clear()
            busNotificationsListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Keeps only vehicles with at least one alert zone and treats a null enable flag as false. For
     * example, vehicles with zone counts 0, 2 and 1 give two rows. The profile!! is reached only
     * after a request, and a request is sent only when profile was non-null. A null list, or a
     * list where no vehicle has zones, ends in the empty message.
     */
    fun renderNotificationVehicleListSuccess(
        followedVehicleList: List<FollowedVehicle>?
    ) {
        followedVehicleList?.let {
            val listFollowVehicle = ArrayList<BusNotificationsSettings>()
            Log.d("followedVehicles", followedVehicleList.toString() + "")
            if (followedVehicleList.isNotEmpty()) {
                for (i in followedVehicleList.indices) {
                    if (followedVehicleList[i].numberOfAlertZone > 0) {
                        listFollowVehicle.add(
                            BusNotificationsSettings(
                                followedVehicleList[i].vehicleid,
                                profile!!.email,
                                followedVehicleList[i].busnumber,
                                followedVehicleList[i].vehicleName,
                                followedVehicleList[i].routeCode,
                                followedVehicleList[i].tenantId,
                                followedVehicleList[i].numberOfAlertZone,
                                followedVehicleList[i].registrationCode,
                                followedVehicleList[i].registrationCodeId,
                                followedVehicleList[i].enable ?: false


                            )
                        )
                    }
                }
            }
            if (listFollowVehicle.isNotEmpty()) {
                busNotificationsListAdapter.collection = listFollowVehicle
                busNotificationsListAdapter.notifyDataSetChanged()
                binding.rvBusNotification.visibility = View.VISIBLE
                binding.rlBusNotificationEmpty.visibility = View.GONE
                hideProgress()
                // The layout manager, adapter and toggle callback are installed again on every
                // successful load, replacing any earlier ones.
                binding.rvBusNotification.layoutManager = LinearLayoutManager(
                    activity, RecyclerView.VERTICAL, false
                )
                binding.rvBusNotification.adapter = busNotificationsListAdapter
                setClickFollowOrUnFollow()
            } else {
                renderMessageEmpty()
            }
        } ?: run {
            renderMessageEmpty()
        }
    }

    /**
     * Overwrites the title that setTextForLayout set with the empty-state title.
     */
    private fun renderMessageEmpty() {
        binding.tvNotificationNoDataMessage.text =
            getTextFromLanguageCache("vehicle_notification_setting_empty_description")
        binding.tvBusNotificationNoDataTitle.text =
            getTextFromLanguageCache("vehicle_notification_setting_empty_title")
        statusViewInUI()
    }

    /**
     * The Unit payload carries nothing. The toggled row was already updated in the callback, so a
     * redraw is enough to show its new state.
     */
    fun renderEnableNotificationVehiclesSuccess(
        enable: Unit
    ) {
        hideProgress()

        busNotificationsListAdapter.notifyDataSetChanged()
    }

    private fun setClickFollowOrUnFollow() {
        // Sends the request first, then changes the row's model at once, without waiting for the
        // server's answer. If the request fails, renderEnableFailure reloads the list, which
        // replaces this change with the server's state.
        busNotificationsListAdapter.onCheckedChange = { busNotificationSetting, status ->
            profile?.let {
                showProgress()
                val enableNotificationParams = EnableNotificationParams(
                    it.email,
                    busNotificationSetting.vehicleId, "PP", status,
                    busNotificationSetting.registrationCodeId
                )
                busNotificationsSettingsViewModel.enableNotificationVehicles(
                    enableNotificationParams
                )
                busNotificationSetting.isNotification = status
                mVehicleEnable = busNotificationSetting
            }

        }

    }


    /**
     * Switches to the empty panel and drops the adapter data; the message text is whatever the
     * caller set last.
     */
    private fun statusViewInUI() {
        binding.rvBusNotification.visibility = View.GONE
        binding.rlBusNotificationEmpty.visibility = View.VISIBLE
        hideProgress()
        busNotificationsListAdapter.collection.clear()
    }

    /**
     * Server and network failures show the empty state and then their own error display. Vehicle
     * and district failures only show the empty state. An enable failure reloads the list instead.
     * A null or unlisted failure changes nothing on screen.
     */
    fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.ServerError -> {
                renderFailure()
                renderServerError()
            }
            is VehiclesFailure.GetVehiclesFollowFailed -> renderFailure()
            is DistrictFailure.GetAllDistrictEmpty -> renderFailure()
            is DistrictFailure.GetAllDistrictFailed -> renderFailure()
            is EnableBusNotificationFailure.EnableNotificationFailure -> renderEnableFailure()
            is Failure.NetworkConnection -> {
                renderFailure()
                renderConnectionFailure()
            }
            else -> {}
        }
    }

    /**
     * The reload shows the spinner again and rebuilds every row from the server, so the switch the
     * user just changed returns to the server's value.
     */
    private fun renderEnableFailure() {
        hideProgress()
        getVehiclesFollowedToServer()
    }

    private fun renderFailure() {
        statusViewInUI()
    }

    private fun showProgress() {
        binding.notificationLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.notificationLoading.visibility = View.GONE
    }
}
