/*
 * Runs the screen that adds or edits a vehicle alert zone, which is a circle on a Google map with
 * a centre, a radius in miles, a name, an address and a daily time range. Every edit goes into the
 * Geofence held by VehicleAlertZoneViewModel: map taps, place search picks, the radius seek bar,
 * the name field and the time picker. The circle and its marker show the same edits on the map.
 * The address comes either from a reverse lookup through Geocoder or from a Places search result,
 * and the isAllowToUpdateAddressFromLatLng flag decides whether the next reverse lookup is
 * skipped. On save, the fragment builds a SaveVehicleAlertZoneParams from the geofence, the
 * followed vehicle and the stored profile. It then waits for saveResult, returns a result to the
 * host activity and finishes it.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.borax12.materialdaterangepicker.time.RadialPickerLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteNon24FormatString
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentVehicleAlertZoneBinding
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZoneLocation
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Geofence
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GeofenceType
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.SaveVehicleAlertZoneParams
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.failure.VehicleAlertZoneFailure
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.SaveVehicleAlertZoneType
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.helpers.LocationHelper
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.kotlin.awaitFetchPlace
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteUiCustomization

import io.realm.Realm

import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own listener for map readiness, camera and click events, the time range picker,
 * button clicks, seek bar changes and name text changes. Each of those callbacks ends in the same
 * view model and the same circle fields.
 */
