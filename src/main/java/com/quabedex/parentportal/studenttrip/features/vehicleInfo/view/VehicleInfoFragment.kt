/*
 * Shows the buses a parent follows as a horizontal card list above a map, and lets the parent
 * manage circular alert zones and notifications for the selected bus. Picking a card clears the
 * map, then asks the view model for that bus's live status and its alert zones. The view model's
 * LiveData results come back into render methods that draw the bus marker, the zone circles and
 * markers, and the zone list. The selection, the last known bus position and the drawn overlays
 * are shared fields; the map and sheet helpers read them. Add and edit screens are opened through
 * the navigator, and their results return through onActivityResult, which triggers a new fetch of
 * the zones.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toDateTimeFormatString
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.BitmapUtil
import com.quabedex.parentportal.busfollowed.shared.CustomMapInfoWindow
import com.quabedex.parentportal.busfollowed.shared.LocationUtil
import com.quabedex.parentportal.busfollowed.shared.MarginItemDecoration
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import com.quabedex.parentportal.busfollowed.shared.extension.toLatLong
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.FragmentVehicleInfoBinding
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter.BusMapViewPagerAdapter
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter.GeofenceAdapter
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Geofence
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GeofenceType
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.failure.VehicleInfoFailure
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.viewmodel.VehicleInfoViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.helpers.LocationHelper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.CancelableCallback
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.realm.Realm
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The fragment is its own map-ready callback and camera move/idle listener; camera movement
 * toggles the add-zone button. Most view state is held in the private fields below, and the render
 * methods update it.
 */
class VehicleInfoFragment : BaseFragment<FragmentVehicleInfoBinding>(FragmentVehicleInfoBinding::inflate), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener{

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    /**
     * Created in onCreate; its LiveData streams (vehicle, alertZones, update/delete results,
     * failure) are each mapped to one render method there.
     */
    private lateinit var vehicleInfoViewModel: VehicleInfoViewModel

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var followedBusAdapter: BusMapViewPagerAdapter

    @Inject
    lateinit var geofenceAdapter: GeofenceAdapter

    /**
     * Keeps the most recently shown confirm or alert dialog so onDestroy can dismiss it.
     */
    private var openingDialog: MaterialDialog? = null
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Filled from the intent on each resume and used only to pick the first selected card;
     * renderGetFollowedVehiclesSuccess resets it to empty once that choice is made.
     */
    private var vehicleId = String.empty()

    private var registrationCodeId = String.empty()
    /**
     * Index of the highlighted card. renderGetFollowedVehiclesSuccess clamps it to the list bounds
     * before it is used as an index.
     */
    private var lastPosition = 0
    private var tenantId: String = String.empty()
    /**
     * Loaded from the intent bundle only while empty, so later resumes keep this list and the
     * local alert zone counts changed on it.
     */
    private var followedVehicles: List<FollowedVehicle> = mutableListOf()
    /**
     * Target of status polling, alert zone fetches, add/edit navigation and notification toggling;
     * most of those actions do nothing while it is null.
     */
    private var selectedFollowedBus: FollowedVehicle? = null
    /**
     * Device location taken from the first location result only; moveToCurrentLocation does
     * nothing until it is set.
     */
    private var currentLocation: LatLng? = null
    /**
     * Ensures the camera jumps to the bus once per selection rather than on every status poll;
     * getVehicleStatus and setCurrentSelectedBus reset it to false.
     */
    private var isAlreadyMoveCameraToBusPosition: Boolean = false
    /**
     * Position of the bus marker last drawn. It is set to null whenever the marker is removed, so
     * the next draw is not skipped as a duplicate.
     */
    private var lastBusLocation: LatLng? = null
    /**
     * Latest valid bus position from a status response; it is null while no bus is selected or
     * none has been reported yet.
     */
    private var currentBusLocation: LatLng? = null
    /**
     * Null until zoomToBusLocation first sets it to 14; after that onCameraIdle copies the live
     * zoom here, so later moves to the bus keep the user's zoom.
     */
    private var currentZoomLevel: Float? = null

    /**
     * Bottom padding inputs for setMapPadding: the expanded height is measured by
     * bottomSheetLayoutListener, and the collapsed height is set to 0 in getBottomSheetHeight.
     */
    private var bottomSheetExpandedHeight: Int = 0
    private var bottomSheetCollapsedHeight: Int = 0


    /**
     * Both behaviors are obtained from binding.alertZoneBottomSheet; the first drives map padding
     * and camera moves, the second opens and closes the zone panel.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var alertZoneBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * The single bus marker; drawIconBusOnMap removes the old one before adding a new one.
     */
    private var mapMarkerCurrent: Marker? = null
    /**
     * Overlays of the drawn alert zones, tracked so cleanMap can reset them and zoomToGeofences
     * can count the markers.
     */
    private var geofenceCircles: MutableList<Circle> = mutableListOf()
    private var geofenceMarkers: MutableList<Marker> = mutableListOf()

    /**
     * One-shot action run after the next alert zone list is rendered, then replaced with a no-op;
     * it is used to open the zone panel only after a newly selected bus's zones arrive.
     */
    private var getAlertZoneCompleteCallback: () -> Unit = {}

    /**
     * Created in checkLocationPermission on each onViewCreated and unregistered in onDestroy.
     */
    private var locationHelper: LocationHelper? = null

