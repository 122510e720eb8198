/*
 * Lists the buses the stored profile follows, and for the selected one shows its position as a map
 * marker and its stored geofences as map circles and a list. Followed districts arrive from
 * WhereMyBusViewModel and are flattened into unique vehicles with their tenant. selectBus then
 * loads that vehicle's geofences from Realm and requests its status. Because the map arrives
 * asynchronously, geofences and the last bus position are drawn both on selection and in
 * onMapReady. A Realm instance lives from onCreate to onDestroy, and home cards and notifications
 * change the selection through the TabItem methods.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.quabedex.parentportal.busfollowed.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.busfollowed.features.districts.failure.DistrictFailure
import com.quabedex.parentportal.busfollowed.features.home.MainActivity
import com.quabedex.parentportal.busfollowed.features.home.service.TabItem
import com.quabedex.parentportal.busfollowed.features.wheremybus.adapter.BusMapViewPagerAdapter
import com.quabedex.parentportal.busfollowed.features.wheremybus.adapter.GeofenceAdapter
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.failure.WhereMyBusFailure
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel.WhereMyBusViewModel
import com.quabedex.parentportal.busfollowed.shared.BitmapUtil
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.FragmentWhereMyBusBinding
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.realm.Realm
import javax.inject.Inject

/**
 * Where-my-bus tab of the bus-followed app: the followed buses, the selected bus on the map with
 * its geofences, its position refreshed while the tab is resumed.
 */