class VehicleAlertZoneFragment :
    BaseFragment<FragmentVehicleAlertZoneBinding>(FragmentVehicleAlertZoneBinding::inflate),
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    TimePickerDialog.OnTimeSetListener, View.OnClickListener,
    SeekBar.OnSeekBarChangeListener, TextWatcher, GoogleMap.OnMapClickListener {
    /**
     * DEFAULT_ZOOM_LEVEL is the camera zoom for every programmatic move. TAG labels this class's
     * log lines.
     */
    companion object {
        const val DEFAULT_ZOOM_LEVEL = 14F
        const val TAG = "GeofenceFragment"
    }

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    @Inject
    lateinit var preference: Preference

    /**
     * Passed to ProfileDao.getProfile, together with the stored email, to find the profile whose
     * email becomes the userId of a saved alert zone.
     */
    @Inject
    lateinit var realm: Realm

    /**
     * Assigned in onCreate. onDestroy, onProgressChanged and afterTextChanged check isInitialized
     * before using it, because those callbacks can run outside the normal view lifecycle order.
     */
    lateinit var vehicleAlertZoneViewModel: VehicleAlertZoneViewModel
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var vehicleId: String? = null
    private var vehicle: FollowedVehicle? = null
    /**
     * Read from the intent extra "vehicle_enable", defaulting to false. It is sent as enabled only
     * for updates, because the create branch overwrites enabled.
     */
    private var isEnableNotification: Boolean? = false
    /**
     * When false, the next renderGeofenceAddress call skips its lookup and sets this back to true,
     * so exactly one reverse lookup is skipped. A Places pick sets it to false so that the picked
     * address is not replaced by a Geocoder result.
     */
    var isAllowToUpdateAddressFromLatLng: Boolean = true
    private var locationHelper: LocationHelper? = null
    private var openingDialog: MaterialDialog? = null
    /**
     * Created in onCreate. handleSaveGeofenceSuccess replaces mRunnable on each call before
     * posting it to mHandler.
     */
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable
    /**
     * Registered in onViewCreated and launched from the address field click. A null value makes
     * that click do nothing.
     */
    private var placeAutocompleteActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The circle and its marker are created together by renderGeofenceCircle and are always moved
     * together. Later radius changes touch only the circle.
     */
    private var notificationCircle: Circle? = null
    private var notificationCircleMarker: Marker? = null

    /**
     * Receives updates from LocationHelper. It draws from the last latitude and longitude saved in
     * Preference, not from the coordinates in locationResult.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            Log.d(TAG, "callback::onLocationResult = ${locationResult.lastLocation}")
            val geofence = this@VehicleAlertZoneFragment.vehicleAlertZoneViewModel.geofence.value
            if (geofence != null && geofence.id.isEmpty() && this@VehicleAlertZoneFragment.notificationCircle == null && this@VehicleAlertZoneFragment.preference.lastLatitude.isNotEmpty() &&
                this@VehicleAlertZoneFragment.preference.lastLongitude.isNotEmpty()
            ) {
                // Uses the default radius of 0.5 miles, the same default as map taps and place
                // picks when no radius is known.
                renderGeofenceCircle(
                    LatLng(
                        this@VehicleAlertZoneFragment.preference.lastLatitude.toDouble(),
                        this@VehicleAlertZoneFragment.preference.lastLongitude
                            .toDouble()
                    ), 0.5
                )

                // Also fills in the address and, through renderGeofenceAddress, the geofence
                // location for the saved position, then centres the camera on it.
                val getLatLng = LatLng(
                    this@VehicleAlertZoneFragment.preference.lastLatitude.toDouble(),
                    this@VehicleAlertZoneFragment.preference.lastLongitude.toDouble()
                )
                renderGeofenceAddress(getLatLng)
                moveAndZoomToSpecificLocation(getLatLng)
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            Log.d(TAG, "callback::onLocationAvailability = $locationAvailability")
        }
    }

    private var mLastClickTime: Long = 0

    /**
     * Injection has to happen before the view model is built, because viewModelFactory comes from
     * the injected graph.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)

        vehicleAlertZoneViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(
                VehicleAlertZoneViewModel::class.java
            )
        // Observers are attached in onCreate, before any save can start, so a save result or
        // failure is never missed.
        observe(vehicleAlertZoneViewModel.saveResult, ::handleSaveGeofenceSuccess)
        observeFailure(vehicleAlertZoneViewModel.failure, ::handleFailure)

        // Handler() with no argument binds to the looper of the calling thread, here the main
        // thread.
        mHandler = Handler()
    }

    /**
     * The order matters. initializeView loads the geofence from the intent before
     * initializeMapView asks for the map, so onMapReady can tell whether it is editing an existing
     * zone. initializeView also reads the vehicle, which getNotificationTenantSettings needs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = vehicleAlertZoneViewModel
        binding.lifecycleOwner = this

        // Registers the location callback and asks for permissions through LocationHelper.
        // Permission results return in onRequestPermissionsResult.
        checkLocationPermission()
        setTextForLayout()
        initializeView()
        // registerForActivityResult has to be called before the fragment reaches STARTED, so the
        // launcher is created here rather than when the address field is clicked.
        initPlaceAutocompleteActivityResultLauncher()
        initializeMapView()
        getNotificationTenantSettings()

        Analytics.setCurrentScreen(activity, "screen_add_alert_zone")
    }

    /**
     * The helper is built with this fragment and keeps locationCallback until onDestroy
     * unregisters it.
     */
    private fun checkLocationPermission() {
        locationHelper = LocationHelper(this)
        locationHelper?.register(locationCallback)
        locationHelper?.checkPermissions()
    }

    /**
     * Sets the labels from the language cache. initializeView later replaces the title with the
     * edit or add title once the geofence is loaded.
     */
    private fun setTextForLayout() {
        binding.tvVehicleAlertZoneTitle.text =
            getTextFromLanguageCache("geofence_editor_toolbar_add_title")

        binding.editor.tvVehicleAlertZoneAddressTitle.text =
            getTextFromLanguageCache("geofence_editor_address_label")

        binding.editor.tvVehicleAlertZoneAddressValue.hint =
            getTextFromLanguageCache("geofence_editor_hint_geofence_address")

        binding.editor.tvVehicleAlertZoneNameTitle.text =
            getTextFromLanguageCache("geofence_editor_hint_geofence_name")

        binding.editor.tvVehicleAlertZoneTimeTitle.text =
            getTextFromLanguageCache("transportation_schedule_detail_setting_alert_time")

        binding.editor.tvVehicleAlertZoneRadiusTitle.text =
            getTextFromLanguageCache("transportation_schedule_detail_setting")

        binding.btnSave.text =
            getTextFromLanguageCache("general_save")

        binding.editor.edtVehicleAlertZoneNameValue.hint =
            getTextFromLanguageCache("geofence_editor_hint_geofence_name")
    }

    /**
     * Called once the SupportMapFragment is ready. Before this, googleMap is null and every circle
     * or camera call on the map does nothing.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.setOnCameraIdleListener(this)
        googleMap?.setOnCameraMoveListener(this)
        googleMap?.setOnMapClickListener(this)

        // When editing an existing zone, it draws the saved circle with its saved radius and
        // centres the camera on it. A new zone waits for a location update, a tap or a place pick.
        if (vehicleAlertZoneViewModel.isUpdateGeofence() && googleMap != null) {
            renderGeofenceCircle(
                vehicleAlertZoneViewModel.getGeofenceLocation(),
                vehicleAlertZoneViewModel.getGeofenceRadius()
            )

            moveAndZoomToSpecificLocation(vehicleAlertZoneViewModel.getGeofenceLocation())
        }

        // The my-location layer is turned on if either fine or coarse location permission is
        // granted. onRequestPermissionsResult repeats this check after the user answers the
        // prompt.
        activity?.let { activityRequireNotNull ->
            if (ActivityCompat.checkSelfPermission(
                    activityRequireNotNull,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    activityRequireNotNull,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap?.isMyLocationEnabled = true
            }
        }
    }

    /**
     * Creates the circle and marker the first time and only moves them on later calls, so the
     * radius argument matters only on first creation. For example, after a circle of 0.5 is drawn,
     * a call with 1.2 moves it but leaves it at 0.5 miles. Radius changes go through
     * updateGeofenceCircleRadius.
     */
    private fun renderGeofenceCircle(location: LatLng?, radius: Double?) {
        if (location != null && radius != null) {
            if (notificationCircle != null) {
                notificationCircle?.center = location
                notificationCircleMarker?.position = location
            } else if (googleMap != null) {
                notificationCircle =
                    GoogleMapUtils.drawNotificationCircle(
                        googleMap!!,
                        location,
                        radius
                    )

                notificationCircleMarker = GoogleMapUtils.addMarkerNotification(
                    requireContext(),
                    googleMap!!,
                    location.latitude, location.longitude
                )
            }
        }
    }

    /**
     * Moves an existing circle and marker. It does nothing when no circle has been drawn yet,
     * which is why onMapClick also calls renderGeofenceCircle.
     */
    private fun updateGeofenceCircleLocation(location: LatLng?) {
        if (location != null) {
            notificationCircle?.center = location
            notificationCircleMarker?.position = location
        }
    }

    private fun updateGeofenceCircleRadius(radius: Double) {
        // The value is in miles and is converted to meters before it reaches the circle. This
        // does nothing until a circle has been drawn.
        notificationCircle?.radius = radius * 1609.344
    }

    /**
     * Animates the camera to the location at DEFAULT_ZOOM_LEVEL (14). Any exception from the map
     * call is only printed, so a failed move leaves the camera where it was.
     */
    fun moveAndZoomToSpecificLocation(location: LatLng?) {
        try {
            safeLet(googleMap, location) {
                    googleMapRequireNotNull, locationRequireNotNull ->

                val newPosition = CameraPosition.builder().target(locationRequireNotNull)
                    .zoom(DEFAULT_ZOOM_LEVEL).build()

                googleMapRequireNotNull.animateCamera(
                    CameraUpdateFactory.newCameraPosition(newPosition)
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onCameraIdle() {
        // not used
    }

    override fun onCameraMove() {
        // not used
    }

    /**
     * A tap moves the circle, or creates it if there is none, and then starts the reverse lookup.
     * The view model's location is set only if that lookup finds an address.
     */
    override fun onMapClick(latLng: LatLng) {
        updateGeofenceCircleLocation(latLng)

        // Falls back to 0.5 miles when no geofence is loaded. The radius only takes effect if this
        // tap is what creates the circle.
        val radius: Double =
            if (vehicleAlertZoneViewModel.geofence.value != null)
                vehicleAlertZoneViewModel.geofence.value!!.radius
            else 0.5

        googleMap?.let {
            renderGeofenceCircle(latLng, radius)
        }

        // The circle moves even without a network connection, but the geofence location and
        // address change only after a successful reverse lookup.
        renderGeofenceAddress(latLng)
    }

    /**
     * Handles the answer to the location permission prompt started by LocationHelper.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the request code that LocationHelper uses is handled here. Other codes are passed
        // only to the superclass.
        if (requestCode == LocationHelper.ACCESS_FINE_LOCATION_INTENT_ID) {
            // Like onMapReady, this path needs either fine or coarse before enabling the layer
            // and requesting updates.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap?.isMyLocationEnabled = true
                // Location updates start only after a grant. They feed locationCallback, which may
                // then place the first circle.
                locationHelper?.requestUpdateLocation()
            }
        }
    }

    /**
     * Looks up an address for the location and, on success, stores both the address and the
     * coordinates in the view model. It does nothing without an activity or a network connection.
     */
    private fun renderGeofenceAddress(location: LatLng?) {
        safeLet(location, activity) { locationIsNotNull, activityIsNotNull ->
            if (connectivityProvider.isNetworkAvailable()) {
                // When the flag is false, this call performs no lookup and only sets the flag back
                // to true, so the address from a Places pick survives one later lookup request.
                if (isAllowToUpdateAddressFromLatLng) {
                    val appContext = activityIsNotNull.applicationContext
                    // The application context is captured before the coroutine starts, so the
                    // background lookup does not hold on to the activity.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            // The lookup runs on a background thread and asks for one result.
                            // Only its first address line is used.
                            val geocoder = Geocoder(appContext, Locale.getDefault())
                            val addresses = geocoder.getFromLocation(
                                locationIsNotNull.latitude,
                                locationIsNotNull.longitude,
                                1
                            )

                            // An empty or null result list leaves the address and the location
                            // unchanged. An IOException from the lookup is printed with the same
                            // result.
                            if (addresses != null && addresses.size > 0) {
                                // Uses only the first line of the first address, treats a missing
                                // line as an empty string, and trims it.
                                val address = addresses[0].getAddressLine(0).orEmpty().trim()
                                // The view model setters run on the main thread, because they
                                // update state that the data-bound layout observes.
                                withContext(Dispatchers.Main) {
                                    vehicleAlertZoneViewModel.setGeofenceAddress(address)

                                    // Update to geofence
                                    vehicleAlertZoneViewModel.setGeofenceLocation(
                                        locationIsNotNull.latitude,
                                        locationIsNotNull.longitude
                                    )
                                }
                            }
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                        }
                    }
                } else isAllowToUpdateAddressFromLatLng = true
            }
        }
    }

    /**
     * Every failure clears the loading indicator first. Failure types not listed here show nothing
     * more.
     */
    fun handleFailure(failure: Failure?) {
        hideLoading()
        when (failure) {
            is Failure.ServerError -> renderServerError()
            is VehicleAlertZoneFailure.SaveAlertZoneFailure -> renderServerError()
            is Failure.NetworkConnection -> renderConnectionFailure()
            is VehicleAlertZoneFailure.CreateAlertZoneOverMaximum -> showDialogReachMaximumAlertZone()
            else -> {}
        }
    }

    /**
     * Shown when creating would go over the maximum number of alert zones. The dialog is kept in
     * openingDialog so that onDestroy can dismiss it.
     */
    private fun showDialogReachMaximumAlertZone() {
        activity?.let { safeActivity ->
            val okLabel = getTextFromLanguageCache("general_ok")
            val alertMessage = getTextFromLanguageCache("alert_zone_editor_error_maximum")

            openingDialog =
                DialogHelper.showAlertDialog(safeActivity, alertMessage, okLabel)
        }
    }

    /**
     * Forwards every activity result to LocationHelper, which receives the codes of requests it
     * started itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The view model is disposed, the location callback unregistered and any open dialog dismissed
     * before the superclass is destroyed.
     */
    override fun onDestroy() {
        if (::vehicleAlertZoneViewModel.isInitialized) vehicleAlertZoneViewModel.dispose()
        locationHelper?.unregister()
        openingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Finishes the screen 2 seconds after a save result arrives. A posted runnable stays queued
     * after this call returns, and mHandler never removes it.
     */
    fun handleSaveGeofenceSuccess(isSuccess: Boolean?) {
        mRunnable = Runnable {
            // Any non-null value, including false, sets RESULT_OK and finishes the activity. A
            // null value only hides the loading indicator.
            if (isSuccess != null) {
                val geofenceType =
                    if (vehicleAlertZoneViewModel.isUpdateGeofence()) GeofenceType.UPDATE
                    else GeofenceType.SAVE

                val results = Intent()
                // The extra holds the name of GeofenceType.UPDATE when editing an existing zone
                // and of GeofenceType.SAVE when creating one.
                results.putExtra("vehicle_alert_zone_edit_type", geofenceType.toString())
                activity?.setResult(Activity.RESULT_OK, results)
                activity?.finish()
            }
            hideLoading()
        }
        mHandler.postDelayed(mRunnable, 2000)
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    /**
     * The map is looked up among this fragment's child fragments by R.id.fragment_map. If it is
     * missing, onMapReady never runs and the map stays empty.
     */
    private fun initializeMapView() {
        mapFragment =
            childFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    /**
     * Loads the geofence and vehicle data from the host activity's intent and wires every input to
     * this fragment's listener methods.
     */
    private fun initializeView() {
        var toolbarLabel: String
        var state: String

        // Keeps the keyboard hidden when the screen opens and pans the window, rather than
        // resizing it, when the keyboard appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The rest of this method and the onMapReady check both depend on the geofence that
        // initGeofence sets up from the intent.
        vehicleAlertZoneViewModel.initGeofence(activity?.intent)

        val geofence: Geofence? = vehicleAlertZoneViewModel.geofence.value
        if (geofence != null) {
            // A non-empty id means an existing zone is being edited. An empty id means a new one.
            state = if (geofence.id.isNotEmpty()) {
                "geofence_editor_toolbar_edit_title"
            } else {
                "geofence_editor_toolbar_add_title"
            }

            toolbarLabel = getTextFromLanguageCache(state)
            binding.tvVehicleAlertZoneTitle.text = toolbarLabel
        }

        // vehicle and vehicleId are both required at save time. If either is missing from the
        // intent, pressing save does nothing.
        vehicleId = activity?.intent?.getStringExtra("vehicle_id")
        vehicle = activity?.intent?.getParcelableExtra("followed_vehicle")
        isEnableNotification =
            activity?.intent?.getBooleanExtra("vehicle_enable", false)

        // The starting value comes from the intent, with a default of false. With false, the first
        // reverse lookup request, such as the one from the first location update, is skipped.
        isAllowToUpdateAddressFromLatLng =
            activity?.intent?.getBooleanExtra("allow_to_update_address_from_lat_lng", false)!!

        if (geofence != null) {
            binding.editor.edtVehicleAlertZoneNameValue.setText(geofence.name)
            binding.editor.edtVehicleAlertZoneNameValue.setSelection(binding.editor.edtVehicleAlertZoneNameValue.text.length)
        }
        // Limits the name field to 64 characters. Each change then reaches the view model trimmed,
        // through afterTextChanged.
        binding.editor.edtVehicleAlertZoneNameValue.filters = arrayOf(
            InputFilter.LengthFilter(64)
        )
        binding.editor.edtVehicleAlertZoneNameValue.addTextChangedListener(this)

        // The seek bar runs from 0 to 20 and onProgressChanged divides by 10, so it covers 0.0 to
        // 2.0 miles in steps of 0.1.
        binding.editor.seekVehicleAlertZoneRadiusValue.max = 20
        binding.editor.seekVehicleAlertZoneRadiusValue.setOnSeekBarChangeListener(this)

        binding.btnSave.setOnClickListener(this)

        binding.btnBack.setOnClickListener(this)

        binding.editor.tvVehicleAlertZoneTimeValue.setOnClickListener(this)

        binding.editor.tvVehicleAlertZoneAddressValue.isSelected = true
        binding.editor.tvVehicleAlertZoneAddressValue.setOnClickListener(this)
    }

    /**
     * Tenant notification settings are requested only for a new zone with a known vehicle. Editing
     * an existing zone never makes this request.
     */
    private fun getNotificationTenantSettings() {
        if (vehicle != null && !vehicleAlertZoneViewModel.isUpdateGeofence()) {
            val curVehicle = vehicle as FollowedVehicle
            vehicleAlertZoneViewModel.getNotificationTenantSettings(curVehicle.tenantId)
        }
    }

    /**
     * Handles the Places autocomplete result. It fetches the chosen place's details and moves the
     * circle, the camera, the address and the location to it.
     */
    private fun initPlaceAutocompleteActivityResultLauncher() {
        placeAutocompleteActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == PlaceAutocompleteActivity.RESULT_OK) {
                    // Without result data or a prediction, nothing changes, but the keyboard is
                    // still hidden below.
                    result.data?.let { data ->
                        val autocompletePrediction: AutocompletePrediction? = PlaceAutocomplete.getPredictionFromIntent(data)

                        // Init client.
                        val placesClient: PlacesClient = Places.createClient(this.requireContext())

                        autocompletePrediction?.let {
                            // awaitFetchPlace suspends while the place details are fetched. Any
                            // exception from it is printed, and the coroutine ends without
                            // changing anything.
                            GlobalScope.launch {
                                val placeFields = listOf(
                                        Place.Field.ID,
                                        Place.Field.DISPLAY_NAME,
                                        Place.Field.FORMATTED_ADDRESS,
                                        Place.Field.LOCATION
                                    )

                                val placeId = autocompletePrediction.placeId

                                // Only the id, display name, formatted address and location fields
                                // are requested, so only those are filled in on response.place.
                                val response = try {
                                    placesClient.awaitFetchPlace(placeId, placeFields)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    return@launch
                                }

                                val location = response.place.location

                                // A place without a location is ignored entirely, including its
                                // address.
                                location?.let {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        // Map and view model changes go back to the main thread
                                        // through the fragment's lifecycleScope. The circle keeps
                                        // the current radius, or 0.5 miles if none is set.
                                        renderGeofenceCircle(location, vehicleAlertZoneViewModel.getGeofenceRadius() ?: 0.5)

                                        moveAndZoomToSpecificLocation(location)

                                        vehicleAlertZoneViewModel.setGeofenceAddress(response.place.formattedAddress?.trim() ?: "")

                                        vehicleAlertZoneViewModel.setGeofenceLocation(location.latitude, location.longitude)

                                        // Set last, so the next reverse lookup request, for
                                        // example from a map tap, is skipped once and the picked
                                        // address is kept.
                                        isAllowToUpdateAddressFromLatLng = false
                                    }
                                }
                            }
                        }
                    }
                } else if (result.resultCode == PlaceAutocompleteActivity.RESULT_ERROR) {
                    // nothing
                } else if (result.resultCode == PlaceAutocompleteActivity.RESULT_CANCELED) {
                    // nothing
                }

                // Runs for every result code. The 150 ms delay comes before the keyboard is
                // hidden.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(150)
                    hideSoftInputKeyboard()
                }
            }
    }

    /**
     * Handles the back button, the save button, the time range field and the address field. These
     * views were given this listener in initializeView.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> {
                if (activity != null) {
                    backToActivity()
                }
            }

            R.id.btn_save -> {
                // Ignores save taps that come less than 1000 ms after the last accepted one. For
                // example, taps at 5000 ms and 5600 ms start only one save.
                if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
                    mLastClickTime = SystemClock.elapsedRealtime()

                    val geofence: Geofence? = vehicleAlertZoneViewModel.geofence.value

                    if (geofence != null) {
                        // The name and address fields must both be non-blank. If not, the dialog
                        // below names the name when it is blank and the address otherwise.
                        if (binding.editor.edtVehicleAlertZoneNameValue.text.trim().isNotEmpty() &&
                            binding.editor.tvVehicleAlertZoneAddressValue.text.trim().isNotEmpty()
                        ) {
                            // The save only starts when a stored profile for the saved email, the
                            // vehicle and the vehicle id all exist. Otherwise the tap does nothing
                            // and shows no loading indicator.
                            safeLet(
                                ProfileDao.getProfile(realm, preference.email),
                                vehicle,
                                vehicleId
                            ) { profileRequireNotNull, vehicleRequireNotNull, vehicleIdRequireNotNull ->

                                showLoading()
                                try {
                                    activity?.let {
                                        // The stored local times are formatted for display in the
                                        // geofence's own time zone and sent as localFromTime and
                                        // localToTime.
                                        val localFromTime =
                                            DatetimeUtil.toHourMinuteDate(
                                                geofence.localFromTime,
                                                geofence.localTimezone
                                            ).toHourMinuteNon24FormatString(it)
                                        val localToTime =
                                            DatetimeUtil.toHourMinuteDate(
                                                geofence.localToTime,
                                                geofence.localTimezone
                                            ).toHourMinuteNon24FormatString(it)

                                        // The from and to times are built from the geofence's hour
                                        // and minute fields. The local time zone and offset come
                                        // from the device.
                                        val saveVehicleAlertZoneParams =
                                            SaveVehicleAlertZoneParams.empty()
                                        saveVehicleAlertZoneParams.alertZoneAddress =
                                            geofence.address.trim()

                                        saveVehicleAlertZoneParams.alertZoneFromTime =
                                            DatetimeUtil.toHourMinuteString(
                                                geofence.fromTimeHour,
                                                geofence.fromTimeMinute
                                            )
                                        saveVehicleAlertZoneParams.alertZoneToTime =
                                            DatetimeUtil.toHourMinuteString(
                                                geofence.toTimeHour,
                                                geofence.toTimeMinute
                                            )
                                        saveVehicleAlertZoneParams.alertZoneName =
                                            geofence.name.trim()
                                        // The coordinate list puts longitude before latitude. The
                                        // radius is sent as miles text, for example a radius of
                                        // 0.5 becomes "0.5mi".
                                        saveVehicleAlertZoneParams.alertZoneLocation =
                                            AlertZoneLocation(
                                                listOf(
                                                    geofence.longitude,
                                                    geofence.latitude
                                                ),
                                                "${geofence.radius}mi",
                                                "circle"
                                            )
                                        saveVehicleAlertZoneParams.userId = profileRequireNotNull.email
                                        saveVehicleAlertZoneParams.vehicleId = vehicleIdRequireNotNull
                                        // This enabled value is kept only for updates. The create
                                        // branch below replaces it.
                                        saveVehicleAlertZoneParams.enabled = isEnableNotification
                                        saveVehicleAlertZoneParams.timeZone =
                                            DatetimeUtil.getTimeZoneOffset()
                                        saveVehicleAlertZoneParams.busName =
                                            vehicleRequireNotNull.vehicleName
                                        saveVehicleAlertZoneParams.busNumber =
                                            vehicleRequireNotNull.busnumber
                                        saveVehicleAlertZoneParams.registrationCodeId =
                                            vehicleRequireNotNull.registrationCodeId
                                        saveVehicleAlertZoneParams.registrationCodeName =
                                            vehicleRequireNotNull.registrationCodeName
                                        saveVehicleAlertZoneParams.registrationCodeNumber =
                                            vehicleRequireNotNull.registrationCode
                                        saveVehicleAlertZoneParams.localTimezone =
                                            TimeZone.getDefault().id
                                        saveVehicleAlertZoneParams.localFromTime = localFromTime
                                        saveVehicleAlertZoneParams.localToTime = localToTime

                                        // If update states
                                        if (vehicleAlertZoneViewModel.isUpdateGeofence()) {
                                            // An update reuses the existing geofence id so that
                                            // the same zone is saved over.
                                            saveVehicleAlertZoneParams.alertZoneId = geofence.id

                                            vehicleAlertZoneViewModel.saveAlertZone(
                                                SaveVehicleAlertZoneType.UPDATE,
                                                saveVehicleAlertZoneParams
                                            )
                                        } else {
                                            // Read with a default of false, and also false when no
                                            // activity is attached.
                                            val vehicleHasNoAlertZoneOrAsFirstAlertZone =
                                                activity?.intent?.getBooleanExtra(
                                                    "vehicle_has_no_alert_zone_or_as_first_alert_zone",
                                                    false
                                                ) ?: false

                                            // A new zone gets a fresh random UUID as its id on the
                                            // client side.
                                            saveVehicleAlertZoneParams.alertZoneId =
                                                UUID.randomUUID().toString()
                                            // A new zone gets push notifications and is enabled
                                            // only when the intent marks it as the vehicle's first
                                            // alert zone.
                                            saveVehicleAlertZoneParams.pushNotification =
                                                vehicleHasNoAlertZoneOrAsFirstAlertZone
                                            saveVehicleAlertZoneParams.enabled =
                                                vehicleHasNoAlertZoneOrAsFirstAlertZone

                                            vehicleAlertZoneViewModel.saveAlertZone(
                                                SaveVehicleAlertZoneType.CREATE,
                                                saveVehicleAlertZoneParams
                                            )
                                        }
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        } else {
                            // The dialog opened here is not stored in openingDialog, so onDestroy
                            // does not dismiss it.
                            activity?.let { safeActivity ->
                                val alertMessage = if (binding.editor.edtVehicleAlertZoneNameValue.text
                                        .trim().isEmpty()
                                )
                                    getTextFromLanguageCache("alert_zone_name_required_message")
                                else
                                    getTextFromLanguageCache("alert_zone_address_required_message")

                                val okLabel =
                                    getTextFromLanguageCache("general_ok")

                                DialogHelper.showAlertDialog(safeActivity, alertMessage, okLabel)
                            }
                        }
                    }
                }
            }

            // Opens a start and end time picker for the daily alert time, pre-set to the
            // geofence's current range.
            R.id.tv_vehicle_alert_zone_time_value -> {
                try {
                    activity?.let { safeActivity ->
                        val geofence: Geofence? =
                            vehicleAlertZoneViewModel.geofence.value

                        if (geofence != null) {
                            // The picker's initial time is the current device time. setStartTime
                            // and setEndTime below then replace the times it shows.
                            val calendar = Calendar.getInstance()
                            val timePickerDialog = TimePickerDialog.newInstance(
                                this,
                                calendar[Calendar.HOUR_OF_DAY],
                                calendar[Calendar.MINUTE],
                                false
                            )

                            val displayStartTimeStr =
                                DatetimeUtil.toHourMinuteDate(
                                    geofence.localFromTime,
                                    geofence.localTimezone
                                ).toHourMinuteNon24FormatString(safeActivity)
                            val displayEndTimeStr =
                                DatetimeUtil.toHourMinuteDate(
                                    geofence.localToTime,
                                    geofence.localTimezone
                                ).toHourMinuteNon24FormatString(safeActivity)

                            // Splits each formatted time on ':' and parses both parts as integers.
                            // If the text does not have that shape, the exception is printed and
                            // no picker opens.
                            val displayStartTime =
                                displayStartTimeStr.split(":")
                            val displayEndTime =
                                displayEndTimeStr.split(":")

                            timePickerDialog.setStartTime(
                                displayStartTime[0].toInt(),
                                displayStartTime[1].toInt()
                            )
                            timePickerDialog.setEndTime(
                                displayEndTime[0].toInt(),
                                displayEndTime[1].toInt()
                            )

                            timePickerDialog.setTabIndicators(
                                getTextFromLanguageCache("geofence_editor_start_time"),
                                getTextFromLanguageCache("geofence_editor_end_time")
                            )

                            // Shown on the activity's fragmentManager, with a tag taken from the
                            // language cache. The chosen range returns in onTimeSet.
                            timePickerDialog.show(
                                activity?.fragmentManager,
                                getTextFromLanguageCache("geofence_editor_time_picker_dialog")
                            )
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            // Opens the Places autocomplete screen, starting from the current address text. Its
            // result returns to the launcher set up in
            // initPlaceAutocompleteActivityResultLauncher.
            R.id.tv_vehicle_alert_zone_address_value -> {
                try {
                    activity?.let {
                        // Google Play services errors thrown while building the intent are only
                        // logged, and no search screen opens.
                        val intent = PlaceAutocomplete.IntentBuilder()
                            .setInitialQuery(binding.editor.tvVehicleAlertZoneAddressValue.text.trim().toString())
                            .setAutocompleteUiCustomization(
                                AutocompleteUiCustomization.builder().build()
                            )
                            .build(it)

                        placeAutocompleteActivityResultLauncher?.launch(intent)
                    }
                } catch (e: GooglePlayServicesRepairableException) {
                    Log.d(TAG, e.message ?: "")
                } catch (e: GooglePlayServicesNotAvailableException) {
                    Log.d(TAG, e.message ?: "")
                }
            }
        }
    }

    /**
     * Accepts only a range whose end comes strictly after its start on the same day, compared in
     * minutes since midnight.
     */
    override fun onTimeSet(
        view: RadialPickerLayout?,
        hourOfDay: Int,
        minute: Int,
        hourOfDayEnd: Int,
        minuteEnd: Int
    ) {
        // For example, 9:30 to 9:30 gives 570 <= 570 and is rejected, and 22:00 to 06:00 gives 360
        // <= 1320 and is rejected too.
        if (hourOfDayEnd * 60 + minuteEnd <= hourOfDay * 60 + minute) {
            activity?.let {
                val alertMessage = getTextFromLanguageCache("geofence_editor_error_invalid_time_range")
                val okLabel = getTextFromLanguageCache("general_ok")

                DialogHelper.showAlertDialog(it, alertMessage, okLabel)
            }
        } else {
            // Minutes are not zero-padded, so 9:05 is passed as "9:5".
            val fromTime = hourOfDay.toString() + ":" + minute
            val toTime = hourOfDayEnd.toString() + ":" + minuteEnd

            vehicleAlertZoneViewModel.setGeofenceTimeRange(fromTime, toTime)
        }
    }

    /**
     * Turns the seek bar position into a radius in miles and sends it to the circle, the view
     * model and the radius label.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // For example, progress 7 gives 0.7 miles, which updateGeofenceCircleRadius turns into
        // 1126.5408 meters.
        val nullableRadius = progress.toDouble() / 10

        if (::vehicleAlertZoneViewModel.isInitialized) {
            // Progress 0 gives 0.0, which is raised to the minimum radius of 0.1 miles. Every
            // other position is 0.1 or more and is used as is.
            if (nullableRadius >= 0.1) {
                updateGeofenceCircleRadius(nullableRadius)

                vehicleAlertZoneViewModel.setGeofenceRadius(nullableRadius)

                binding.editor.tvVehicleAlertZoneRadiusValue.text =
                    MeasurementUtils.getDisplayMeasurement(nullableRadius, multiLanguageCache, binding.editor.tvVehicleAlertZoneRadiusValue.context, preference)
            } else {
                updateGeofenceCircleRadius(0.1)

                vehicleAlertZoneViewModel.setGeofenceRadius(0.1)

                binding.editor.tvVehicleAlertZoneRadiusValue.text =
                    MeasurementUtils.getDisplayMeasurement(0.1, multiLanguageCache, binding.editor.tvVehicleAlertZoneRadiusValue.context, preference)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // not used
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // not used
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // not used
    }

    /**
     * Sends the trimmed name to the view model after each edit, so spaces at either end are never
     * stored.
     */
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (::vehicleAlertZoneViewModel.isInitialized) {
                vehicleAlertZoneViewModel.setGeofenceName(it.toString().trim())
            }
        }
    }
}