    /**
     * Injection comes first so the injected fields exist before the view model lookup and the
     * observers that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        vehicleInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(VehicleInfoViewModel::class.java)
        // Observers are registered once here, before any view exists. Each render method therefore
        // reads the binding, and the view must be created before results arrive.
        with(vehicleInfoViewModel) {
            observe(vehicle, ::renderGetVehicleSuccess)
            observe(alertZones, ::renderGetAlertZoneListSuccess)
            observe(updateNotificationSuccess, ::renderUpdateNotificationSuccess)
            observe(deleteAlertZoneSuccess, ::handleDeleteAlertZoneSuccess)
            observeFailure(failure, ::handleFailure)
        }
    }

    override fun onResume() {
        super.onResume()
        // The intent extras are read again on every resume, but they only affect the selection
        // when the followed list is rendered. Missing extras become empty strings.
        vehicleId = activity?.intent?.getStringExtra("vehicle_id") ?: ""
        tenantId = activity?.intent?.getStringExtra("tenant_id") ?: ""
        registrationCodeId = activity?.intent?.getStringExtra("registration_code_id") ?: ""

        // get the list of followedVehicles from the intent
        if (followedVehicles.isEmpty()) {
            val bundle = activity?.intent?.getBundleExtra("followed_vehicle_bundle")
            bundle?.let {
                // A missing array yields an empty list, which renderGetFollowedVehiclesSuccess
                // turns into the empty-list UI.
                followedVehicles = bundle.getParcelableArrayList<FollowedVehicle>("followed_vehicle") ?: emptyList()
                renderGetFollowedVehiclesSuccess(followedVehicles)
            }
        }
        // The check avoids touching the lateinit before onCreate has assigned it;
        // resumeIntervalJob is paired with pauseIntervalJob in onPause.
        if (::vehicleInfoViewModel.isInitialized)
            vehicleInfoViewModel.resumeIntervalJob()

        // Runs after tenantId is read above, because the permission checks in setUpAction and
        // updateLayoutByPermission use it.
        setUpAction()
        updateLayoutByPermission()

    }

    override fun onPause() {
        super.onPause()
        // Stops status polling while the fragment is not visible; onResume restarts it.
        vehicleInfoViewModel.pauseIntervalJob()
    }

    override fun onDestroy() {
        // Releases the view model work, the location updates and any open dialog before the
        // fragment is torn down.
        vehicleInfoViewModel.dispose()
        locationHelper?.unregister()
        openingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initializeView sets bottomSheetBehavior before initializeMapView
        // requests the map, and onMapReady reads bottomSheetBehavior.state.
        checkLocationPermission()
        setTextForLayout()
        initializeView()
        initializeMapView()
    }

    private fun checkLocationPermission() {
        // The callback is registered before the permission check, so any updates the helper
        // delivers afterwards land in locationCallback.
        locationHelper = LocationHelper(this)
        locationHelper?.register(locationCallback)
        locationHelper?.checkPermissions()
    }

    override fun onDestroyView() {
        // Removes the listener added in getBottomSheetHeight, so it cannot read the binding after
        // the view is gone.
        binding.alertZoneBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(bottomSheetLayoutListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the zone adapter keep its own per-row state across recreation; restoreStates in
        // onViewStateRestored reads it back.
        if (::geofenceAdapter.isInitialized)
            geofenceAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null && ::geofenceAdapter.isInitialized) {
            geofenceAdapter.restoreStates(savedInstanceState)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled here, using the vehicle_alert_zone_edit_type extra;
        // every other code is forwarded to locationHelper.
        if (requestCode == 100) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // Any value other than SAVE or UPDATE, including a missing extra, falls through
                // the when and does nothing.
                val alertZoneEditType = data?.getStringExtra("vehicle_alert_zone_edit_type")
                when (alertZoneEditType) {
                    GeofenceType.SAVE.toString() -> {
                        // SAVE: removes the zone overlays but redraws the bus, shows the success
                        // toast, and adds one to the selected bus's zone count so its card updates
                        // without reloading the followed list.
                        cleanGeofencesWithoutBus()
                        val successMessage = getTextFromLanguageCache("alert_zone_added_success_message")
                        Toast.makeText(activity, successMessage, Toast.LENGTH_LONG).show()

                        selectedFollowedBus?.let { selectedBus ->
                            followedVehicles.firstOrNull { selectedBus.vehicleid == it.vehicleid }?.let {
                                // Only the first card with a matching vehicleid is updated. The
                                // adapter then gets a fresh copy of the list and a full redraw
                                // before the zones are fetched again.
                                it.numberOfAlertZone += 1
                            }
                            followedBusAdapter.collection = followedVehicles.toMutableList()
                            followedBusAdapter.notifyDataSetChanged()
                            getAlertZonesOfVehicle(selectedBus.vehicleid, selectedBus.registrationCodeId)
                        }
                    }
                    // UPDATE leaves the zone count unchanged; only the overlays are cleared and
                    // the zone list is fetched again.
                    GeofenceType.UPDATE.toString() -> {
                        cleanGeofencesWithoutBus()
                        val successMessage = getTextFromLanguageCache("alert_zone_edited_success_message")
                        Toast.makeText(activity, successMessage, Toast.LENGTH_LONG).show()

                        selectedFollowedBus?.let { selectedBus ->
                            getAlertZonesOfVehicle(selectedBus.vehicleid, selectedBus.registrationCodeId)
                        }
                    }
                }
            }
        } else {
            locationHelper?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either fine or coarse location is enough, the same test onMapReady uses. When it passes,
        // the my-location layer is enabled and location updates are requested.
        if (requestCode == LocationHelper.ACCESS_FINE_LOCATION_INTENT_ID) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                handleMapListener()
                locationHelper?.requestUpdateLocation()
            }
        }
    }

    override fun onCameraMove() {
        // Disabling the add button while the camera moves keeps navigateToAddAlertZoneScreen from
        // storing a camera target that is still changing.
        binding.vehicleBottomSheet.geofenceMapAddButton.isEnabled =false
    }

    override fun onCameraIdle() {
        binding.vehicleBottomSheet.geofenceMapAddButton.isEnabled =true
        // The zoom is tracked only after zoomToBusLocation has set an initial value, so a null
        // level stays null until the first move to the bus.
        if (currentZoomLevel != null) {
            currentZoomLevel = googleMap?.cameraPosition!!.zoom
        }
        // Hides the loading indicator when the camera settles, in addition to the animation
        // callbacks.
        hideLoading()

    }

    /**
     * Stores the map for every helper that checks googleMap. Without a location permission, only
     * the map is stored; padding and the my-location layer wait for onRequestPermissionsResult.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        with(map) {
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // Applies the bottom padding for the sheet's current state so the map content is
                // not hidden under the sheet.
                setMapPadding(bottomSheetBehavior.state)
                handleMapListener()
            }
        }
    }

    /**
     * Turns on the blue-dot layer but hides the built-in button, and shows imvCurrentLocation
     * instead, which animates to currentLocation.
     */
    private fun handleMapListener(){
        googleMap?.isMyLocationEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        binding.imvCurrentLocation.visibility = View.VISIBLE
        binding.imvCurrentLocation.setSafeOnClickListener {
            moveToCurrentLocation()
        }
    }

