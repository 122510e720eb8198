/*
 * Lets the user pick an address by panning a map: each time the camera settles, its centre is
 * reverse-geocoded, and the result fills the address field and sets the location sent back on
 * save. Start-up runs in this order: onCreate reads the caller's address text and optional
 * Location from the activity intent, onViewCreated registers location updates and requests the
 * map, and onMapReady centres the camera on that Location or on the geocoded address text. When
 * neither gives a position, isAddingChangeLocation lets the next device fix centre the map once.
 * Moving the camera disables save until a settled position yields an address; saving posts a
 * sticky MapSelectEvent and finishes the activity.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentAddScheduleMapBinding
import com.quabedex.parentportal.studenttrip.features.transportation.event.MapSelectEvent
import com.quabedex.parentportal.tma.helpers.LocationHelper
import com.quabedex.parentportal.tma.models.Location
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
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddScheduleFragment :
    BaseFragment<FragmentAddScheduleMapBinding>(FragmentAddScheduleMapBinding::inflate),
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    View.OnClickListener {

    /**
     * Injected in onCreate; while it reports no network, renderWhenScrollAddress does nothing, so
     * the save button stays as onCameraMove left it (disabled).
     */
    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var notificationCircle: Circle? = null
    /**
     * Set only when a settled camera centre produced a non-null first address line.
     */
    private var lastLocation: LatLng? = null
    /**
     * True when the start position could not be resolved (empty geocoder result or IOException);
     * the next non-null fix in locationCallback then centres the map and clears it, so only one
     * fix moves the camera.
     */
    private var isAddingChangeLocation = false
    private var locationHelper: LocationHelper? = null
    /**
     * Optional Location from the caller; when present it is used instead of mAddressStr for the
     * start position, and it is kept as the saved location on the first idle.
     */
    private var mAdditionLocation: Location? = null
    /**
     * Location posted on save; null after a geocode with no results, and then the save click does
     * nothing.
     */
    private var transportationMapLocation: Location? = null

    /**
     * The shown code only ever sets this back to true: while it is false, one idle event skips
     * geocoding and restores the flag.
     */
    private var isAllowToUpdateAddressFromLatLng =
        true // only call geocode function if this value is true

    /**
     * Raw first address line of the last idle geocode; it is compared with the text "null" to
     * decide whether save is enabled.
     */
    private var addressWhenMoveInMap: String? = null
    /**
     * Cleared after the first successful idle geocode with caller text, so later idles show the
     * geocoded line instead.
     */
    private var isFirstAddress = true
    /**
     * Caller's address text, or "" when the intent has no such extra.
     */
    private var mAddressStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before any camera idle reaches connectivityProvider.
        appComponent.inject(this)

        // If no activity is attached, both values keep their defaults and the map starts by
        // geocoding "".
        activity?.run {
            mAddressStr = (intent.getStringExtra(AddScheduleMapActivity.ADDRESS_KEY_STR) ?: "")
            mAdditionLocation = intent.getParcelableExtra(AddScheduleMapActivity.ADDITION_LOCATION_KEY)
        }
    }

    private fun checkLocationPermission() {
        // The callback is registered before the map exists, yet it cannot move the camera early:
        // isAddingChangeLocation only becomes true inside handleExtraAddress, which runs from
        // onMapReady.
        locationHelper = LocationHelper(this)
        // Paired with unregister in onDestroy.
        locationHelper?.register(locationCallback)
        locationHelper?.checkPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkLocationPermission()
        binding.addTransportationMapValue.hint =
            getTextFromLanguageCache("add_schedule_schedule_hint_enter_address")
        binding.addTransportationMapSave.text = getTextFromLanguageCache("general_done")
        binding.addTransportationMapToolbarTitle.text =
            getTextFromLanguageCache("transportation_request_address_map_title")
        // View setup must come before initializeMapView so the save button already has its click
        // listener when the first idle enables it.
        initializeView()
        initializeMapView()
        Analytics.setCurrentScreen(activity, "screen_get_address_by_map")
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // Listeners are attached before handleExtraAddress, so the animated move to the start
        // position ends in onCameraIdle, which fills the address field.
        this.googleMap?.setOnCameraIdleListener(this)
        this.googleMap?.setOnCameraMoveListener(this)
        handleExtraAddress()
        // Either fine or coarse permission is enough to show the my-location layer.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            this.googleMap?.isMyLocationEnabled = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either permission is enough here to enable the layer and start updates.
        if (requestCode == LocationHelper.ACCESS_FINE_LOCATION_INTENT_ID) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                this.googleMap?.isMyLocationEnabled = true
                // Location updates are requested here, once a grant arrives through this result.
                locationHelper?.requestUpdateLocation()
            }
        }
    }

    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            Log.d(TAG, "callback::onLocationResult = ${locationResult.lastLocation}")
            // Acts only while a start position is still wanted; a null lastLocation leaves the
            // flag set so a later fix can try again.
            if (isAddingChangeLocation) {
                val location = locationResult.lastLocation
                when (location) {
                    null -> return
                    else -> {
                        moveAndZoomToSpecificLocation(LatLng(location.latitude, location.longitude))
                        isAddingChangeLocation = false
                    }
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            Log.d(TAG, "callback::onLocationAvailability = $locationAvailability")
        }
    }

    /**
     * Chooses the start position: mAdditionLocation if given, otherwise the first geocoder match
     * for mAddressStr; with neither, it sets isAddingChangeLocation and waits for a device fix.
     */
    private fun handleExtraAddress() {
        activity?.let {
            try {
                val address: List<Address>?
                if (mAdditionLocation != null) {
                    // If latitude or longitude is null, nothing moves and the flag is left
                    // unchanged.
                    mAdditionLocation?.latitude?.let { it1 ->
                        mAdditionLocation?.longitude?.let { it2 ->
                            moveAndZoomToSpecificLocation(
                                LatLng(
                                    it1,
                                    it2
                                )
                            )
                            isAddingChangeLocation = false
                        }
                    }
                } else {
                    address = Geocoder(
                        it.applicationContext,
                        Locale.getDefault()
                    ).getFromLocationName(mAddressStr, 1) ?: return
                    when {
                        // No match for the text, e.g. an unknown address, so the device location
                        // is used instead.
                        address.firstOrNull() == null -> isAddingChangeLocation = true
                        else -> {
                            moveAndZoomToSpecificLocation(
                                LatLng(
                                    address.firstOrNull()!!.latitude,
                                    address.firstOrNull()!!.longitude
                                )
                            )
                            isAddingChangeLocation = false
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                isAddingChangeLocation = true
            }
        }
    }

    /**
     * Animates to the target at DEFAULT_ZOOM_LEVEL. Before onMapReady, googleMap is null and the
     * call does nothing. Exceptions from the animation are printed and ignored.
     */
    private fun moveAndZoomToSpecificLocation(location: LatLng) {
        try {
            googleMap?.run {
                val cameraPosition = CameraPosition.Builder()
                    .target(location)
                    .zoom(DEFAULT_ZOOM_LEVEL)
                    .build()
                animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCameraMove() {
        // Disabling on every move means a save can only follow a geocode of the position where the
        // camera stopped.
        binding.addTransportationMapSave.isEnabled = false
    }

    override fun onCameraIdle() {
        // The camera target is the point under the screen centre, which is what the user has
        // picked.
        val leftLocation = googleMap?.cameraPosition?.target


        leftLocation?.run {
            renderWhenScrollAddress(this)
        }
    }

    /**
     * Geocodes the settled centre with at most one result. A non-empty result shows save and fills
     * the field. An empty result hides and disables save and shows the localized unknown text with
     * a null location.
     */
    private fun renderWhenScrollAddress(location: LatLng) {
        safeLet(location, activity) { loc, act ->
            if (connectivityProvider.isNetworkAvailable()) {
                if (isAllowToUpdateAddressFromLatLng) {
                    try {
                        val address = Geocoder(
                            act.applicationContext,
                            Locale.getDefault()
                        ).getFromLocation(loc.latitude, loc.longitude, 1) ?: return@safeLet

                        if (address.isNotEmpty()) {
                            binding.addTransportationMapSave.visibility = View.VISIBLE
                            // On the first idle with a caller address, the caller's text and
                            // mAdditionLocation are kept even though a geocoded line exists. If
                            // mAdditionLocation is null, the camera centre is stored instead.
                            if ((mAddressStr.isNotEmpty() && isFirstAddress)) {
                                setTransportationMapValue(
                                    mAddressStr.trim(),
                                    mAdditionLocation ?: Location(loc.latitude, loc.longitude)
                                )
                                isFirstAddress = false
                            } else {
                                setTransportationMapValue(
                                    address.first().getAddressLine(0).orEmpty().trim(),
                                    Location(
                                        loc.latitude,
                                        loc.longitude
                                    )
                                )
                            }
                            // toString on a null line gives the text "null", which is what the
                            // next check tests for.
                            addressWhenMoveInMap = address.first().getAddressLine(0)?.trim().toString()
                            // Example: a match whose getAddressLine(0) is null shows "" in the
                            // field and leaves save disabled.
                            if (addressWhenMoveInMap != "null") {
                                lastLocation = location
                                binding.addTransportationMapSave.isEnabled = true
                            } else {
                                binding.addTransportationMapSave.isEnabled = false
                            }
                        } else {
                            binding.addTransportationMapSave.visibility = View.INVISIBLE
                            binding.addTransportationMapSave.isEnabled = false
                            // The null location makes a save click a no-op even if the button were
                            // enabled.
                            setTransportationMapValue(
                                getTextFromLanguageCache("general_unknown"),
                                null
                            )
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    // Consumes the skip: the next idle geocodes again.
                    isAllowToUpdateAddressFromLatLng = true
                }
            }
        }
    }

    override fun onDestroy() {
        locationHelper?.unregister()
        super.onDestroy()
    }

    private fun initializeMapView() {
        // The cast throws if the layout has no child fragment with this id.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.geofenceDetailsMap) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun initializeView() {
        activity?.window?.run {
            // Hides the keyboard on entry and pans the window instead of resizing it, so the map
            // keeps its size when the field is edited.
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
        }
        binding.addTransportationMapSave.setOnClickListener(this)
        binding.backAddTransportationToolbar.setOnClickListener(this)
    }

    /**
     * Every caller sets the field text and the saved location together, so the two stay in step.
     */
    private fun setTransportationMapValue(addressStr: String, location: Location?) {
        binding.addTransportationMapValue.setText(addressStr)
        transportationMapLocation = location
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backAddTransportationToolbar -> {
                if (activity != null) {
                    backToActivity()
                }
            }

            R.id.addTransportationMapSave -> {
                activity?.run {
                    // Posts only when a location exists. The text comes from the field as it reads
                    // now, so edits the user made there are sent with the last geocoded location.
                    transportationMapLocation?.run {
                        EventBus.getDefault().postSticky(
                            MapSelectEvent(
                                1090,
                                binding.addTransportationMapValue.text.toString().trim(),
                                this
                            )
                        )
                        // The choice reaches the caller through the sticky event, not through an
                        // activity result.
                        finish()
                    }

                }

            }
        }
    }

    companion object {
        const val TAG = "AddScheduleFragment"
        /**
         * Used for every camera move, both at start-up and from a device fix.
         */
        const val DEFAULT_ZOOM_LEVEL = 14f
    }
}
