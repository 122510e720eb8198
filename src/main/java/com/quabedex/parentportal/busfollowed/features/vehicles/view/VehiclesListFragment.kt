/*
 * Shows the vehicles of one district, lets the user follow or unfollow each one, filters the list
 * by search text and reloads it on swipe-to-refresh. The district comes from Realm, keyed by the
 * "registration_code" intent extra, and its tenant id drives the vehicle request to
 * VehiclesViewModel. The observers set up in onCreate receive each result. The vehicle list is
 * marked with the district's already-followed vehicles and then loaded into the adapter. A toggle
 * in the adapter sends a follow or unfollow request and remembers the vehicle in vehicleFollow or
 * vehicleUnFollow, so the success and failure handlers know which row to set or put back. One
 * Realm instance, opened in onCreate and closed in onDestroy, serves every DAO read and write
 * here.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.view

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.busfollowed.core.entity.DslQuery
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.entity.DslSelect
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.eventbus.VehicleEvent
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDao
import com.quabedex.parentportal.busfollowed.features.vehicles.adapter.VehicleListAdapter
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.Vehicle
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.VehiclesStatusDslAccept
import com.quabedex.parentportal.busfollowed.features.vehicles.service.TenantFollowParams
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehicleFollowParam
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesFollowParam
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesFollowParams
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesParams
import com.quabedex.parentportal.busfollowed.features.vehicles.viewmodel.VehiclesViewModel
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import com.quabedex.parentportal.databinding.ActivityVehiclesBinding
import com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import io.realm.Realm
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the vehicle list screen on the ActivityVehiclesBinding layout; the adapter and navigator
 * are injected in onCreate before anything uses them.
 */
class VehiclesListFragment : BaseFragment<ActivityVehiclesBinding>(ActivityVehiclesBinding::inflate) {

    @Inject
    lateinit var vehicleListAdapter: VehicleListAdapter

    @Inject
    lateinit var navigator: Navigator
    private lateinit var vehiclesViewModel: VehiclesViewModel