    private fun initializeView() {
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.alertZoneBottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Half-expanded is set to 0.7 of the parent height, and fit-to-contents is turned off so
        // the behavior can use STATE_HALF_EXPANDED, which showAlertZonePanel relies on.
        alertZoneBottomSheetBehavior = BottomSheetBehavior.from<View>(binding.alertZoneBottomSheet).apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            isFitToContents = false
            this.halfExpandedRatio = EXPAND_ALERT_ZONE_SHEET_HALF_OPEN_RATIO
        }
        // Starts measuring the sheet before the adapters are attached; the height reaches
        // setMapPadding on each later layout pass.
        getBottomSheetHeight()
        setupAdapters()
    }


    private fun initializeMapView() {
        // The map lives in a child fragment of this layout; getMapAsync later calls onMapReady
        // with the ready map.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.whereMyBusMap) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    /**
     * Every label is looked up by key in the language cache instead of using static strings.
     */
    private fun setTextForLayout() {
        with(binding) {
            tvVehicleInfoTitle.text = getTextFromLanguageCache("vehicle_info_title")
            tvVehicleInfoNotFound.text = getTextFromLanguageCache("vehicle_info_not_found_location")
            tvVehicleOutSideMessage.text = getTextFromLanguageCache("where_my_bus_out_side")
            tvVehicleListEmpty.text = getTextFromLanguageCache("vehicle_info_followed_bus_list_empty_view")
            vehicleBottomSheet.close.text = getTextFromLanguageCache("general_close")
            vehicleBottomSheet.layoutVehicleInformation.vehicleInformationLabel.text =
                getTextFromLanguageCache("general_vehicle_information")
            vehicleBottomSheet.layoutVehicleInformation.routeCodeLabel.text =
                getTextFromLanguageCache("general_route_code")
            vehicleBottomSheet.alertZone.text = getTextFromLanguageCache("vehicle_info_alert_zone")
            vehicleBottomSheet.emptyAlertZone.text = getTextFromLanguageCache("vehicle_info_no_alert_zone")
            tvNotificationStatus.text = getTextFromLanguageCache("notification_vehicle_is_disable_message")
        }
    }

    /**
     * Runs on every resume, so the click and adapter listeners are assigned again each time with
     * the current tenantId.
     */
    private fun setUpAction() {
        with(binding){
            linearAccountBack.setSafeOnClickListener {
                backToActivity()
            }
        }

        // Expanded pads the map and fits the zones; collapsed pads the map and centres on the bus.
        // The intermediate states are handled in onSlide.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    setMapPadding(newState)
                    zoomToGeofences()
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    setMapPadding(newState)
                    currentBusLocation?.let { zoomToBusLocation(it) }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                Log.d("onSlide", "slideOffset: $slideOffset")
                // Passes the slide offset so setMapPadding can interpolate the padding for states
                // that are neither expanded nor collapsed.
                setMapPadding(bottomSheetBehavior.state, slideOffset)
            }
        })

        // Tapping the card that is already selected does nothing; only a different position
        // triggers a new selection and fresh requests.
        followedBusAdapter.clickListener = { model, position ->
            if (isSelectedNewVehicle(position)) {
                onVehicleListSelected(model, position)
            }

        }
        // For a new vehicle, the panel opens only after its zones load, through the one-shot
        // callback. For the current vehicle, it opens at once.
        followedBusAdapter.seeAllVehicleClickListener = { model, position ->
            if (isSelectedNewVehicle(position)) {
                getAlertZoneCompleteCallback = { showAlertZonePanel() }

                onVehicleListSelected(model, position)
            } else
                showAlertZonePanel()
        }
        // Same deferral as see-all: the panel waits for the new vehicle's zones, or opens
        // immediately for the current one.
        followedBusAdapter.createAlertZoneClickListener = { model, position ->
            if (isSelectedNewVehicle(position)) {
                getAlertZoneCompleteCallback = { showAlertZonePanel() }
                onVehicleListSelected(model, position)
            } else
                showAlertZonePanel()

        }

        with(binding.vehicleBottomSheet){
            // Starts the add flow for the current selection; nothing happens if no bus is
            // selected.
            geofenceMapAddButton.setSafeOnClickListener {
                selectedFollowedBus?.let { bus ->
                    actionAddAlertZone(bus)
                }
            }

            close.setSafeOnClickListener {
                closeAlertZonePanel()
            }
        }

        with(geofenceAdapter){
            // Tapping a zone to edit it is wired only when the tenant has both the list and update
            // permissions; otherwise this call leaves the adapter's clickListener unchanged.
            if (FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_ALERT_ZONE_LIST.key, tenantId) &&
                FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_UPDATE_ALERT_ZONE.key, tenantId)) {
                clickListener = { model, position ->
                    selectedFollowedBus?.let { bus ->
                        actionSelectedAlertZone(bus, model, position)
                    }
                }
            }
            // The delete handler is always wired; whether dragging to delete is allowed is decided
            // by isLockDragToDelete in renderAlertZoneListData.
            clickListenerRemoveGeofence = {position ->
                showDialogDeleteAlertZone(position = position)
            }
        }


    }

    private fun updateLayoutByPermission() {
        // The add button is shown only when the tenant has both the list and create permissions
        // for the current tenantId.
        if(FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_ALERT_ZONE_LIST.key, tenantId) &&
            FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_CREATE_ALERT_ZONE.key,tenantId) ){ // ALLOW ADD ALERT ZONE
            binding.vehicleBottomSheet.geofenceMapAddButton.visible()
        }else{
            binding.vehicleBottomSheet.geofenceMapAddButton.invisible()
        }
    }

    private fun getBottomSheetHeight() {
        // The collapsed height is fixed at 0, so a collapsed sheet adds no map padding. The
        // expanded height is measured on every global layout.
        bottomSheetCollapsedHeight = 0
        binding.alertZoneBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(bottomSheetLayoutListener)
    }

    private fun setupAdapters() {
        val tripLayoutManager = object : LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
            // each vehicle card takes a fixed share of the list width
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // The layout manager sets each card's width from its own width before accepting
                // the params. For example, a 1000 px wide list gives 850 px cards, which leaves
                // part of the next card visible.
                lp?.width = (width * UPCOMING_TRIP_RATIO_CARD).toInt()
                // Returning true accepts the params after the width has been changed in place.
                return true
            }
        }
        binding.rvVehicles.apply {
            layoutManager = tripLayoutManager
            adapter = followedBusAdapter
            // Space between cards comes from a dimension resource converted to whole pixels.
            addItemDecoration(MarginItemDecoration(resources.getDimension(R.dimen.common_10_sdp).toInt()))
        }



        binding.vehicleBottomSheet.geofenceMapList.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = geofenceAdapter
        }
    }

    /**
     * The first zone's enabled flag stands for the whole vehicle's notification setting. A null
     * list, no zones or a null flag all fall back to true.
     */
    private fun getNotificationSettingEnableByAlertZone(): Boolean {
        vehicleInfoViewModel.alertZones.value?.firstOrNull()?.enabled?.let { enabled ->
            return enabled
        }

        return true
    }

    /**
     * Opens the editor for an existing zone, passing its adapter position. An empty vehicleid
     * skips navigation, and geocoding the address from the coordinates is turned off.
     */
    private fun actionSelectedAlertZone(vehicle: FollowedVehicle, geofence: Geofence, position: Int) {
        if (vehicle.vehicleid.isNotEmpty()) {
            // With no zones loaded the flag is true; otherwise it is the first zone's enabled
            // value.
            val isNotificationSettingEnable = if (vehicleInfoViewModel.alertZones.value.orEmpty()
                    .isNotEmpty()
            ) getNotificationSettingEnableByAlertZone() else true
            navigator.showVehicleAlertZone(
                fragment = this,
                vehicle = vehicle,
                vehicleId = vehicle.vehicleid,
                allowToUpdateAddressFromLatLng = false,
                isEnable = isNotificationSettingEnable,
                geofence = geofence,
                updatePosition = position
            )
        }
    }

    /**
     * Keeps the field, the adapter highlight and the scroll position in step; notifyDataSetChanged
     * redraws every card so the old highlight disappears.
     */
    private fun updateFollowedBusSelected(vehicle: FollowedVehicle, index: Int) {
        lastPosition = index
        followedBusAdapter.currentPosition = index
        binding.rvVehicles.scrollToPosition(index)
        followedBusAdapter.notifyDataSetChanged()
        selectedFollowedBus = vehicle
    }

    private fun isSelectedNewVehicle(newPosition: Int): Boolean {
        // Compares against the adapter's position, not lastPosition, because the adapter holds the
        // highlight the user sees.
        return followedBusAdapter.currentPosition != newPosition
    }

    private fun showAlertZonePanel() {
        // Opens the panel to half height only when it is closed, so a fully expanded panel is not
        // shrunk.
        if (alertZoneBottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED && alertZoneBottomSheetBehavior.state != BottomSheetBehavior.STATE_HALF_EXPANDED) {
            alertZoneBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

    }

    private fun closeAlertZonePanel() {
        alertZoneBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    /**
     * Confirms deleting the zone at the given adapter position; the dialog is kept in
     * openingDialog and shown only while attached to an activity.
     */
    private fun showDialogDeleteAlertZone(position: Int) {
        val buttonOkText = getTextFromLanguageCache("general_ok")
        val buttonCancelText = getTextFromLanguageCache("general_cancel")
        val message = getTextFromLanguageCache("alert_zone_list_confirm_delete")
        if(activity!=null){
            openingDialog = DialogHelper.showConfirmDialogWithoutTitle(
                context = activity!!,
                message = message ,
                positiveEvent = { dialog ->
                    if (position > -1 && position < geofenceAdapter.geofenceCollection.size) {
                        showLoading()
                        vehicleInfoViewModel.deleteAlertZone(geofenceAdapter.geofenceCollection[position].id)
                    }
                    dialog.dismiss()
                },
                negativeEvent = { dialog ->
                    if (::geofenceAdapter.isInitialized && geofenceAdapter.geofenceCollection.isNotEmpty()) {
                        // On cancel, all rows are rebound so the list shows the collection
                        // unchanged.
                        geofenceAdapter.notifyDataSetChanged()
                    }
                    dialog.dismiss()
                },
                yes = buttonOkText,
                no = buttonCancelText
            )
        }
    }
    private fun actionAddAlertZone(vehicle: FollowedVehicle) {
        // Needs both a selection and a ready map. A full list, checked by the adapter's item count
        // against MAX_ALERT_ZONE_NUMBER, shows a limit dialog instead of navigating.
        safeLet(selectedFollowedBus, googleMap) { selectedFollowedBus, googleMap ->
            if (geofenceAdapter.itemCount >= VehicleAlertZone.MAX_ALERT_ZONE_NUMBER) {
                showDialogReachMaximumAlertZone()
            } else {
                navigateToAddAlertZoneScreen(selectedFollowedBus, vehicle, googleMap)
            }
        }
    }

    private fun navigateToAddAlertZoneScreen(
        selectedFollowedBus: FollowedVehicle,
        vehicle: FollowedVehicle,
        googleMap: GoogleMap
    ) {
        // The map centre is saved into preference as strings before navigation; a null target is
        // stored as the string "null".
        val currentPosition = googleMap.cameraPosition?.target
        preference.lastLatitude = currentPosition?.latitude.toString()
        preference.lastLongitude = currentPosition?.longitude.toString()

        // The editor flag is true when no zones are loaded, otherwise it is the first zone's
        // enabled value. Address lookup from coordinates is allowed when creating a zone.
        if (selectedFollowedBus.vehicleid.isNotEmpty()) {
            val isNotificationSettingEnable = if (vehicleInfoViewModel.alertZones.value.orEmpty().isNotEmpty()
            ) getNotificationSettingEnableByAlertZone() else true
            navigator.showVehicleAlertZone(
                fragment = this,
                vehicle = vehicle,
                vehicleId = vehicle.vehicleid,
                vehicleHasNoAlertZoneOrAsFirstAlertZone = isNotificationSettingEnable,
                allowToUpdateAddressFromLatLng = true
            )
        }
    }
    /**
     * Tells the user the zone limit is reached; it is shown only when attached to an activity.
     */
    private fun showDialogReachMaximumAlertZone() {
        if(activity != null) {
            val buttonOkText = getTextFromLanguageCache("general_ok")
            val message = getTextFromLanguageCache("alert_zone_editor_error_maximum")
            openingDialog = DialogHelper.showAlertDialog(
                context = activity!!,
                message = message,
                okButton = buttonOkText
            )
        }
    }

    /*
    * Function to draw alert zones for current bus
    * */
    private fun drawAlertZones(zones: List<VehicleAlertZone>) {
        // Each zone that has a location gets a circle, sized by getActualRadius from the stored
        // radius, and a marker. Both are recorded for cleanMap and zoomToGeofences. Zones without
        // a location are skipped. One try wraps the whole loop, so an exception stops the
        // remaining zones and is only logged.
        try {
            safeLet(selectedFollowedBus, activity, googleMap) { selectedFollowedBus, activity, googleMap ->
                if (zones.isNotEmpty()) {
                    val currentBusName = selectedFollowedBus.vehicleid
                    for (zone in zones) {
                        zone.alertZoneLocation?.let { location ->
                            val newRadius = VehicleAlertZone.getActualRadius(location.getRadius())

                            geofenceCircles.add(
                                GoogleMapUtils.drawNotificationCircle(
                                    googleMap,
                                    location.toLatLong(),
                                    newRadius
                                )
                            )
                            GoogleMapUtils.addMarkerNotification(
                                context = activity,
                                googleMap = googleMap,
                                lat = location.latitude,
                                lng = location.longitude
                            )?.let {
                                // Only markers the helper actually returned are counted, so
                                // geofenceMarkers.size can be smaller than the number of zones.
                                geofenceMarkers.add(it)
                            }

                        }

                    }
                }

            }
        } catch (e: Exception) {
            Log.e(TAG, "error = $e")
        }
    }

    /**
     * With isClearMap the bus is redrawn unconditionally, because the map was just cleared and
     * lastBusLocation no longer matches what is on screen.
     */
    private fun drawCurrentBus(isClearMap: Boolean) {
        if (isClearMap)
            currentBusLocation?.let { drawIconBusOnMap(it) }
        else {
            currentBusLocation?.let { latLng ->
                // only redraw the bus when its location differs from the last drawn one
                if (lastBusLocation != latLng) {
                    drawIconBusOnMap(latLng)
                }
            }
        }

    }
    /**
     * Removes the previous marker first so at most one bus marker exists. The title is the
     * vehicle's last update time formatted at medium length, or empty when unknown.
     */
    private fun drawIconBusOnMap(busLocation: LatLng) {
        try {
            safeLet(activity, googleMap) { activity, googleMap ->
                mapMarkerCurrent?.remove()
                mapMarkerCurrent = null
                val busUpdateTime = vehicleInfoViewModel.vehicle.value?.lastUpdateTime?.let {
                    Date(it).toDateTimeFormatString(
                        activity,
                        DateFormat.MEDIUM
                    )
                }.orEmpty()
                // The info window adapter is set again on each draw so the title is rendered
                // through CustomMapInfoWindow.
                googleMap.setInfoWindowAdapter(CustomMapInfoWindow(activity))
                val vehicle = MarkerOptions()
                    .position(
                        LatLng(
                            busLocation.latitude,
                            busLocation.longitude
                        )
                    )
                    .title(busUpdateTime)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapUtil.getBitmapFromVectorDrawable(
                                activity,
                                R.drawable.ic_bus_front
                            )
                        )
                    )
                mapMarkerCurrent = googleMap.addMarker(vehicle)
                // The info window opens only when there is an update time to show.
                if (busUpdateTime.isNotEmpty())
                    mapMarkerCurrent?.showInfoWindow()
                // Recorded only after the marker is added, so a failed draw does not stop the next
                // attempt to draw at the same position.
                lastBusLocation = busLocation

            }
        } catch (ex: Exception) {
            Log.e(TAG, "error = $ex")
        }
    }

    /**
     * Fits the zone markers, plus the bus position, into the full screen size with 240 px padding,
     * using bounds that LocationUtil gives a minimum diagonal. With 0 or more than 6 markers, the
     * camera is not moved.
     */
    private fun zoomToGeofences() {
        // only zoom when there are 1 to 6 alert zones
        try {
            Log.d("VehicleInfoFragment", "check zoom zoomToGeofences ${geofenceMarkers.size}")

            googleMap?.let { gm ->
                if (geofenceMarkers.size in 1..6) {
                    // This return leaves zoomToGeofences entirely, since let is inline; without an
                    // activity no animation starts.
                    val activity = activity ?: return
                    val boundsWithMinDiagonal = LocationUtil.createBoundsWithMinDiagonal(geofenceMarkers, currentBusLocation)
                    val padding = 240
                    gm.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            boundsWithMinDiagonal,
                            activity.resources.displayMetrics.widthPixels,
                            activity.resources.displayMetrics.heightPixels,
                            padding
                        ),
                        object : CancelableCallback {
                            // Both completion paths hide the loading indicator, so an interrupted
                            // animation does not leave it showing.
                            override fun onFinish() {
                                hideLoading()
                            }

                            override fun onCancel() {
                                hideLoading()
                            }
                        }
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Centres on the device's first known location at zoom 14, and does nothing until a location
     * result has arrived.
     */
    private fun moveToCurrentLocation() {
        try {
            if (currentLocation != null) {
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            currentLocation?.latitude ?: 0.0,
                            currentLocation?.longitude ?: 0.0
                        ),
                        14f
                    )
                googleMap?.animateCamera(
                    cameraUpdate,
                    object : CancelableCallback {
                        override fun onFinish() {
                            hideLoading()
                        }

                        override fun onCancel() {
                            hideLoading()
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideLoading() {
        binding.loadingVehicle.visibility = View.GONE
    }

    private fun showLoading() {
        binding.loadingVehicle.visibility = View.VISIBLE
    }

    private fun getVehicleStatus() {
        // Resetting the flag lets the first status response for this bus move the camera.
        isAlreadyMoveCameraToBusPosition = false
        vehicleInfoViewModel.selectedBusId = selectedFollowedBus?.vehicleid
        vehicleInfoViewModel.tenantId = selectedFollowedBus?.tenantId
        // The double-bang requires a selected bus; the only caller here runs inside
        // setCurrentSelectedBus's null check.
        vehicleInfoViewModel.getVehicleStatus(vehicleInfoViewModel.selectedBusId!!, vehicleInfoViewModel.tenantId!!)
    }

    private fun getAlertZonesOfVehicle(vehicleId: String, registrationCodeId: String) {
        // Without the list permission, nothing is fetched and no loading indicator is shown.
        if(FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_ALERT_ZONE_LIST.key, tenantId)) {
            showLoading()
            // The adapter's backing list is emptied before the request, without a notify; the new
            // rows arrive through renderGetAlertZoneListSuccess.
            if (geofenceAdapter.geofenceCollection.isNotEmpty()) {
                geofenceAdapter.geofenceCollection.clear()
            }
            vehicleInfoViewModel.getVehicleAlertZones(
                preference.email,
                vehicleId,
                registrationCodeId
            )
        }
    }

    /**
     * The Boolean payload is ignored. The selected bus's first matching card count goes down by
     * one, the cards are redrawn, and the zones are fetched again, which also redraws the map.
     */
    private fun handleDeleteAlertZoneSuccess(success: Boolean?) {
        hideLoading()
        selectedFollowedBus?.let { selectedBus ->
            followedVehicles.firstOrNull { selectedBus.vehicleid == it.vehicleid }?.let {
                it.numberOfAlertZone -= 1
            }
            followedBusAdapter.collection = followedVehicles.toMutableList()
            followedBusAdapter.notifyDataSetChanged()
            getAlertZonesOfVehicle(selectedBus.vehicleid, selectedBus.registrationCodeId)
        }
        val successMessage = getTextFromLanguageCache("alert_zone_deleted_success_message")
        Toast.makeText(activity, successMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Resets the not-found and outside views, then shows the empty state or picks which card to
     * select first.
     */
    private fun renderGetFollowedVehiclesSuccess(followedVehicles: List<FollowedVehicle>?) {
        binding.linearVehicleNotFound.visibility = View.GONE
        binding.imvVehiclesOutSideNoneAction.visibility = View.GONE
        binding.linearVehicleOutSide.visibility = View.GONE

        if (followedVehicles.isNullOrEmpty()) {
            handleUIWhenListBusEmpty()
        } else {
            // Prefers a match on both ids, then on vehicle id alone. A missing match gives -1,
            // which coerceAtLeast turns into 0. For example, vehicleId matching the third of three
            // cards gives lastPosition 2.
            if (vehicleId.isNotEmpty() && registrationCodeId.isNotEmpty()) {
                lastPosition = followedVehicles.indexOfFirst {
                    vehicleId == it.vehicleid && registrationCodeId == it.registrationCodeId
                }.coerceAtLeast(0)
            } else if (vehicleId.isNotEmpty()) {
                lastPosition =
                    followedVehicles.indexOfFirst { vehicleId == it.vehicleid }.coerceAtLeast(0)
            }

            // The intent ids are consumed here, so later renders keep the user's own selection
            // instead of jumping back.
            vehicleId = String.empty()
            registrationCodeId = String.empty()

            followedBusAdapter.collection = followedVehicles.toMutableList()

            binding.rvVehicles.visibility = View.VISIBLE
            binding.tvVehicleListEmpty.visibility = View.GONE
            // Clamps a stale index to the new list: lastPosition 5 on a 3-item list becomes 2. The
            // list is known to be non-empty here, so lastIndex is at least 0.
            lastPosition = lastPosition.coerceIn(
                minimumValue = 0,
                maximumValue = followedBusAdapter.collection.lastIndex
            )
            followedBusAdapter.currentPosition = lastPosition
            binding.rvVehicles.scrollToPosition(lastPosition)
            // Selecting the bus starts its status and zone requests.
            setCurrentSelectedBus(followedVehicles[lastPosition])
        }
    }

    /**
     * The first zone's enabled value becomes the bus's notification setting before the option UI
     * is drawn. The one-shot callback runs after both the empty and the filled paths, then is
     * cleared.
     */
    private fun renderGetAlertZoneListSuccess(vehicleAlertZones: List<VehicleAlertZone>?) {
        hideLoading()

        if (vehicleAlertZones.isNullOrEmpty()) {
            renderAlertZoneListEmpty()
        } else {
            // The double-bang requires the first zone to carry an enabled value.
            updateNotificationSettingForCurrentSelectedBus(vehicleAlertZones.first().enabled!!)
            selectedFollowedBus?.let { renderOptionNotification(it) }
            renderAlertZoneListData(vehicleAlertZones)
        }
        getAlertZoneCompleteCallback()
        getAlertZoneCompleteCallback = {}
    }

    /**
     * The Boolean payload is ignored; the switch's current checked state is taken as the new
     * setting for the selected bus.
     */
    private fun renderUpdateNotificationSuccess(isSuccess: Boolean?) {
        hideLoading()
        selectedFollowedBus?.let { selected ->
            selected.enable = binding.switchNotification.isChecked
            val updateList = followedVehicles.toMutableList()
            val index = updateList.indexOfFirst {
                it.vehicleid == selected.vehicleid && it.registrationCodeId == selected.registrationCodeId
            }
            if (index != -1)
                updateList[index].enable = selected.enable
        }
    }

    private fun renderOptionNotification(vehicleFollow: FollowedVehicle) {
        // check alert zone notification permission and vehicle notification permission
    val isEnableNotification: Boolean = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        val isVisibilityNotificationOption =
            FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_ALERT_ZONE_LIST.key, vehicleFollow.tenantId) &&
                    FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_BUS_NOTIFICATION.key, vehicleFollow.tenantId)

        if (isEnableNotification && isVisibilityNotificationOption && vehicleFollow.numberOfAlertZone > 0) {
            binding.imvNotificationOption.visibility = View.VISIBLE
            binding.notificationComponent.visibility = View.GONE
            // The double-bang requires enable to be set on the vehicle; the status text follows
            // the same value.
            binding.switchNotification.isChecked = vehicleFollow.enable!!
            binding.tvNotificationStatus.text = if (vehicleFollow.enable == true) getTextFromLanguageCache("notification_vehicle_is_enable_message")
            else getTextFromLanguageCache("notification_vehicle_is_disable_message")

                binding.switchNotification.setOnCheckedChangeListener { switchButton, isChecked ->
                    if(binding.switchNotification.isPressed && switchButton.isShown){
                        // The request needs the stored profile for the saved email; if none is
                        // found, the toggle sends nothing.
                        val user = ProfileDao.getProfile(realm, preference.email)
                        user?.let {
                            when (isChecked) {
                                true -> {
                                    val strNotificationEnable =
                                        getTextFromLanguageCache("notification_vehicle_is_enable_message")
                                    actionWhenEnabledNotification(
                                        user.email,
                                        vehicleFollow,
                                        true,
                                        strNotificationEnable
                                    )
                                }
                                else -> {
                                    val strNotificationEnable =
                                        getTextFromLanguageCache("notification_vehicle_is_disable_message")
                                    actionWhenEnabledNotification(
                                        user.email,
                                        vehicleFollow,
                                        false,
                                        strNotificationEnable
                                    )
                                }
                            }
                        }
                    }

                }
            // The icon toggles the notification panel open or closed based on whether it is
            // currently shown.
            binding.imvNotificationOption.setSafeOnClickListener {
                if (!binding.notificationComponent.isShown) {
                    binding.notificationComponent.visibility = View.VISIBLE
                } else {
                    binding.notificationComponent.visibility = View.GONE
                }
            }
        } else {
            binding.imvNotificationOption.visibility = View.GONE
            binding.notificationComponent.visibility = View.GONE

        }

    }

    private fun renderAlertZoneListData(vehicleAlertZones: List<VehicleAlertZone>) {
        val alertZoneData = vehicleAlertZones.map { VehicleAlertZone.transformToGeo(it) }
        // Drag-to-delete is locked unless the tenant has both the delete and list permissions.
        geofenceAdapter.isLockDragToDelete = (
            !FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_DELETE_ALERT_ZONE.key, tenantId) ||
                    !FeaturePermissionHelper.checkTenantPermission(FeatureType.VEHICLE_ALERT_ZONE_LIST.key, tenantId))
        geofenceAdapter.geofenceCollection = alertZoneData.toMutableList()
        geofenceAdapter.notifyDataSetChanged()
        // Old overlays are cleared and the bus redrawn before the new zones are drawn, so zones
        // from a previous fetch do not stay on the map.
        cleanGeofencesWithoutBus()

        drawAlertZones(vehicleAlertZones)
        // The camera fits the zones only when 1 to 6 markers were drawn; see zoomToGeofences.
        zoomToGeofences()

        binding.vehicleBottomSheet.emptyAlertZone.visibility = View.GONE
        binding.vehicleBottomSheet.geofenceMapList.visibility = View.VISIBLE
    }

    /**
     * With no zones, the map keeps only the bus, the empty message replaces the list, and the
     * camera centres on the bus if its position is known.
     */
    private fun renderAlertZoneListEmpty() {
        Log.d("VehicleInfoFragment", "check zoom renderAlertZoneListEmpty")
        cleanGeofencesWithoutBus()
        binding.vehicleBottomSheet.emptyAlertZone.visibility = View.VISIBLE
        binding.vehicleBottomSheet.geofenceMapList.visibility = View.GONE
        currentBusLocation?.let { zoomToBusLocation(it) }
    }

    /**
     * Every status response removes the bus marker and clears lastBusLocation, then redraws from
     * the new position.
     */
    private fun renderGetVehicleSuccess(bus: Vehicle?) {
        hideLoading()
        binding.imvVehiclesOutSideNoneAction.visibility = View.GONE
        binding.linearVehicleOutSide.visibility = View.GONE
        lastBusLocation = null
        mapMarkerCurrent?.remove()
        mapMarkerCurrent = null
        // A zero latitude or longitude counts as no position. For example, latitude 0f with
        // longitude 105f shows the not-found view and draws nothing.
        if ((bus?.latitude == 0f || bus?.longitude == 0f) || bus == null) {
            binding.linearVehicleNotFound.visibility = View.VISIBLE
        } else {
            binding.linearVehicleNotFound.visibility = View.GONE
            currentBusLocation = LatLng(
                bus.latitude?.toDouble().orZero(),
                bus.longitude?.toDouble().orZero()
            )
            drawCurrentBus(false)
            // if current bus location already moved to, do not move it anymore.
            if (!isAlreadyMoveCameraToBusPosition && currentBusLocation != null) {
                if (vehicleInfoViewModel.alertZones.value.orEmpty()
                        .isNotEmpty()
                ) zoomToGeofences() else currentBusLocation?.let {
                    zoomToBusLocation(
                        it
                    )
                }
                isAlreadyMoveCameraToBusPosition = true
            }
        }
    }

    /**
     * Clears the previous bus's overlays before requesting the new status and zones, so nothing
     * from the old selection is left on the map.
     */
    private fun setCurrentSelectedBus(newSelectedBus: FollowedVehicle?) {
        selectedFollowedBus = newSelectedBus
        newSelectedBus?.let { followedVehicle ->
            // allow the camera to move to the newly selected bus
            isAlreadyMoveCameraToBusPosition = false
            renderOptionNotification(followedVehicle)
            cleanMap()
            getVehicleStatus()
            // When called through onVehicleListSelected the position was just cleared, so the
            // camera waits for the status response.
            currentBusLocation?.let { zoomToBusLocation(it) }
            showUIWhenVehicleSelected(followedVehicle)
            getAlertZonesOfVehicle(followedVehicle.vehicleid, followedVehicle.registrationCodeId)
        }
    }

    private fun actionWhenEnabledNotification(
        email: String,
        vehicle: FollowedVehicle,
        enable: Boolean,
        strNotificationEnable: String
    ) {
        showLoading()
        // The request uses the profile email as the user id, the constant source app code "PP" and
        // the bus's registration code.
        val params = EnableVehicleNotificationParams(
            userId = email,
            vehicleId = vehicle.vehicleid,
            sourceApp = "PP",
            enabled = enable,
            registrationCodeId = vehicle.registrationCodeId
        )
        vehicleInfoViewModel.enableNotificationVehicles(params)
        // The status text changes before the server replies; a failure resets only the switch
        // through renderEnabledNotificationFailure.
        binding.tvNotificationStatus.text = strNotificationEnable
    }

    private fun updateNotificationSettingForCurrentSelectedBus(newSetting: Boolean) {
        selectedFollowedBus?.enable = newSetting
    }

    /**
     * Resets the screen for an empty list: clears the view model selection, empties the cards,
     * closes the panel, blanks the vehicle information and wipes the map.
     */
    private fun handleUIWhenListBusEmpty() {
        binding.imvVehiclesOutSideNoneAction.visibility = View.GONE
        binding.linearVehicleOutSide.visibility = View.GONE
        binding.loadingVehicle.visibility = View.GONE
        vehicleInfoViewModel.selectedBusId = String.empty()
        vehicleInfoViewModel.tenantId = String.empty()
        followedBusAdapter.collection.clear()
        followedBusAdapter.notifyDataSetChanged()

        binding.rvVehicles.visibility = View.GONE
        binding.tvVehicleListEmpty.visibility = View.VISIBLE
        closeAlertZonePanel()

        binding.vehicleBottomSheet.layoutVehicleInformation.vehicleInformation.text = String.empty()
        cleanMap()
    }

    /**
     * TenantSettingUtils decides, per tenant, whether the vehicle and route rows are shown and
     * what text they carry; the two callbacks only apply that choice to the views.
     */
    private fun showUIWhenVehicleSelected(vehicle: FollowedVehicle) {
        val tenantSettingLayout = binding.vehicleBottomSheet.layoutVehicleInformation
        tenantSettingUtils.renderTripInformation(
            realm = realm,
            tenantId = vehicle.tenantId,
            busName = vehicle.vehicleName,
            busNumber = vehicle.busnumber,
            routeCode = vehicle.routeCode,
            displayVehicleInfo = { showInformation, vehicleInformationDisplay ->
                if (showInformation) {
                    tenantSettingLayout.vehicleInformationLabel.visibility = View.VISIBLE
                    tenantSettingLayout.vehicleInformation.visibility = View.VISIBLE
                    tenantSettingLayout.vehicleInformation.text = vehicleInformationDisplay
                } else {
                    tenantSettingLayout.vehicleInformationLabel.visibility = View.GONE
                    tenantSettingLayout.vehicleInformation.visibility = View.GONE
                }
            },
            displayRouteInfo = { showInformation, vehicleRouteDisplay ->
                if (showInformation) {
                    tenantSettingLayout.routeCodeLabel.visibility = View.VISIBLE
                    tenantSettingLayout.routeCode.visibility = View.VISIBLE
                    tenantSettingLayout.routeCode.text = vehicleRouteDisplay
                } else {
                    tenantSettingLayout.routeCodeLabel.visibility = View.GONE
                    tenantSettingLayout.routeCode.visibility = View.GONE
                }
            }
        )
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Only the first result is kept, so later updates do not change currentLocation. A
            // null lastLocation becomes 0,0 through orZero.
            if (currentLocation == null) {
                currentLocation =
                    LatLng(
                        locationResult.lastLocation?.latitude.orZero(),
                        locationResult.lastLocation?.longitude.orZero()
                    )
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
        }
    }

    /**
     * The UI is reset first, then the bus is selected, which starts its requests, and finally the
     * card highlight and position are updated.
     */
    private fun onVehicleListSelected(vehicle: FollowedVehicle, index: Int) {
        setDefaultUINonSelectedBus()
        setCurrentSelectedBus(vehicle)
        updateFollowedBusSelected(vehicle, index)
    }

    private fun setDefaultUINonSelectedBus() {
        binding.imvVehiclesOutSideNoneAction.visibility = View.GONE
        binding.linearVehicleOutSide.visibility = View.GONE
        binding.linearVehicleNotFound.visibility = View.GONE
        // Clearing both positions and the marker stops the old bus from being drawn or zoomed to
        // while the new status loads.
        lastBusLocation = null
        currentBusLocation = null
        mapMarkerCurrent?.remove()
        mapMarkerCurrent = null
        // Only the zone collection is emptied; the zone list is not notified here, and the
        // followed-bus cards are redrawn.
        geofenceAdapter.geofenceCollection.clear()
        followedBusAdapter.notifyDataSetChanged()
    }
    /**
     * Expanded and collapsed use their stored heights. Other states interpolate from collapsed by
     * slideOffset: expanded 600 and collapsed 0 at offset 0.5 give 300 px of bottom padding.
     */
    fun setMapPadding(state: Int, slideOffset: Float = 0f) {
        val paddingBottom = when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> bottomSheetExpandedHeight
            BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetCollapsedHeight
            else -> {
                val heightDifference = bottomSheetExpandedHeight - bottomSheetCollapsedHeight
                bottomSheetCollapsedHeight + (slideOffset * heightDifference).toInt()
            }
        }
        googleMap?.setPadding(0, 0, 0, paddingBottom)

    }

    private fun zoomToBusLocation(busLocation: LatLng) {
        // only zoom for bus
        try {
            Log.d("VehicleInfoFragment", "check zoom zoomToBusLocation")

            googleMap?.let { gm ->
                if (currentZoomLevel == null) {
                    currentZoomLevel = 14f
                }

                val cameraPosition = CameraPosition.Builder()
                    .target(LatLng(busLocation.latitude, busLocation.longitude))
                    .zoom(currentZoomLevel!!)
                    .build()

                gm.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition),
                    object : CancelableCallback {
                        override fun onFinish() {
                            try {
                                // Hiding the loading indicator is wrapped so a failure in the
                                // animation callback is only logged.
                                hideLoading()
                            } catch (ex: Exception) {
                                Log.e(TAG, "error = $ex")
                            }
                        }

                        override fun onCancel() {
                            try {
                                hideLoading()
                            } catch (ex: Exception) {
                                Log.e(TAG, "error = $ex")

                            }
                        }
                    }
                )
            }
        }catch (ex: Exception){
            Log.e(TAG, "error = $ex")
        }
    }

    private fun cleanMap() {
        // Clearing the map removes every overlay, including the bus marker; the lists are emptied
        // so they no longer refer to removed overlays.
        googleMap?.clear()
        geofenceCircles.clear()
        geofenceMarkers.clear()
    }

    private fun cleanGeofencesWithoutBus() {
        // Removes the zones but puts the bus back, bypassing drawCurrentBus's same-position check.
        cleanMap()
        drawCurrentBus(true)
    }

    private fun handleFailure(failure: Failure) {
        // Each failure type has its own handler, and any unlisted failure is treated as a server
        // error. Loading is hidden in every case.
        when (failure) {
            is VehicleInfoFailure.GetVehicleStatusOutSide -> handleUIBusOutSideFailure()
            is VehicleInfoFailure.GetListVehicleAlertZoneFailure -> renderAlertZoneFailure()
            is VehicleInfoFailure.EnableNotificationFailure -> renderEnabledNotificationFailure()
            is Failure.ServerError -> renderServerError()
            is Failure.NetworkConnection -> renderConnectionFailure()
            else -> renderServerError()
        }
        hideLoading()
    }

    private fun renderEnabledNotificationFailure() {
        selectedFollowedBus?.let { selectedBus ->
            val isActive = selectedBus.enable
            // Puts the switch back to the stored setting, or true when none is stored. The press
            // check in the listener keeps this from sending a new request.
            binding.switchNotification.isChecked = isActive ?: true
        }
        renderServerError()
    }

    private fun renderAlertZoneFailure() {
        // The notification option is hidden only when no zones are listed, since the option needs
        // at least one zone.
        if (geofenceAdapter.geofenceCollection.isEmpty()) {
            binding.imvNotificationOption.visibility = View.GONE
            binding.notificationComponent.visibility = View.GONE

        }
    }

    private fun handleUIBusOutSideFailure() {
        binding.loadingVehicle.visibility = View.GONE
        // Loads the outside-area picture with a cross-fade and shows the outside message together
        // with it.
        Glide.with(binding.imvVehiclesOutSideNoneAction.context)
            .load(R.drawable.img_map_visibility)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imvVehiclesOutSideNoneAction)
        binding.imvVehiclesOutSideNoneAction.visibility = View.VISIBLE
        binding.linearVehicleOutSide.visibility = View.VISIBLE
    }
    private val bottomSheetLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every layout pass, so the expanded padding follows the sheet's measured height
        // as its content changes.
        bottomSheetExpandedHeight = binding.alertZoneBottomSheet.measuredHeight
        setMapPadding(bottomSheetBehavior.state)
    }
    companion object {
        const val TAG = "VehicleInfoFragment"
        /**
         * Share of the list width each vehicle card gets, used in setupAdapters.
         */
        const val UPCOMING_TRIP_RATIO_CARD = 0.85
        /**
         * Share of the parent height the zone panel takes when half expanded.
         */
        const val EXPAND_ALERT_ZONE_SHEET_HALF_OPEN_RATIO = 0.7f
        fun newInstance(): VehicleInfoFragment { return VehicleInfoFragment() }
    }
}
