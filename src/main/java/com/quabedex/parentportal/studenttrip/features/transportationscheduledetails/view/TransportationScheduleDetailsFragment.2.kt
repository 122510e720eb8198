package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteUiCustomization
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransportationScheduleDetailsFragment :
    BaseFragment<FragmentTransportationScheduleDetailBinding>(),
    TimePickerDialog.OnTimeSetListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener {

    companion object {
        private const val TAG = "TransportationDetails"
    }

    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>
    private var googleMap: GoogleMap? = null
    private var placeAutocompleteActivityResultLauncher: ActivityResultLauncher<Intent>? =
        null

    /**
     * These hold edits that are not saved yet. Null means no edit is pending.
     */
    private var tempRadius: Double? = null
    private var tempCenterPointCircle: LatLng? = null

    private fun handleListeners() {
        behavior.apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // when the layout is visible to the user
                    if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        googleMap?.apply {
                            transportationScheduleDetailsViewModel.upcomingTrip.value?.apply {
                                updateMapViewPadding(behavior.state)
                                // The zone is redrawn only outside edit mode, so a redraw cannot
                                // overwrite an edit in progress.
                                if (!isEditAlertZone()) {
                                    updateMapAlertZone()
                                }
                            }

                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Log.d(TAG, "onSlide")
                    // The padding follows the sheet while it moves, not just in its settled
                    // states.
                    updateMapViewPadding(behavior.state, slideOffset)
                }
            })

            state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        binding.imgBack.setSafeOnClickListener {
            activity?.finish()
        }

        binding.tvCancel.setSafeOnClickListener {
            onCancel()
        }

        binding.tvSave.setSafeOnClickListener {
            onUpdateAlertZone()
        }

        // An empty click listener makes the sheet clickable, so taps on it are consumed and do not
        // fall through to the map.
        binding.bottomLayout.transportationScheduleDetailsBottomSheet.setSafeOnClickListener {

        }

        binding.transportationScheduleSettingTopLayout.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The lookup matches the zone for the current type; if there is none, the tab
                // change leaves the map as it is.
                transportationScheduleDetailsViewModel.alertZones.value?.firstOrNull { it.type == alertZoneType }
                    ?.let { alertZone ->
                        tempCenterPointCircle = null
                        tempRadius = null
                        hideTripNotificationNotEdit(alertZone.type)
                        drawTripsAlertZone(alertZone)
                        googleMap?.also { map ->
                            val padding = if (activity != null) {
                                Utils.convertDpToPixel(20f, requireContext()).toInt()
                            } else 10
                            // The type strings are compared exactly and are case-sensitive. A
                            // circle is fitted around its single location, and a polygon around
                            // all of its vertices.
                            if (alertZone.alertZoneLocation?.type == "circle") {
                                GoogleMapUtils.fitLocationsWithPadding(
                                    requireContext(),
                                    map,
                                    300,
                                    padding,
                                    alertZone.alertZoneLocation.location
                                )
                            } else if (alertZone.alertZonePolygonLocation?.type == "Polygon") {
                                // Vertices are copied into Location objects because
                                // fitLocationsWithPadding takes them as varargs.
                                val locationList = ArrayList<Location>()
                                for (vertex in alertZone.alertZonePolygonLocation.vertices) {
                                    locationList.add(
                                        Location(
                                            vertex.latitude,
                                            vertex.longitude
                                        )
                                    )
                                }
                                GoogleMapUtils.fitLocationsWithPadding(
                                    requireContext(),
                                    map,
                                    300,
                                    padding,
                                    *locationList.toTypedArray()
                                )
                            }
                        }
                    }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.transportationScheduleSettingTopLayout.tvAddress.setSafeOnClickListener {
            openAutoCompleteSearchAddress()
        }
    }

    private fun initPlaceAutocompleteActivityResultLauncher() {
        // registerForActivityResult must be called before the fragment is started, otherwise it
        // throws.
        placeAutocompleteActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                PlaceAutocompleteActivity.RESULT_OK -> {
                    result.data?.also {
                        val prediction = PlaceAutocomplete.getPredictionFromIntent(it)
                        val placesClient = Places.createClient(requireContext())
                        prediction?.also {
                            GlobalScope.launch {
                                // resolve the selected prediction into a place with its position
                                val request = FetchPlaceRequest.newInstance(
                                    it.placeId,
                                    listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS)
                                )
                                // Tasks.await blocks and may not run on the main thread, so it
                                // runs inside the background coroutine. Any failure, or a missing
                                // place, ends the lookup silently and leaves the address
                                // unchanged.
                                val place = runCatching { Tasks.await(placesClient.fetchPlace(request)).place }
                                    .getOrNull() ?: return@launch
                                // Views and the pending center are only touched on the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    binding.transportationScheduleSettingTopLayout.tvAddress.text = place.address
                                    tempCenterPointCircle = place.latLng
                                }
                            }
                        }
                    }
                }
                PlaceAutocompleteActivity.RESULT_ERROR -> {

                }
                PlaceAutocompleteActivity.RESULT_CANCELED -> {

                }
            }
            // This runs after every result, including cancel and error, so the address field never
            // keeps focus once the picker closes.
            GlobalScope.launch(Dispatchers.Main) {
                activity?.currentFocus?.clearFocus()

            }
        }
    }

    private fun openAutoCompleteSearchAddress() {
        try {
            activity?.also {
                val intent = PlaceAutocomplete.IntentBuilder()
                    .setInitialQuery(binding.transportationScheduleSettingTopLayout.tvAddress.text.trim().toString())
                    .setAutocompleteUiCustomization(
                        AutocompleteUiCustomization.builder()
                            .build()
                    )
                    .build(it)
                // If the launcher is not registered yet, the picker does not open.
                placeAutocompleteActivityResultLauncher?.launch(intent)
            }
        } catch (e: GooglePlayServicesRepairableException) {
            // Play services problems are only logged, and the picker does not open.
            Log.d(TAG, e.message ?: "")

        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.d(TAG, e.message ?: "")
        }
    }

    private fun initTabLayoutAlertZone() {
        binding.apply {
            val pickup = "${getTextFromLanguageCache("general_pickup")} ${getTextFromLanguageCache("general_alertzone")}"
            val school = "${getTextFromLanguageCache("add_student_school")} ${getTextFromLanguageCache("general_alertzone")}"
            // Pickup is added first and selected; the school tab follows, unselected.
            transportationScheduleSettingTopLayout.tabLayout.addTab(
                transportationScheduleSettingTopLayout.tabLayout.newTab().setText(pickup),
                true
            )
            transportationScheduleSettingTopLayout.tabLayout.addTab(
                transportationScheduleSettingTopLayout.tabLayout.newTab().setText(school),
                false
            )
            // This empty listener consumes taps on the settings area in the same way.
            transportationScheduleSettingTopLayout.settingContainer.setSafeOnClickListener { }
        }
    }

    // setup event listener views action and design alert zone view

    private fun setupAlertZoneViews() {
        binding.transportationScheduleSettingTopLayout.distance.apply {
            // The seek bar runs from 0 to 20 and starts at 5.
            max = 20
            progress = 5
        }

        binding.transportationScheduleSettingTopLayout.transportationScheduleDetailTimeValue.setOnClickListener { v: View? ->
            val calendar: Calendar = Calendar.getInstance()
            // The picker opens at the current hour and minute, in 12-hour mode (false).
            val self: TimePickerDialog = TimePickerDialog.newInstance(
                this@TransportationScheduleDetailsFragment,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(
                    Calendar.MINUTE
                ), false
            )
            // The view model sets up the picker's range for the selected zone type.
            transportationScheduleDetailsViewModel.setupTimeRangePicker(self, alertZoneType)
            self.setTabIndicators(
                getTextFromLanguageCache("geofence_editor_start_time"),
                getTextFromLanguageCache("geofence_editor_end_time")
            )
            // This dialog is shown through the activity's framework fragment manager.
            self.show(activity?.fragmentManager, getString(R.string.geofence_editor_time_picker_dialog))
        }
    }

    private fun requestData() {
        val studentId = activity?.intent?.getStringExtra("student_id")
        val tripId = activity?.intent?.getStringExtra("trip_id")
        showProgress()
        // The trip is fetched only when both ids are present. Otherwise a trip passed as the
        // "trip" parcelable is used instead.
        safeLet(studentId, tripId) { sId, tId ->
            transportationScheduleDetailsViewModel.getTripTransportation(sId,tId)
        }
            ?: activity?.intent?.getParcelableExtra<ShortTransportationRequest?>("trip")
                ?.let {
                    transportationScheduleDetailsViewModel.setTripTransportation(it)
                }
    }

}