    private lateinit var realm: Realm
    private var profile: Profile? = null
    private var district: District? = null
    /**
     * Shared by the refresh timer and the search delay; mRunnable is reassigned each time, and
     * posted runnables are never removed, so every keystroke runs its own filter 1000 ms later.
     */
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable
    /**
     * Vehicle whose follow request is in flight, or Vehicle.empty() when none is; a second toggle
     * before the reply overwrites it.
     */
    private var vehicleFollow: Vehicle = Vehicle.empty()
    private var vehicleUnFollow: Vehicle = Vehicle.empty()
    /**
     * Filled by getVehiclesToDb and read again by renderGetAllVehiclesSuccess to reload the
     * district.
     */
    private var registrationCode: String = String.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Observers are registered here, before onViewCreated starts the first request, so no
        // result is missed.
        vehiclesViewModel = ViewModelProviders.of(this, viewModelFactory).get(VehiclesViewModel::class.java).apply {
            observe(this.getVehiclesSuccess, ::renderGetAllVehiclesSuccess)
            observe(this.vehiclesStatusSuccess, ::renderGetVehiclesStatusSuccess)
            observe(this.followVehiclesSuccess, ::renderFollowVehiclesSuccess)
            observe(this.unFollowVehiclesSuccess, ::renderUnFollowVehiclesSuccess)
            observeFailure(this.failure, ::handleFailure)
        }
        mHandler = Handler()
        // The profile is read once; when it is null, refresh and follow actions silently send
        // nothing.
        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm)
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    private fun initializeView() {
        // First load happens as soon as the view exists.
        getVehiclesToDb()
        binding!!.vehicleSwipeList.setOnRefreshListener {
            profile?.let {
                // Status request for the current user's email, including tenants, first page at
                // the default size.
                val dslSelect = DslSelect(includes = listOf("tenants"),
                    excludes = DslSelect.toExcludeEmpty())
                val dslAccept = VehiclesStatusDslAccept(userid = listOf(it.email))
                val dslQuery = DslQuery(accept = dslAccept)
                val request = DslQueryRequest(select = dslSelect,
                    query = dslQuery,
                    page = Int.zero(),
                    size = DslQueryRequest.toDefaultSize())
                // A successful reply reaches renderGetVehiclesStatusSuccess, which reloads the
                // whole list.
                vehiclesViewModel.getVehiclesStatus(request)
            }
            // We wait a few seconds to stop swipe
            mRunnable = Runnable {
                binding?.vehicleSwipeList?.isRefreshing = false }
            // The spinner is hidden after 2000 ms whether or not the request has finished.
            mHandler.postDelayed(mRunnable!!, 2000)
        }
        binding!!.vehicleBackToDistrictToolbar.setOnClickListener {
            // The sticky event is posted on every tap, but navigation back only happens when no
            // refresh is showing.
            EventBus.getDefault().postSticky(VehicleEvent(1))
            if (!binding!!.vehicleSwipeList.isRefreshing) {
                backToActivity()
            }
        }
        binding!!.vehicleSearchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Filtering is skipped while the adapter has no data or the fragment is detached;
                // the text is lowercased with the device locale.
                if (vehicleListAdapter.origin.isNotEmpty() && activity != null) {
                    mRunnable = Runnable {
                        vehicleListAdapter.filter
                            .filter(s.toString().lowercase(Locale.getDefault()))
                    }
                    mHandler.postDelayed(mRunnable!!, 1000)
                }
            }
        })
    }

    private fun getVehiclesToDb() {
        // Clearing the search field triggers afterTextChanged too, so with data already loaded an
        // empty filter is posted 1000 ms later.
        binding!!.vehicleSearchEdt.setText("")
        activity?.let {
            // If the extra is missing or no district matches, no name is shown and no vehicle
            // request is made.
            registrationCode = it.intent.getStringExtra("registration_code") ?: ""
            district = DistrictDao.getOneDistrict(realm, registrationCode)
            district?.let { tenantByInformation ->
                binding!!.districtNameList.text = tenantByInformation.tenantname
                val tenantUUids = ArrayList<String>()
                // The request always carries exactly one tenant id, the district's own.
                tenantUUids.add(tenantByInformation.tenantid)
                getAllVehiclesByTenant(tenantUUids)
            }
        }
    }

    /**
     * Posts the same sticky event as the toolbar button but does not call backToActivity itself.
     */
    override fun onBackPressed(): Boolean {
        Log.d("onBackPressed", "onBackPressed")
        EventBus.getDefault().postSticky(VehicleEvent(1))
        return true
    }

   /**
    * Any non-null emission counts as success and triggers a full reload.
    */
   private fun renderGetVehiclesStatusSuccess(vehiclesStatus: Unit?) {
        vehiclesStatus?.let {
            getVehiclesToDb()
        }
    }

    private fun getAllVehiclesByTenant(tenantUUIDs: List<String>) {
        val params = VehiclesParams(tenantUUIDs)
        vehiclesViewModel.getVehiclesToTenant(params)
    }

    /**
     * A null or empty vehicle list both show the empty view; only a non-empty list fills the
     * adapter.
     */
    private fun renderGetAllVehiclesSuccess(busVehicle: BusVehicle?) {
        busVehicle?.let {
            // Display empty vehicle screen
            if (it.vehicles == null) {
                binding!!.vehicleEmpty.visibility = View.VISIBLE
                binding!!.vehicleMainLayout.visibility = View.GONE
            } else {
                if (it.vehicles!!.isNotEmpty()) {
                    binding!!.vehicleEmpty.visibility = View.GONE
                    binding!!.vehicleMainLayout.visibility = View.VISIBLE

                    // The district is read again because the Realm object from the earlier lookup
                    // may no longer be valid.
                    district = DistrictDao.getOneDistrict(realm,registrationCode)
                    if (district?.isValid == true) {
                        // Get vehicles already been followed by the user
                        val vehicleToFollows = district?.vehicles
                        var index = 0
                        // index moves in step with the loop so the matching element is updated in
                        // place; for example, with returned vehicles [A, B, C] and followed ids
                        // {B}, only index 1 gets isFollow = true.
                        for (vehicle in it.vehicles!!) {
                            vehicleToFollows?.let { follow ->
                                follow.forEach { vehicleFollow ->
                                    if (vehicle?.id.equals(vehicleFollow.vehicleid)) {
                                        it.vehicles!![index]?.isFollow = true
                                    }
                                }
                            }
                            index += 1
                        }
                    }
                    // requireNoNulls throws if the reply contains any null vehicle.
                    vehicleListAdapter.origin = it.vehicles!!.requireNoNulls()
                    vehicleListAdapter.collection = it.vehicles!!.requireNoNulls()
                    binding!!.vehicleList.layoutManager = LinearLayoutManager(activity,
                        LinearLayoutManager.VERTICAL,
                        false)
                    binding!!.vehicleList.adapter = vehicleListAdapter
                    // Callbacks are reattached on every load, replacing earlier ones.
                    setClickFollowOrUnFollow()

                    // detect search change to display non search item view
                    vehicleListAdapter.changeSearchUI = { state ->
                        if (state) {
                            binding!!.vehicleEmpty.visibility = View.VISIBLE
                            binding!!.vehicleMainLayout.visibility = View.GONE
                        } else {
                            binding!!.vehicleEmpty.visibility = View.GONE
                            binding!!.vehicleMainLayout.visibility = View.VISIBLE
                        }
                    }

                } else {
                    // Display empty vehicle screen
                    binding!!.vehicleEmpty.visibility = View.VISIBLE
                    binding!!.vehicleMainLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each toggle builds a request nesting one user (the profile email), one tenant and one
     * vehicle; tenantId!! throws if the vehicle has no tenant.
     */
    private fun setClickFollowOrUnFollow() {
        vehicleListAdapter.onCheckedChange = { vehicle, isFollow ->
            profile?.let {
                val vehicleParams = ArrayList<VehicleFollowParam>()
                vehicleParams.add(VehicleFollowParam(vehicleid = vehicle.id, busnumber = vehicle.busNumber))
                val tenantParams = ArrayList<TenantFollowParams>()
                tenantParams.add(TenantFollowParams(tenantid = vehicle.tenantId!!, vehicles = vehicleParams))
                var vehiclesParams = VehiclesFollowParam(userid = it.email, tenants = tenantParams)
                val listVehiclesParam = ArrayList<VehiclesFollowParam>()
                listVehiclesParam.add(vehiclesParams)
                val vehiclesDslParams = VehiclesFollowParams(listVehiclesParam)
                // The vehicle is stored before the call so the observer that handles the reply can
                // find its row.
                if (isFollow) {
                    vehicleFollow = vehicle
                    vehiclesViewModel.followVehicle(vehiclesDslParams)
                } else {
                    vehicleUnFollow = vehicle
                    vehiclesViewModel.unFollowVehicle(vehiclesDslParams)
                }
            }
        }
    }

    private fun renderFollowVehiclesSuccess(follow: Unit?) {
        follow?.let {
            vehicleFollow.let {
                setToggleFollowAndUnFollow(it, true)
            }
        }
    }

    private fun renderUnFollowVehiclesSuccess(unFollow: Unit?) {
        unFollow?.let {
            // The vehicle's stored geofences are removed from Realm before the row is shown as
            // unfollowed.
            GeofenceDao.deleteAllGeofenceOfVehicle(realm, vehicleUnFollow.id.toString())
            setToggleFollowAndUnFollow(vehicleUnFollow, false)
        }
    }

    /**
     * Follow and unfollow failures put the row back to its previous state and clear the pending
     * vehicle; load failures and server or network errors show the empty view, and network errors
     * also show the connection message.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is VehiclesFailure.GetAllVehiclesFailed -> renderVehiclesEmptyFailure()
            is VehiclesFailure.GetVehiclesFollowFailed -> renderVehiclesEmptyFailure()
            is VehiclesFailure.UnFollowVehiclesFailed -> {
                setToggleFollowAndUnFollow(vehicleUnFollow, true)
                vehicleListAdapter.notifyDataSetChanged()
                renderConnectionFailure()
            }
            is VehiclesFailure.FollowVehiclesFailed -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                vehicleListAdapter.notifyDataSetChanged()
                renderConnectionFailure()
            }
            is Failure.NetworkConnection -> {
                renderVehiclesEmptyFailure()
                renderConnectionFailure()
            }
            is Failure.ServerError -> renderVehiclesEmptyFailure()
            else -> {}
        }
    }

    private fun setToggleFollowAndUnFollow(vehicle: Vehicle, isCheck: Boolean) {
        // Vehicle.empty() means nothing is pending, so no row is touched. Only the pending field
        // holding this vehicle is cleared, so the other pending vehicle is kept.
        if (vehicle != Vehicle.empty()) {
            vehicleListAdapter.origin.forEach {
                if (vehicle.id == it.id) {
                    it.isFollow = isCheck
                    // notifyDataSetChanged runs once for each matching row in origin.
                    vehicleListAdapter.notifyDataSetChanged()
                }
            }
        }
        if (vehicle === vehicleUnFollow) vehicleUnFollow = Vehicle.empty()
        if (vehicle === vehicleFollow) vehicleFollow = Vehicle.empty()
    }

    /**
     * Shared by the load, status, server and network failure paths to hide the list.
     */
    private fun renderVehiclesEmptyFailure() {
        binding!!.vehicleEmpty.visibility = View.VISIBLE
        binding!!.vehicleMainLayout.visibility = View.GONE
    }
}
