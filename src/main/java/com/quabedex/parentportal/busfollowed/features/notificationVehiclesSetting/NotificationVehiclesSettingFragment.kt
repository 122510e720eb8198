/*
 * Shows the followed vehicles of the stored profile that have geofences, and lets the user switch
 * notifications for each one on or off. On creation the fragment injects its dependencies, gets
 * the view model, subscribes to its list and failure streams, and opens a Realm instance that
 * stays open until destroy. Creating the view sends a query built from the profile email through
 * the view model. The list arrives in renderNotificationVehicleListSuccess, which brings the local
 * notification rows in line with geofence data before binding the adapter. Each toggle in the list
 * writes a new notification record and posts a sticky event.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.entity.DslQuery
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.entity.DslSelect
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.districts.entity.AccessToRegisterDslAccept
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.failure.DistrictFailure
import com.quabedex.parentportal.busfollowed.features.home.eventbus.NotificationEvent
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.adapter.NotificationVehiclesListAdapter
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.entity.VehicleNotification
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.service.VehicleNotificationDao
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.viewmodel.NotificationVehiclesSettingViewModel
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import com.quabedex.parentportal.databinding.FragmentNotificationVehicliesBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao

import io.realm.Realm

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class NotificationVehiclesSettingFragment : BaseFragment<FragmentNotificationVehicliesBinding>(FragmentNotificationVehicliesBinding::inflate) {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var notificationVehiclesListAdapter: NotificationVehiclesListAdapter

    private lateinit var notificationVehiclesSettingViewModel: NotificationVehiclesSettingViewModel
    /**
     * Read once in onCreate and never reassigned; when it is null no request is sent and the empty
     * message is shown.
     */
    private var profile: Profile? = null
    private lateinit var mHandler:   Handler
    private lateinit var mRunnable: Runnable
    /**
     * Opened in onCreate and closed in onDestroy; every DAO call in this fragment shares this one
     * instance.
     */
    private lateinit var realm : Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the next line, because the lateinit factory is read there.
        appComponent.inject(this@NotificationVehiclesSettingFragment)
        notificationVehiclesSettingViewModel = ViewModelProviders.of(this@NotificationVehiclesSettingFragment, viewModelFactory)[NotificationVehiclesSettingViewModel::class.java]
        observe(notificationVehiclesSettingViewModel.vehiclesListFollow, ::renderNotificationVehicleListSuccess)
        observeFailure(notificationVehiclesSettingViewModel.failure, ::handleFailure)
        // The Realm instance must be open before the profile is read from it.
        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm)
        mHandler = Handler()
    }

    override fun onDestroy() {
        // Closing here pairs with getDefaultInstance in onCreate, so the instance is released once
        // per fragment.
        realm.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding views are only available from this point, so the listeners and the first
        // load wait until now.
        initializeView()
    }

    private fun initializeView() {
        binding.notificationVehicleBackSetting.setOnClickListener {
            // Guards against taps that arrive after the fragment has been detached from its
            // activity.
            if (activity != null) {
                backToActivity()
            }
        }
        getVehiclesFollowedToServer()

        binding.notificationVehicleSwipeList.setOnRefreshListener {
            getVehiclesFollowedToServer()
            // The spinner is hidden after a fixed 1000 ms rather than when the result arrives, and
            // the runnable is replaced on every pull.
            mRunnable = Runnable { binding.notificationVehicleSwipeList?.setRefreshing(false) }
            mHandler.postDelayed(mRunnable, 1000)
        }

    }

    private fun getVehiclesFollowedToServer() {
        // Loading stays visible, with the list and empty views hidden, until a result or a failure
        // replaces it.
        binding.notificationVehiclesListLoading.setVisibility(View.VISIBLE)
        binding.notificationVehicleList.setVisibility(View.GONE)
        binding.notificationVehicleEmpty.setVisibility(View.GONE)

        profile?.let {
            // The query selects "tenants" while excluding empty values, matches on the profile
            // email, and starts at Int.zero() with the page size from
            // DslQueryRequest.toDefaultSize().
            var dslSelect =
                DslSelect(listOf("tenants"), DslSelect.toExcludeEmpty())
            var dslAccept =
                AccessToRegisterDslAccept(listOf(it.email))
            var dslQuery = DslQuery(dslAccept);
            var districtRequest =
                DslQueryRequest(dslSelect, dslQuery, Int.zero(), DslQueryRequest.toDefaultSize())
            notificationVehiclesSettingViewModel.getVehiclesListFollow(districtRequest)
        } ?: kotlin.run {
            Log.d("HomeCard", "clean all")
            binding.notificationVehiclesListLoading.setVisibility(View.GONE)
            binding.notificationVehicleList.setVisibility(View.GONE)
            binding.notificationVehicleEmpty.setVisibility(View.VISIBLE)
            binding.notificationVehicleNoDataMessage.setText(getString(R.string.notification_vehicle_list_empty_followed_vehicle))
            notificationVehiclesListAdapter.collection.clear()
            notificationVehiclesListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds one VehicleNotification per geofenced vehicle across all districts, creating or
     * deleting local rows along the way. It then shows either the list or an empty message.
     */
    private fun renderNotificationVehicleListSuccess(vehiclesListFollow: List<District>?) {
        vehiclesListFollow?.let { districtList ->
            var vehicleNotifications = mutableListOf<VehicleNotification>();

            Log.d("followedVehicleList", vehiclesListFollow.toString())
            districtList.forEach {
                if (!it.vehicles.isEmpty()) {
                    it.vehicles.forEach { vehicle ->
                        // If vehicle not have geofence in database then can't make notification
                        if (GeofenceDao.getGeofenceCountOfVehicle(realm,vehicle.vehicleid) > 0) {
                            var vehicleNotification =
                                VehicleNotificationDao.getOneVehiclesNotification(
                                    realm,
                                    vehicle.vehicleid
                                )
                            // If vehicle not have notification in database then easy to first make notification settings
                            if (vehicleNotification == null) {
                                // New rows start with notifications off. profile!! holds here
                                // because the request is only sent while profile is non-null, and
                                // it is never reassigned.
                                vehicleNotification = VehicleNotification(
                                    vehicle.vehicleid,
                                    profile!!.email,
                                    vehicle.busnumber,
                                    false
                                )
                                VehicleNotificationDao.insertOrUpdateNotificationVehicles(
                                    realm,
                                    vehicle.vehicleid, vehicleNotification
                                )
                                // The row is read again through the DAO so the list holds what the
                                // DAO returns for this id; !! throws if the insert left no row.
                                vehicleNotification =
                                    VehicleNotificationDao.getOneVehiclesNotification(
                                        realm,
                                        vehicle.vehicleid
                                    )!!
                            }
                            vehicleNotifications.add(vehicleNotification)
                        } else {
                            // A vehicle without a geofence loses any stored notification row, so
                            // no setting lingers for it.
                            if (VehicleNotificationDao.getOneVehiclesNotification(
                                    realm,
                                    vehicle.vehicleid
                                ) != null
                            ) {
                                VehicleNotificationDao.deleteNotificationOfVehicle(
                                    realm,
                                    vehicle.vehicleid
                                )
                            }
                        }
                    }
                }

            }
            // Example: one district with vehicles A (geofence) and B (no geofence) gives a list
            // holding only A, and B's row is deleted. If no vehicle has a geofence, the
            // geofence-specific empty message is shown instead.
            if (vehicleNotifications.isNotEmpty()) {
                notificationVehiclesListAdapter.collection = vehicleNotifications
                binding.notificationVehicleList.visibility = View.VISIBLE
                binding.notificationVehicleEmpty.visibility = View.GONE
                binding.notificationVehiclesListLoading.visibility = View.GONE
                binding.notificationVehicleList.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // The layout manager and adapter are set again on every result, each time with the
                // new collection.
                binding.notificationVehicleList.adapter = notificationVehiclesListAdapter
                notificationVehiclesListAdapter.clickListener = { vehicles: VehicleNotification, i: Int ->
                    vehicles.vehicleId
                }
                //Set Follow or unFollow when user touch
                setClickFollowOrUnFollow()
            } else {
                binding.notificationVehicleNoDataMessage.setText(
                    getString(R.string.notification_vehicle_list_empty_vehicle_has_geofence)
                )
                statusViewInUI()
            }

        } ?: run {
            binding.notificationVehicleNoDataMessage.setText(
                getString(R.string.notification_vehicle_list_empty_followed_vehicle)
            )
            statusViewInUI()
        }

    }

    /**
     * Each toggle writes a new VehicleNotification that keeps the row's vehicleId and busNumber,
     * takes the checked state as its flag, and carries the profile email. A sticky
     * NotificationEvent is then posted so that subscribers registering later still receive the
     * latest one.
     */
    private fun setClickFollowOrUnFollow() {
        notificationVehiclesListAdapter.onCheckedChange = {vehicle,b ->
            profile?.let {
                val testtt = it.email
                if (b) {
                    VehicleNotificationDao.insertOrUpdateNotificationVehicles(
                        realm,
                        vehicle.vehicleId, VehicleNotification(vehicle.vehicleId, profile!!.email, vehicle.busNumber,true)
                    )

                }else{
                    VehicleNotificationDao.insertOrUpdateNotificationVehicles(
                        realm,
                        vehicle.vehicleId, VehicleNotification(vehicle.vehicleId, profile!!.email, vehicle.busNumber,false)
                    )
                }
                EventBus.getDefault().postSticky(NotificationEvent(1,vehicle.vehicleId))
                // Redraws the rows after the write.
                notificationVehiclesListAdapter.notifyDataSetChanged()
            }
        }

    }


    /**
     * Switches to the empty view and clears the adapter's collection. The message text is left as
     * it is, so callers that want a specific message set it first.
     */
    private fun statusViewInUI() {
        binding.notificationVehicleList.visibility = View.GONE
        binding.notificationVehicleEmpty.visibility = View.VISIBLE
        binding.notificationVehiclesListLoading.visibility = View.GONE
        notificationVehiclesListAdapter.collection.clear()

    }

    /**
     * Server errors, both district failures and network loss all fall back to the empty view, and
     * network loss also calls renderConnectionFailure. Any other failure, or null, leaves the
     * screen unchanged.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.ServerError -> {
                renderFailure()
            }
            is DistrictFailure.GetAllDistrictEmpty ->  {
                renderFailure()
            }
            is DistrictFailure.GetAllDistrictFailed ->  {
                renderFailure()
            }
            is Failure.NetworkConnection -> {
                renderFailure()
                renderConnectionFailure()
            }
            else -> {}
        }
    }

    /**
     * Sets no message of its own, so the empty view keeps whichever text it last showed.
     */
    private fun renderFailure() {
       statusViewInUI()
    }
}