class WhereMyBusFragment : BaseFragment<FragmentWhereMyBusBinding>(WhereMyBusBindingInflater),
    OnMapReadyCallback, TabItem {

    companion object {
        const val DEFAULT_ZOOM_LEVEL = 14F

        fun newInstance() = WhereMyBusFragment()
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    /**
     * Its geofenceCollection is the source for both the list and the map circles.
     */
    @Inject
    lateinit var geofenceAdapter: GeofenceAdapter

    /**
     * Its collection is the flattened vehicle list, and currentPosition marks the selected bus.
     */
    @Inject
    lateinit var busMapViewPagerAdapter: BusMapViewPagerAdapter

    private lateinit var whereMyBusViewModel: WhereMyBusViewModel
    /**
     * Opened in onCreate and closed in onDestroy; the geofence queries and deletions here go
     * through it.
     */
    private lateinit var realm: Realm
    private var googleMap: GoogleMap? = null
    /**
     * At most one bus marker exists. It is removed when the selection changes or a new position is
     * drawn.
     */
    private var busMarker: Marker? = null
    /**
     * Circles now on the map, kept so renderGeofences can remove them before drawing again.
     */
    private var geofenceCircles: MutableList<Circle> = mutableListOf()

    /**
     * The bus to show: the one a home card or a notification asked for, else the first followed.
     */
    private var selectedVehicleId: String? = null

    /**
     * Tenant of each followed vehicle, which the bus status request needs.
     */
    private val tenantOfVehicle: MutableMap<String, String> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Must be open before onViewCreated, since getVehiclesListFollow and selectBus read from
        // it.
        realm = Realm.getDefaultInstance()
        whereMyBusViewModel = ViewModelProviders.of(this, viewModelFactory).get(WhereMyBusViewModel::class.java)
        // The observers follow the fragment's lifecycle, not the view's, so results can arrive
        // with no view; the render code therefore checks bindingOrNull.
        with(whereMyBusViewModel) {
            observe(vehiclesListFollow, OnCreateVehiclesSuccessCallback(this@WhereMyBusFragment))
            observe(bus, OnCreateBusSuccessCallback(this@WhereMyBusFragment))
            observeFailure(failure, OnCreateFailureCallback(this@WhereMyBusFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        initializeMapView()
        getVehiclesListFollow()
    }

    override fun onResume() {
        super.onResume()
        whereMyBusViewModel.resumeIntervalJob()
    }

    override fun onPause() {
        super.onPause()
        whereMyBusViewModel.pauseIntervalJob()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        geofenceAdapter.saveStates(outState)
    }

    override fun onDestroy() {
        whereMyBusViewModel.dispose()
        // Closes the instance opened in onCreate; Realm must not be read after this.
        realm.close()
        super.onDestroy()
    }

    private fun initializeView() {
        binding.busMapList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.busMapList.adapter = busMapViewPagerAdapter
        // Tapping a bus card changes the selection and reloads its geofences and status.
        busMapViewPagerAdapter.clickListener = { vehicle -> selectBus(vehicle.vehicleid) }

        binding.geofenceList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.geofenceList.adapter = geofenceAdapter
        // A tap opens the geofence in the editor; its address stays as saved.
        geofenceAdapter.clickListener = { geofence ->
            activity?.let { navigator.showGeofenceEditor(it, geofence.vehicleId, false, realm.copyFromRealm(geofence)) }
        }
        // Deletes the item at position from Realm first, then from the adapter, then redraws the
        // circles from the shortened list.
        geofenceAdapter.clickListenerRemoveGeofence = { position ->
            GeofenceDao.deleteGeofenceOfVehicle(realm, geofenceAdapter.geofenceCollection[position])
            geofenceAdapter.removeAt(position)
            renderGeofences()
        }
    }

    private fun initializeMapView() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.whereMyBusMap) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Draws whatever was chosen before the map was ready: the selected bus's geofences and its
        // last known position.
        renderGeofences()
        whereMyBusViewModel.bus.value?.let { renderGetBusSuccess(it) }
    }

    /**
     * Asks for the tenants the stored profile follows, as the other bus-followed screens do. With
     * no profile there is nothing to show.
     */
    private fun getVehiclesListFollow() {
        ProfileDao.getProfile(realm)?.let {
            binding.whereMyBusLoading.visibility = View.VISIBLE
            // Asks only for the tenants field of the followed records.
            val dslSelect = DslSelect(listOf("tenants"), DslSelect.toExcludeEmpty())
            // Filters the records by the stored profile's email.
            val dslQuery = DslQuery(AccessToRegisterDslAccept(listOf(it.email)))
            whereMyBusViewModel.getVehiclesListFollow(
                DslQueryRequest(dslSelect, dslQuery, Int.zero(), DslQueryRequest.toDefaultSize())
            )
        } ?: run {
            binding.whereMyBusLoading.visibility = View.GONE
        }
    }

    internal fun renderGetAllVehicleFollowSuccess(districts: List<District>?) {
        // Uses bindingOrNull because the result can arrive after the view is destroyed.
        bindingOrNull?.whereMyBusLoading?.visibility = View.GONE
        val vehicles = mutableListOf<FollowedVehicle>()
        // Rebuilt from scratch on each result.
        tenantOfVehicle.clear()
        // A vehicle followed in several districts is listed once, under the tenant of the first
        // district that has it. For example, bus 7 in district A and then district B maps to A's
        // tenant.
        districts?.forEach { district ->
            district.vehicles.forEach { vehicle ->
                if (!tenantOfVehicle.containsKey(vehicle.vehicleid)) {
                    tenantOfVehicle[vehicle.vehicleid] = district.tenantid
                    vehicles.add(vehicle)
                }
            }
        }
        busMapViewPagerAdapter.collection = vehicles
        // Keeps the requested bus if it is still followed, otherwise falls back to the first. With
        // no vehicles the selection becomes null.
        val selected = vehicles.firstOrNull { it.vehicleid == selectedVehicleId } ?: vehicles.firstOrNull()
        selectBus(selected?.vehicleid)
    }

    private fun selectBus(vehicleId: String?) {
        selectedVehicleId = vehicleId
        // Becomes -1 when the id is null or not in the list.
        busMapViewPagerAdapter.currentPosition =
            busMapViewPagerAdapter.collection.indexOfFirst { it.vehicleid == vehicleId }
        busMapViewPagerAdapter.notifyDataSetChanged()
        // The old marker is removed at once, so the previous bus is never shown for the new
        // selection.
        busMarker?.remove()
        busMarker = null
        whereMyBusViewModel.selectedBusId = vehicleId
        // Null for a bus that is not in the followed map, which blocks the status request below.
        whereMyBusViewModel.tenantId = vehicleId?.let { tenantOfVehicle[it] }
        geofenceAdapter.geofenceCollection =
            vehicleId?.let { GeofenceDao.getGeofencesOfVehicle(realm, it).toMutableList() } ?: mutableListOf()
        renderGeofences()
        // The status is requested only when both the bus and its tenant are known.
        whereMyBusViewModel.tenantId?.let { tenantId ->
            vehicleId?.let { whereMyBusViewModel.getBusStatus(it, tenantId) }
        }
    }

    /**
     * Draws a circle on the map for each geofence of the selected bus.
     */
    private fun renderGeofences() {
        geofenceCircles.forEach { it.remove() }
        geofenceCircles.clear()
        // Before onMapReady nothing is drawn; onMapReady calls this again once the map exists.
        googleMap?.let { map ->
            geofenceAdapter.geofenceCollection.forEach { geofence ->
                geofenceCircles.add(
                    GoogleMapUtils.drawNotificationCircle(map, LatLng(geofence.latitude, geofence.longitude), geofence.radius)
                )
            }
        }
    }

    /**
     * A position of another bus than the selected one, or none, leaves the map as it is.
     */
    internal fun renderGetBusSuccess(bus: Bus?) {
        if (bus == null || bus.vehicleId != selectedVehicleId) return
        // A bus with no location leaves the map unchanged.
        val location = bus.toLocation() ?: return
        val position = LatLng(location.latitude, location.longitude)
        // Runs only with both a map and a live view, because the block touches the binding.
        safeMap { map ->
            busMarker?.remove()
            busMarker = map.addMarker(
                MarkerOptions().position(position).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapUtil.getBitmapFromVectorDrawable(requireContext(), R.drawable.ic_bus_front)
                    )
                )
            )
            // The spinner is shown while the camera moves, and MapReadyCancelableCallback receives
            // the end of the animation.
            binding.whereMyBusLoading.visibility = View.VISIBLE
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(position, DEFAULT_ZOOM_LEVEL),
                MapReadyCancelableCallback(this)
            )
        }
    }

    private fun safeMap(block: (GoogleMap) -> Unit) {
        val map = googleMap
        // A null bindingOrNull means the view is gone, so the block is skipped.
        if (map != null && bindingOrNull != null) block(map)
    }

    internal fun handleFailure(failure: Failure?) {
        // Any failure ends the loading state, including types not handled below.
        bindingOrNull?.whereMyBusLoading?.visibility = View.GONE
        when (failure) {
            is Failure.NetworkConnection -> renderConnectionFailure()
            is Failure.ServerError -> renderServerError()
            is DistrictFailure.GetAllDistrictFailed -> renderServerError()
            is WhereMyBusFailure.VehicleUnAssigned ->
                showPermissionNotAvailable("where_my_bus_no_vehicle_assigned")
            else -> {}
        }
    }

    override fun updateWhenClickToBusCardHome(data: Bundle) {
        // A missing id in the bundle makes the requested bus null.
        updateSelectedBus(data.getString(MainActivity.ARG_VEHICLE_ID_CARD_ITEM))
    }

    override fun updateWhenClickNotification(vehicleId: String, context: Context) {
        updateSelectedBus(vehicleId)
    }

    /**
     * Before the tab's first load the bus is only kept for it. After it, the loaded buses are shown
     * again with the new one selected, at once; a bus no longer followed is reported.
     */
    private fun updateSelectedBus(vehicleId: String?) {
        selectedVehicleId = vehicleId
        // This can be called before onCreate has built the view model; the first load then uses
        // selectedVehicleId.
        if (!::whereMyBusViewModel.isInitialized) return
        // Nothing has loaded yet, so the first result will pick up selectedVehicleId.
        val districts = whereMyBusViewModel.vehiclesListFollow.value ?: return
        UpdateVehiclesSuccessCallback(this).invoke(districts)
        // tenantOfVehicle holds the followed vehicles, so an id missing from it is reported as no
        // longer followed.
        if (vehicleId != null && !tenantOfVehicle.containsKey(vehicleId)) {
            UpdateFailureCallback(this).invoke(WhereMyBusFailure.VehicleUnAssigned())
        } else {
            UpdateBusSuccessCallback(this).invoke(whereMyBusViewModel.bus.value)
        }
    }
}
