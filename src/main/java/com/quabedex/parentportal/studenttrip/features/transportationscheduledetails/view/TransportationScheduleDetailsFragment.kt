/*
 * Shows a student's scheduled trip on a Google map with a details bottom sheet, and lets the user
 * edit its two alert zones, student-trip and school-trip, each a circle or a regular polygon with
 * draggable vertices. onMapReady calls requestData, and the observers set in onCreate draw the
 * trip in renderUpcomingTrip and the zones in renderAlertZone. Edit mode, entered through btnMore,
 * keeps unsaved changes in tempCenterPointCircle, tempRadius, the seek bar and the map shapes;
 * Save reads them into updateAlertZone and Cancel redraws the saved zones. Map padding follows
 * bottom sheet and setting-container heights measured by global-layout listeners.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProviders
import com.borax12.materialdaterangepicker.time.RadialPickerLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.scaleTextSize
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.configs.Configs
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.realm.Realm
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import androidx.activity.result.contract.ActivityResultContracts
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteUiCustomization
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.Gravity
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.quabedex.parentportal.busfollowed.core.extension.empty
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import android.location.Geocoder
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.view.ShapeButton
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import android.widget.SeekBar
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.tma.models.enums.TripType
import com.quabedex.parentportal.tma.presentation.view.custom.view.setTrip
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import android.location.Address
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.orFalse
import com.quabedex.parentportal.busfollowed.view.ShapeButton.ShapeType
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZonePolygonLocation
import com.quabedex.parentportal.studenttrip.features.home.failure.AlertZoneFailure
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * The fragment is itself the listener for the time-range picker and for the map's ready,
 * camera-idle, camera-move and click callbacks, so those results arrive directly in the override
 * methods below.
 */
class TransportationScheduleDetailsFragment : BaseFragment<FragmentTransportationScheduleDetailBinding>(
    FragmentTransportationScheduleDetailBinding::inflate
),
    TimePickerDialog.OnTimeSetListener,
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMapClickListener
{
    // Passed to MeasurementUtils in updateSeekbarValue when the radius label is formatted.
    @Inject
    lateinit var preference: Preference

    // Handed to setTrip and to tenantSettingUtils.renderTripInformation while the trip details are
    // rendered.
    @Inject
    lateinit var realm: Realm

    // Its renderTripInformation callbacks decide whether the vehicle and route-code rows in the
    // bottom sheet are shown.
    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    @Inject
    lateinit var navigator: Navigator

    // Created in onCreate; most methods read its upcomingTrip and alertZones current values
    // synchronously instead of waiting for an observer call.
    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel

    // Filled by getAppBartHeight with the theme's action bar size, in pixels.
    private var appBarHeight = 0

    // Must be assigned before the map is requested, because onMapReady and the layout listeners
    // read behavior.state; initializeView sets it as its first step for that reason.
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>

    // Starts as the dimension resource in getBottomSheetPeekHeight and is replaced by
    // setPeekHeight once both the expanded sheet and its top item have been measured.
    private var bottomSheetCollapsedHeight = 0

    // Measured height of the whole bottom sheet; refreshed on every global layout and used as map
    // bottom padding while the sheet is expanded.
    private var bottomSheetExpandedHeight = 0

    // Height of the trip summary at the top of the sheet, measured once; zero means it has not
    // been measured yet.
    private var detailItemInfoBusTopHeight = 0

    // The four time fields stay null until the user picks a valid range in onTimeSet, and are then
    // sent unchanged to updateAlertZone on save.
    private var fromTimeHour: Int? = null

    private var fromTimeMinute: Int? = null

    private var toTimeHour: Int? = null

    private var toTimeMinute: Int? = null

    //Map
    // map
    private var googleMap: GoogleMap? = null

    // False until the first onCameraIdle; renderUpcomingTrip fits the camera to the trip only
    // while it is still false.
    private var isFirstTime = false

    // Zoom level recorded at each camera idle, with 14 when the map is missing.
    private var lastZoom = 0f

    // Set in initializeMapView from the child fragment manager; its getMapAsync leads to
    // onMapReady.
    private var mapFragment: SupportMapFragment? = null

    // Registered in onViewCreated, before the fragment is started, as the Activity Result API
    // requires; openAutoCompleteSearchAddress launches it.
    private var placeAutocompleteActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    // Non-null only while the school-trip circle is on the map: the hide methods null it, and the
    // draw method creates a new circle only when it is null and otherwise just changes the radius.
    internal var schoolTripNotificationCircle: Circle? = null

    // Center marker paired with the school-trip circle; moveAlertZoneCircle moves it together with
    // the circle and the circle save path reads its position.
    internal var schoolTripNotificationCircleMarker: Marker? = null

    // Current school-trip polygon on the map; replaced on each polygon draw and nulled when
    // hidden.
    private var schoolTripNotificationPolygon: Polygon? = null

    // Kept so the previous listener can be removed before a new one is added and when the view is
    // destroyed.
    private var settingContainerGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Holds the delayed redraw timers started in edit mode; onDestroyView clears it so none fires
    // after the view is gone.
    private val reDrawDisposables = CompositeDisposable()

    //View height
    private var settingContainerHeight = 0

    // Same lifecycle as the school-trip circle field, for the student-trip zone.
    internal var studentTripNotificationCircle: Circle? = null

    // Center marker of the student-trip circle; its position is what the circle save path sends.
    internal var studentTripNotificationCircleMarker: Marker? = null

    // Current student-trip polygon; drag events rewrite its points from the vertex markers.
    private var studentTripNotificationPolygon: Polygon? = null

    // Unsaved center chosen by a map click or a place search; every draw path prefers it over the
    // saved location, and it is cleared on tab change, cancel and successful save.
    internal var tempCenterPointCircle: LatLng? = null

    // Unsaved radius in seek-bar units (progress divided by 10); the draw paths prefer it over the
    // saved radius.
    internal var tempRadius: Double? = null

    // Draggable vertex markers of the student-trip polygon, one per vertex; their positions become
    // the vertices sent on save.
    private var studentTripNotificationPolygonMarkers = ArrayList<Marker>()

    // Draggable vertex markers of the school-trip polygon, used like the student-trip list.
    private var schoolTripNotificationPolygonMarkers = ArrayList<Marker>()

    // Reset to false at each camera idle after the first one.
    private val isAnimation = AtomicBoolean(false)

    companion object {
        // Log tag shared by the map and redraw logging below.
        const val TAG = "TransportationDetails"

        // Plain constructor wrapper; the fragment reads its ids or trip from the host activity's
        // intent, not from arguments.
        fun newInstance() = TransportationScheduleDetailsFragment()
    }

    // Sets up injection and the view model observers once per fragment instance, before any view
    // exists.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because viewModelFactory and the injected fields are used
        // right after.
        appComponent.inject(this)
        // Each observer renders one LiveData: the trip, the alert zone list, the load-failure
        // flag, the prompt flag and general failures.
        transportationScheduleDetailsViewModel =
            ViewModelProviders.of(this, viewModelFactory)[TransportationScheduleDetailsViewModel::class.java].apply {
                observe(upcomingTrip, ::renderUpcomingTrip)
                observe(alertZones, ::renderAlertZone)
                observe(isGetAlertZoneFailed, ::handleGetAlertZoneFailed)
                observe(needShowPrompt, ::handleShowPrompt)
                observeFailure(failure, ::handleFailure)
            }
    }

    // The steps run in order: texts, views and listeners, the place search launcher, text scaling,
    // then the analytics screen name.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        // Starts the asynchronous map load, so onMapReady and requestData run only after this
        // returns.
        initializeView()
        initPlaceAutocompleteActivityResultLauncher()
        handleScaleTextSize()
        // Reports the screen name to Firebase Analytics.
        Analytics.setCurrentScreen(activity, "screen_transportation_schedule_details")
    }

    // Scales the trip type and weekday texts to the current configuration; skipped while the
    // fragment has no context.
    private fun handleScaleTextSize() {
        context?.apply {
            binding.bottomLayout.highLightTripType.scaleTextSize(resources.configuration)
            binding.bottomLayout.weekDay.scaleTextSize(resources.configuration)
        }
    }

    // The view model is disposed here rather than in onDestroyView, so its work outlives view
    // recreation but not the fragment.
    override fun onDestroy() {
        transportationScheduleDetailsViewModel.dispose()
        super.onDestroy()
    }

    // Runs before super so binding is still available for removing the layout listener.
    override fun onDestroyView() {
        // Cancels pending delayed redraws so none touches the destroyed view.
        reDrawDisposables.clear()
        settingContainerGlobalLayoutListener?.apply {
            binding.transportationScheduleSettingTopLayout.settingContainer.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
        }
        super.onDestroyView()
    }

    // Fills every static label from the language cache by key; the title is later replaced with
    // the student's name once the trip arrives.
    private fun setTextForLayout() {
        binding.transportationScheduleDetailTvTitle.text =
            getTextFromLanguageCache("transportation_schedule_detail_title")
        binding.transportationScheduleSettingTopLayout.instructionSettingDisabled.text =
            getTextFromLanguageCache("transportation_schedule_detail_setting_disable")
        binding.transportationScheduleSettingTopLayout.notifyDetails.text =
            getTextFromLanguageCache("transportation_schedule_detail_setting")
        binding.transportationScheduleSettingTopLayout.transportationScheduleDetailTimeTitle.text =
            getTextFromLanguageCache("transportation_schedule_detail_setting_alert_time")
        binding.alertZoneRetryTitle.text =
            getTextFromLanguageCache("transportation_schedule_detail_setting_alert_retry_msg")
        binding.alertZoneRetryButton.text =
            getTextFromLanguageCache("transportation_schedule_detail_setting_alert_retry_button")
        binding.tvSave.text = getTextFromLanguageCache("general_save")
        binding.tvCancel.text = getTextFromLanguageCache("general_cancel")
        binding.transportationScheduleSettingTopLayout.tvAddressTitle.text =
            getTextFromLanguageCache("review_schedule_desired_schedule_address")
    }

    // Converts both times to minutes since midnight and rejects ranges whose end is not after the
    // start. Example: 08:30 to 08:15 gives 510 and 495 and is rejected; equal times are rejected
    // too, and so is 22:00 to 01:00 (1320 and 60), so a range cannot cross midnight.
    override fun onTimeSet(
        view: RadialPickerLayout?,
        hourOfDay: Int,
        minute: Int,
        hourOfDayEnd: Int,
        minuteEnd: Int
    ) {
        val startTotalMinute = hourOfDay * 60 + minute
        val endTotalMinute = hourOfDayEnd * 60 + minuteEnd
        if (endTotalMinute <= startTotalMinute) {
            activity?.apply {
                DialogHelper.showAlertDialog(this, getTextFromLanguageCache("geofence_editor_error_invalid_time_range"), getTextFromLanguageCache("general_ok"))
            }
            return
        }
        // Stored only after validation, so a rejected choice keeps the previous range for the next
        // save.
        fromTimeHour = hourOfDay
        fromTimeMinute = minute
        toTimeHour = hourOfDayEnd
        toTimeMinute = minuteEnd
        // Today's calendar with the chosen hour and minute; only used to format the label text.
        val startTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
        val endTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDayEnd)
            set(Calendar.MINUTE, minuteEnd)
        }
        binding.transportationScheduleSettingTopLayout.transportationScheduleDetailTimeValue.text = "${startTime.time.toHourMinuteFormatString(requireContext())} - ${endTime.time.toHourMinuteFormatString(requireContext())}"
    }

    // Keeps the map, loads the trip data, then hooks the camera and click listeners and applies
    // padding for the sheet's current state.
    override fun onMapReady(map: GoogleMap) {
        Log.d(TAG, "onMapReady")
        this.googleMap = map
        // Data is requested only once the map exists, so the trip and zone renderers can draw
        // right away.
        requestData()
        this.googleMap?.setOnCameraIdleListener(this)
        this.googleMap?.setOnCameraMoveListener(this)
        this.googleMap?.setOnMapClickListener(this)
        updateMapViewPadding(behavior.state)
    }

    // The first idle after the map loads only marks isFirstTime; later idles reset the animation
    // flag.
    override fun onCameraIdle() {
        if (isFirstTime) {
            if (isAnimation.get()) isAnimation.set(false)
        } else {
            isFirstTime = true
        }

        lastZoom = googleMap?.cameraPosition?.zoom ?: 14.0f
        Log.d(TAG, "onCameraIdle")
    }

    override fun onCameraMove() {
        Log.d(TAG, "onCameraMove")
    }

    // Map taps move the circle only in edit mode with the circle shape active; the tap also
    // triggers a reverse geocode for the address label and becomes the unsaved center.
    override fun onMapClick(latlng: LatLng) {
        if (isEditAlertZone() && getAlertZoneLocationType() == "circle") {
            updateAlertZoneLocation(latlng)
            tempCenterPointCircle = latlng
        }

    }

    // Edit mode means the alert toggle is on and the setting container is showing; both must hold.
    private fun isEditAlertZone() =
        binding.transportationScheduleSettingTopLayout.settingToggle.isChecked && binding.transportationScheduleSettingTopLayout.settingContainer.visibility == View.VISIBLE

    // Moves the current circle and refreshes the address text from the new point; a null point
    // does nothing.
    private fun updateAlertZoneLocation(latLng: LatLng?) {
        latLng?.let {
            moveAlertZoneCircle(it)
            renderAddressFromLocation(it.latitude, it.longitude)
        }
    }

    // behavior is set before the map is requested because onMapReady reads it; the height
    // listeners are attached last and report only after layout.
    private fun initializeView() {
        behavior = BottomSheetBehavior.from(binding.bottomLayout.transportationScheduleDetailsBottomSheet)
        initializeMapView()
        setupAlertZoneViews()
        initTabLayoutAlertZone()
        handleListeners()
        getAppBartHeight()
        getBottomSheetHeight()
        getBottomSheetPeekHeight()
    }

    // Wires the bottom sheet, buttons and tab listeners; the sheet starts expanded.
    private fun handleListeners() {
        behavior.apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Only the settled states refresh the map, and only when both the map and the trip
                // are present; outside edit mode the camera is also refit on the trip.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // when the layout is visible to the user
                    if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        googleMap?.apply {
                            transportationScheduleDetailsViewModel.upcomingTrip.value?.apply {
                                updateMapViewPadding(behavior.state)
                                if (!isEditAlertZone()) {
                                    updateMapAlertZone()
                                }
                            }

                        }
                    }
                }

                // During drag or settle the state is neither expanded nor collapsed, so
                // updateMapViewPadding interpolates the bottom padding from slideOffset.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Log.d(TAG, "onSlide")
                    updateMapViewPadding(behavior.state, slideOffset)
                }
            })

            // Set after the callback is installed so that callback sees the initial expanded state
            // too.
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

        binding.bottomLayout.transportationScheduleDetailsBottomSheet.setSafeOnClickListener {

        }

        binding.transportationScheduleSettingTopLayout.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Switching tabs discards unsaved edits, hides the other zone type, redraws the newly
            // selected one from saved data and frames it; tabs with no matching zone change
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                transportationScheduleDetailsViewModel.alertZones.value?.firstOrNull { it.type == getAlertZoneType() }
                    ?.let { alertZone ->
                        tempCenterPointCircle = null
                        tempRadius = null
                        hideTripNotificationNotEdit(alertZone.type)
                        drawTripsAlertZone(alertZone)
                        googleMap?.also { map ->
                            val padding = if (activity != null) {
                                Utils.convertDpToPixel(20f, requireContext()).toInt()
                            } else 10
                            // A circle zone frames only its center, while a polygon frames every
                            // vertex.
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
                                // fitLocationsWithPadding takes Location varargs.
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
        // Tapping the address opens place search seeded with the current address text.
        binding.transportationScheduleSettingTopLayout.tvAddress.setSafeOnClickListener {
            openAutoCompleteSearchAddress()
        }
    }

    // Handles the place search result: on success the prediction is resolved into a place with its
    // position and address, which updates the label, the unsaved center and the circle; error and
    // cancel results change nothing but the focus.
    private fun initPlaceAutocompleteActivityResultLauncher() {
        placeAutocompleteActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                PlaceAutocompleteActivity.RESULT_OK -> {
                    result.data?.also {
                        val prediction = PlaceAutocomplete.getPredictionFromIntent(it)
                        val placesClient = Places.createClient(requireContext())
                        prediction?.also {
                            // Runs off the main thread because Tasks.await blocks and throws if
                            // called on the main thread.
                            GlobalScope.launch {
                                // resolve the selected prediction into a place with its position
                                val request = FetchPlaceRequest.newInstance(
                                    it.placeId,
                                    listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS)
                                )
                                // Any failure of the fetch, including an exception from
                                // Tasks.await, ends the coroutine without touching the UI.
                                val place = runCatching { Tasks.await(placesClient.fetchPlace(request)).place }
                                    .getOrNull() ?: return@launch
                                // The label and map objects must be changed on the main thread.
                                withContext(Dispatchers.Main) {
                                    // The view may have been destroyed while the fetch ran; a null
                                    // binding skips the update.
                                    bindingOrNull?.let { currentBinding ->
                                        currentBinding.transportationScheduleSettingTopLayout.tvAddress.text = place.address
                                        // Set even when the polygon shape is active, so a later
                                        // polygon or shape redraw centers on the chosen place;
                                        // only the circle is moved right away.
                                        tempCenterPointCircle = place.latLng
                                        place.latLng?.let { latLng -> moveAlertZoneCircle(latLng) }
                                    }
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
            // Clears focus for every result code, including errors and cancels.
            GlobalScope.launch(Dispatchers.Main) {
                activity?.currentFocus?.clearFocus()

            }
        }
    }

    // Moves only shapes already on the map, and only for the circle shape; with no circle drawn
    // nothing moves.
    private fun moveAlertZoneCircle(latLng: LatLng) {
        if (getAlertZoneLocationType() != "circle") return
        if (getAlertZoneType() == "STUDENT_TRIPS_ALERTZONE") {
            studentTripNotificationCircle?.apply { center = latLng }
            studentTripNotificationCircleMarker?.apply { position = latLng }
        } else {
            schoolTripNotificationCircle?.apply { center = latLng }
            schoolTripNotificationCircleMarker?.apply { position = latLng }
        }
    }

    // Builds the autocomplete intent with the current address as the initial query; Play Services
    // errors are only logged, so the tap then does nothing.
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
                // The launcher is null only if this runs before onViewCreated has registered it.
                placeAutocompleteActivityResultLauncher?.launch(intent)
            }
        } catch (e: GooglePlayServicesRepairableException) {
            Log.d(TAG, e.message ?: "")

        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.d(TAG, e.message ?: "")
        }
    }

    // Tab 0 is added selected, and getAlertZoneType maps position 0 to the student-trip zone and
    // any other position to the school-trip zone.
    private fun initTabLayoutAlertZone() {
        binding.apply {
            // Both tab labels join two language-cache strings; renderUpcomingTrip relabels tab 0
            // for trips of type FROM_SCHOOL.
            val pickup = "${getTextFromLanguageCache("general_pickup")} ${getTextFromLanguageCache("general_alertzone")}"
            val school = "${getTextFromLanguageCache("add_student_school")} ${getTextFromLanguageCache("general_alertzone")}"
            transportationScheduleSettingTopLayout.tabLayout.addTab(
                transportationScheduleSettingTopLayout.tabLayout.newTab().setText(pickup),
                true
            )
            transportationScheduleSettingTopLayout.tabLayout.addTab(
                transportationScheduleSettingTopLayout.tabLayout.newTab().setText(school),
                false
            )
            transportationScheduleSettingTopLayout.settingContainer.setSafeOnClickListener { }
        }
    }

    // setup event listener views action and design alert zone view

    private fun setupAlertZoneViews() {
        // Default seek bar of 0 to 20 with progress 5, which reads as 0.5 once divided by 10;
        // updateTripSettingValue replaces both when a zone is drawn.
        binding.transportationScheduleSettingTopLayout.distance.apply {
            max = 20
            progress = 5
        }

        // Opens the range picker at the current time; setupTimeRangeView later replaces this
        // listener with the same behavior once a zone is drawn.
        binding.transportationScheduleSettingTopLayout.transportationScheduleDetailTimeValue.setOnClickListener { v: View? ->
            val calendar: Calendar = Calendar.getInstance()
            val self: TimePickerDialog = TimePickerDialog.newInstance(
                this@TransportationScheduleDetailsFragment,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(
                    Calendar.MINUTE
                ), false
            )
            // The view model prepares the picker for the selected zone type before it is shown.
            transportationScheduleDetailsViewModel.setupTimeRangePicker(self, getAlertZoneType())
            self.setTabIndicators(
                getTextFromLanguageCache("geofence_editor_start_time"),
                getTextFromLanguageCache("geofence_editor_end_time")
            )
            // Shown with the activity's framework fragment manager, which this picker dialog
            // takes.
            self.show(activity?.fragmentManager, getString(R.string.geofence_editor_time_picker_dialog))
        }
    }

    // Loads the trip either by student and trip ids from the host intent or from a trip parcelable
    // in the same intent; the progress bar stays up until a result or failure handler hides it.
    private fun requestData() {
        val studentId = activity?.intent?.getStringExtra("student_id")
        val tripId = activity?.intent?.getStringExtra("trip_id")
        showProgress()
        // The parceled trip is the fallback used when the safeLet branch yields null.
        safeLet(studentId, tripId) { sId, tId ->
            transportationScheduleDetailsViewModel.getTripTransportation(sId,tId)
        }
            ?: activity?.intent?.getParcelableExtra<ShortTransportationRequest?>("trip")
                ?.let {
                    transportationScheduleDetailsViewModel.setTripTransportation(it)
                }
    }

    // Leaves edit mode without saving: drops unsaved center and radius, swaps the toolbar buttons
    // back, shows the sheet, redraws all enabled saved zones and resets the form to the saved zone
    // of the current tab.
    private fun onCancel() {
        tempCenterPointCircle = null
        tempRadius = null
        binding.imgBack.visibility = View.VISIBLE
        binding.tvCancel.visibility = View.GONE
        binding.btnMore.visibility = View.VISIBLE
        binding.tvSave.visibility = View.GONE
        binding.transportationScheduleSettingTopLayout.settingContainer.visibility = View.GONE
        TransitionManager.beginDelayedTransition((view as ViewGroup?)!!, Slide(Gravity.BOTTOM))
        binding.bottomLayout.transportationScheduleDetailsBottomSheet.visibility = View.VISIBLE
        // Redraw must come before the form reset, because revertAlertZoneInfo may hide the zone
        // again when it is disabled.
        revertNotificationCircle()
        revertAlertZoneInfo()
        transportationScheduleDetailsViewModel.upcomingTrip.value?.student?.let {
            // Restores the title with the student's first name, or an empty name when it is
            // missing.
            binding.transportationScheduleDetailTvTitle.text = String.format(getTextFromLanguageCache("transportation_schedule_detail_title_with_name"),it.firstName?: "", String.empty())
        }
    }

    // Same exit from edit mode as onCancel, but without redrawing; renderAlertZone calls it and
    // redraws from the new zone list itself.
    private fun onUpdateAlertZoneSuccess() {
        tempCenterPointCircle = null
        tempRadius = null
        binding.imgBack.visibility = View.VISIBLE
        binding.tvCancel.visibility = View.GONE
        binding.btnMore.visibility = View.VISIBLE
        binding.tvSave.visibility = View.GONE
        binding.transportationScheduleSettingTopLayout.settingContainer.visibility = View.GONE
        TransitionManager.beginDelayedTransition((view as ViewGroup?)!!, Slide(Gravity.BOTTOM))
        binding.bottomLayout.transportationScheduleDetailsBottomSheet.visibility = View.VISIBLE
        transportationScheduleDetailsViewModel.upcomingTrip.value?.student?.let {
            binding.transportationScheduleDetailTvTitle.text = String.format(getTextFromLanguageCache("transportation_schedule_detail_title_with_name"),it.firstName?: "", String.empty())
        }
    }

    // Shows progress and saves with the path matching the active shape button; anything not the
    // circle is saved as a polygon.
    private fun onUpdateAlertZone() {
        showProgress()
        val type = getAlertZoneLocationType()
        if(type == "circle"){
            updateAlertZoneForCircle()
        }else{
            updateAlertZoneForPolygon()
        }

    }

    // Saves a circle zone from the form: radius from the seek bar, enabled flag, time range,
    // address text and a single center point.
    private fun updateAlertZoneForCircle(){
        val currentRadius = getCurrentRadius()
        // Radius has a floor of 0.1: progress 0 gives 0.0, which is sent as 0.1.
        val distance =
            if (currentRadius < 0.1) 0.1 else currentRadius
        val enable =
            binding.transportationScheduleSettingTopLayout.settingToggle.isChecked
        val labelText =
            binding.transportationScheduleSettingTopLayout.tvAddress.text.toString()
        // Use the dragged marker position, falling back to the saved alert zone location
        val alertZoneType = getAlertZoneType()
        // The center comes from the circle marker of the selected type, which tracks map taps and
        // place picks; with no marker, the saved zone location is used.
        val newLatlng = when (alertZoneType) {
            "STUDENT_TRIPS_ALERTZONE" -> {
                studentTripNotificationCircleMarker?.position
            }
            else -> {
                schoolTripNotificationCircleMarker?.position
            }
        } ?: transportationScheduleDetailsViewModel.getAlertZoneByType(alertZoneType)?.alertZoneLocation?.latLng
        transportationScheduleDetailsViewModel.updateAlertZone(
            enable,
            distance,
            fromTimeHour,
            fromTimeMinute,
            toTimeHour,
            toTimeMinute,
            labelText,
            listOf(newLatlng),
            alertZoneType
        )
    }

    // Saves a polygon zone; the seek bar radius is still sent with the same 0.1 floor.
    private fun updateAlertZoneForPolygon(){
        val currentRadius = getCurrentRadius()
        val distance =
            if (currentRadius < 0.1) 0.1 else currentRadius
        val enable =
            binding.transportationScheduleSettingTopLayout.settingToggle.isChecked
        val labelText =
            binding.transportationScheduleSettingTopLayout.tvAddress.text.toString()
        // One vertex per draggable marker in their drawn order, for example four for a square; the
        // markers exist only when the polygon was drawn in edit mode.
        val newPolygonVertices = arrayListOf<LatLng>()
        // Collect the current positions of the polygon vertex markers
        when (getAlertZoneType()) {
            "STUDENT_TRIPS_ALERTZONE" -> {
                studentTripNotificationPolygonMarkers.forEach { newPolygonVertices.add(it.position) }
            }
            else -> {
                schoolTripNotificationPolygonMarkers.forEach { newPolygonVertices.add(it.position) }
            }
        }
        val alertZoneType = getAlertZoneType()

        transportationScheduleDetailsViewModel.updateAlertZone(
            enable,
            distance,
            fromTimeHour,
            fromTimeMinute,
            toTimeHour,
            toTimeMinute,
            labelText,
            newPolygonVertices,
            alertZoneType
        )
    }

    // Enters edit mode: swaps the toolbar buttons, hides the sheet, shows the setting container
    // and hides the other zone type on the map.
    private fun toggleSetting() {
        binding.imgBack.visibility = View.GONE
        binding.tvCancel.visibility = View.VISIBLE
        binding.btnMore.visibility = View.GONE
        binding.tvSave.visibility = View.VISIBLE
        binding.bottomLayout.transportationScheduleDetailsBottomSheet.visibility = View.GONE
        TransitionManager.beginDelayedTransition((view as ViewGroup?)!!, Slide(Gravity.BOTTOM))
        binding.transportationScheduleSettingTopLayout.settingContainer.visibility = View.VISIBLE
        binding.transportationScheduleDetailTvTitle.text = getTextFromLanguageCache("geofence_editor_toolbar_edit_title")

        transportationScheduleDetailsViewModel.alertZones.value?.let { alertZones ->
            // hide the alert zones of the types not being edited
            val alertZoneType = getAlertZoneType()
            val currentAlertZone = alertZones.firstOrNull { it.type == alertZoneType }
            currentAlertZone?.let {
                hideTripNotificationNotEdit(it.type)
                // Enabled zones are redrawn 100 ms later on the main thread; by then the container
                // is visible, so polygon redraws add the draggable vertex markers.
                if (it.enabled == true) {

                    reDrawDisposables.add(Observable.timer(100,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe {
                        reDrawNotification()
                    })
                }
            }
        }

    }

    // Clears every shape and redraws each enabled saved zone, ignoring unsaved edits, then frames
    // all of them together with pickup and drop-off; nothing happens until both the zones and the
    // trip have loaded.
    private fun revertNotificationCircle() {
        this.transportationScheduleDetailsViewModel.alertZones.value?.let { alertZones ->
            transportationScheduleDetailsViewModel.upcomingTrip.value?.let {
                hideAllTripNotification()
                val locations = ArrayList<Location>()
                alertZones.forEach { alertZone ->
                    if (alertZone.enabled == true) {

                        // display current trip alert zone information
                        if (alertZone.type == "STUDENT_TRIPS_ALERTZONE") {
                            // Circle zones need a saved location and radius here; the non-null
                            // assertions throw if either is missing.
                            if(alertZone.alertZoneLocation?.type == "circle"){drawStudentTripCircleNotification(alertZone.alertZoneLocation!!.location, alertZone.radius!!)}
                            else{
                                drawStudentTripPolygonNotification(alertZone.alertZonePolygonLocation?.vertices ?: emptyList())
                            }
                        } else {
                            if(alertZone.alertZoneLocation?.type == "circle"){drawSchoolTripCircleNotification(alertZone.alertZoneLocation!!.location, alertZone.radius!!)}
                            else{
                                drawSchoolTripPolygonNotification(alertZone.alertZonePolygonLocation?.vertices ?: emptyList())
                            }
                        }
                        // Circle zones add their center and polygon zones add every vertex to the
                        // framing points.
                        if(alertZone.alertZoneLocation?.type == "circle"){
                            locations.add(alertZone.alertZoneLocation!!.location)
                        }
                        else{
                            alertZone.alertZonePolygonLocation?.vertices?.forEach {
                                locations.add(Location(it.latitude,it.longitude))
                            }
                        }

                    }
                }
                animateCameraWithAllAlertZone(locations)
            }
        }
    }

    // Resets the form for the current tab to the saved zone: radius, toggle, disabled notice,
    // address and time label.
    private fun revertAlertZoneInfo() {
        transportationScheduleDetailsViewModel.alertZones.value?.let { alertZones ->
            val alertZoneType = getAlertZoneType()
            alertZones.find { it.type == alertZoneType }?.let { zone ->
                val enabled = zone.enabled ?: false
                if (zone.alertZoneLocation?.type == "circle") {
                    // Only circle zones carry a radius to restore into the seek bar.
                    updateTripSettingValue(zone.alertZoneLocation.getRadius())
                }
                binding.transportationScheduleSettingTopLayout.instructionSettingDisabled.visibility = if (enabled) View.GONE else View.VISIBLE
                // Changing isChecked fires the toggle listener when the value differs, which
                // redraws or hides the zone through toggleSettingOnOff.
                binding.transportationScheduleSettingTopLayout.settingToggle.isChecked = enabled
                updateAlertZoneAddress(zone)
                binding.transportationScheduleSettingTopLayout.transportationScheduleDetailTimeValue.text = zone.toTimeRangeString(requireContext())
                // Disabled zones are also removed from the map.
                if (!enabled) {
                    hideTripNotification(zone.type)
                }
            }
        }
    }

    /**
     * The first tab holds the student trip alert zone, the other one the school trip alert zone.
     */
    fun getAlertZoneType(): String {
        // Other code compares these exact strings against AlertZone.type.
        return if (binding.transportationScheduleSettingTopLayout.tabLayout.selectedTabPosition == 0) {
            "STUDENT_TRIPS_ALERTZONE"
        } else {
            "SCHOOL_TRIPS_ALERTZONE"
        }
    }

    // The returned strings match how this code compares them elsewhere: lowercase "circle" against
    // alertZoneLocation.type and capitalized "Polygon" against the polygon location type.
    private fun getAlertZoneLocationType(): String {
        return if (binding.transportationScheduleSettingTopLayout.btnCircle.isActive) {
            "circle"
        } else {
            "Polygon"
        }
    }

    // Requires a SupportMapFragment with id my_bus_map in the child fragment manager; the plain
    // cast throws otherwise.
    private fun initializeMapView() {
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.my_bus_map)
        mapFragment = supportMapFragment as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    // Shows the zone's saved time range and rebinds the label so a tap opens the range picker for
    // the tab selected at tap time; skipped without an activity.
    private fun setupTimeRangeView(alertZone: AlertZone) {
        activity?.run {
            val containerView = binding.transportationScheduleSettingTopLayout
            containerView.transportationScheduleDetailTimeValue.text = alertZone.toTimeRangeString(this)
            containerView.transportationScheduleDetailTimeValue.setOnClickListener {
                val currentTime = Calendar.getInstance()
                val alertZoneType = getAlertZoneType()
                val tpd = TimePickerDialog.newInstance(this@TransportationScheduleDetailsFragment,
                    currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE], false)
                transportationScheduleDetailsViewModel.setupTimeRangePicker(tpd, getAlertZoneType())
                tpd.setTabIndicators(
                    this@TransportationScheduleDetailsFragment.getTextFromLanguageCache("geofence_editor_start_time"),
                    this@TransportationScheduleDetailsFragment.getTextFromLanguageCache("geofence_editor_end_time"))
                tpd.show(activity?.fragmentManager,
                    this@TransportationScheduleDetailsFragment.getString(R.string.geofence_editor_time_picker_dialog))
            }
        }
    }

    // A saved address text wins; otherwise the label is reverse geocoded from the saved location,
    // and with neither it is cleared.
    private fun updateAlertZoneAddress(alertZone: AlertZone) {
        if (alertZone.alertZoneAddress.isNullOrEmpty().not()) {
            binding.transportationScheduleSettingTopLayout.tvAddress.text = alertZone.alertZoneAddress
            return
        }
        alertZone.alertZoneLocation?.run {
            renderAddressFromLocation(latitude, longitude)
        } ?: run {
            binding.transportationScheduleSettingTopLayout.tvAddress.text = String.empty()
        }
    }

    // Reverse geocodes one result on the IO dispatcher and writes its first address line to the
    // label on the main thread; the application context is taken first because the fragment may
    // detach meanwhile.
    private fun renderAddressFromLocation(lat: Double, lon: Double) {
        val appContext = context?.applicationContext
        GlobalScope.launch(Dispatchers.IO) {
            val addressLine: String? = try {
                val geocoder = Geocoder(appContext!!)
                // An empty result list throws on index 0 and lands in the catch, so it also yields
                // an empty string, as does a null context or geocoder failure.
                val addresses = geocoder.getFromLocation(lat, lon, 1)
                if (addresses != null) {
                    addresses[0].getAddressLine(0)
                } else {
                    String.empty()
                }
            } catch (e: Exception) {
                String.empty()
            }
            withContext(Dispatchers.Main) {
                // A destroyed view leaves a null binding, and the write is skipped.
                bindingOrNull?.transportationScheduleSettingTopLayout?.tvAddress?.text = addressLine
            }
        }
    }

    // Shows or hides the enabled-only controls; enabling redraws the current zone after 100 ms,
    // disabling removes it from the map. Nothing is saved here.
    private fun toggleSettingOnOff(isEnabled: Boolean) {
        binding.transportationScheduleSettingTopLayout.instructionSettingDisabled.visibility = if (isEnabled) View.GONE else View.VISIBLE
        binding.transportationScheduleSettingTopLayout.settingContainerOn.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.transportationScheduleSettingTopLayout.tvWeekDay.visibility = if (isEnabled) View.VISIBLE else View.GONE



        if (isEnabled) {
            // redraw after 100ms on the main thread
            reDrawDisposables.add(Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reDrawNotification() })
        } else {
            hideTripNotification(getAlertZoneType())
        }
    }

    // Redraws the current tab's saved zone after resetting the form from it, then frames the zone;
    // does nothing until the trip has loaded.
    private fun reDrawNotification() {
        Log.d("TransportationDetails", "reDrawNotification")
        val hasTrip = transportationScheduleDetailsViewModel.upcomingTrip.value != null
        if (hasTrip) {
            val alertZonesList = transportationScheduleDetailsViewModel.alertZones.value

            alertZonesList?.find { it.type ==  getAlertZoneType()}?.run {
                // updateAlertZoneShape writes the saved radius into the seek bar first, so
                // getCurrentRadius below reads it back rounded down to one decimal, for example
                // 0.75 becomes progress 7 and radius 0.7.
                updateAlertZoneShape(this)


                val location = alertZoneLocation?.location
                val radius = getCurrentRadius()


                // Circle zones draw only with a saved center; any other location type falls to the
                // polygon path with the saved vertices.
                if (type == "STUDENT_TRIPS_ALERTZONE") {
                    if (alertZoneLocation?.type == "circle") {
                        location?.let {
                            drawStudentTripCircleNotification(it, radius)
                        }
                    } else {
                        drawStudentTripPolygonNotification(alertZonePolygonLocation?.vertices ?: listOf())
                    }
                } else {
                    if (alertZoneLocation?.type == "circle") {
                        location?.let {
                            drawSchoolTripCircleNotification(it, radius)
                        }
                    } else {
                        drawSchoolTripPolygonNotification(alertZonePolygonLocation?.vertices ?: listOf())
                    }
                }

                // The camera frames the circle center, or all polygon vertices, with 20 dp padding
                // when attached and 10 otherwise.
                if (alertZoneLocation?.type == "circle") {
                    location?.let {
                        googleMap?.let { map ->
                            GoogleMapUtils.fitLocationsWithPadding(
                                requireContext(), map, 300,
                                activity?.let { mActivity -> Utils.convertDpToPixel(20F, mActivity).toInt() } ?: 10, it)
                        }
                    }
                } else {
                    val locations = mutableListOf<Location>()
                    alertZonePolygonLocation?.vertices?.forEach {
                        locations.add(Location(it.latitude, it.longitude))
                    }

                    googleMap?.let { map ->
                        GoogleMapUtils.fitLocationsWithPadding(
                            requireContext(), map, 300,
                            activity?.let { mActivity -> Utils.convertDpToPixel(20F, mActivity).toInt() } ?: 10,
                            *locations.toTypedArray())
                    }
                }
            }
        }
    }

    // Removes any earlier listener before adding a new one, so repeated calls from
    // initSettingContainer keep a single listener that tracks the container height and refreshes
    // map padding.
    private fun getSettingContainerHeight() {
        settingContainerGlobalLayoutListener?.let {
            binding.transportationScheduleSettingTopLayout.settingContainer.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        settingContainerGlobalLayoutListener = OnGlobalLayoutListener {
            // The listener can fire after the view is gone; the null binding check skips that
            // case.
            bindingOrNull?.let { currentBinding ->
                settingContainerHeight = currentBinding.transportationScheduleSettingTopLayout.settingContainer.measuredHeight
                updateMapViewPadding(behavior.state)
            }
        }

        binding.transportationScheduleSettingTopLayout.settingContainer.viewTreeObserver.addOnGlobalLayoutListener(settingContainerGlobalLayoutListener)
    }

    // The listener stays attached, so the expanded height, the peek height and the map padding are
    // refreshed on every layout pass.
    private fun getBottomSheetHeight() {
        val rootBottomSheet = binding.bottomLayout.transportationScheduleDetailsBottomSheet
        rootBottomSheet.viewTreeObserver.addOnGlobalLayoutListener {
            bottomSheetExpandedHeight = rootBottomSheet.measuredHeight
            setPeekHeight()
            updateMapViewPadding(behavior.state)
        }
    }

    // Uses the dimension resource as the peek height until the summary item is measured; the
    // item's listener removes itself after the first layout.
    private fun getBottomSheetPeekHeight() {
        bottomSheetCollapsedHeight = resources.getDimension(R.dimen.transportation_schedule_details_bottom_sheet_peek_height).toInt()

        binding.bottomLayout.transportationScheduleDetailItemInfoBusTop.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.bottomLayout.transportationScheduleDetailItemInfoBusTop.viewTreeObserver.removeOnGlobalLayoutListener(this)

                detailItemInfoBusTopHeight = binding.bottomLayout.transportationScheduleDetailItemInfoBusTop.height
                setPeekHeight()
            }
        })
    }

    // Peek height is the sheet height minus the summary item, applied only once both are known.
    // Example: a 600 px sheet with a 200 px summary gives a 400 px peek.
    private fun setPeekHeight() {
        if (bottomSheetExpandedHeight != 0 && detailItemInfoBusTopHeight != 0) {
            bottomSheetCollapsedHeight = bottomSheetExpandedHeight - detailItemInfoBusTopHeight
            behavior.peekHeight = bottomSheetCollapsedHeight
        }
    }

    // Resolves the theme's action bar size to pixels; the TypedArray must be recycled after use.
    private fun getAppBartHeight() {
        activity?.let {
            val styledAttributes =
                it.applicationContext.theme.obtainStyledAttributes(
                    intArrayOf(
                        android.R.attr.actionBarSize
                    )
                )
            appBarHeight = styledAttributes.getDimension(0, 0f).toInt()
            styledAttributes.recycle()
        }
    }

    // Applies 20 dp side and top padding and picks the bottom padding from the layout: the setting
    // container while it is visible, else the sheet height for the state; no activity means
    // nothing changes.
    private fun updateMapViewPadding(state: Int, slideOffset: Float = 0f) {
        activity?.let {
            val pixels = 20
            val padding = Utils.convertDpToPixel(pixels.toFloat(), it).toInt()
            val updateHeight = when {
                binding.transportationScheduleSettingTopLayout.settingContainer.visibility == View.VISIBLE -> settingContainerHeight
                state == BottomSheetBehavior.STATE_EXPANDED -> bottomSheetExpandedHeight
                state == BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetCollapsedHeight
                else -> bottomSheetCollapsedHeight + ((bottomSheetExpandedHeight - bottomSheetCollapsedHeight) * slideOffset).toInt()
            }
            googleMap?.setPadding(padding, padding, padding, updateHeight)
        }
    }

    // Frames pickup, drop-off and the first zone's circle center, or only pickup and drop-off when
    // that center is missing; the trip must carry both locations, which are asserted non-null.
    private fun updateMapAlertZone() {
        Log.d("TransportationDetails", "updateMapAlertZone")
        val padding = activity?.let { Utils.convertDpToPixel(20f, it).toInt() } ?: 10
        googleMap?.apply {
            // Returns from the whole method when no trip has loaded.
            val trip = transportationScheduleDetailsViewModel.upcomingTrip.value ?: return
            val alertZone = transportationScheduleDetailsViewModel.alertZones.value
            alertZone?.firstOrNull()?.alertZoneLocation?.location?.let { location ->
                GoogleMapUtils.fitLocationsWithPadding(
                    requireContext(),
                    this,
                    300,
                    padding,
                    trip.pickup?.location!!,
                    trip.dropOff?.location!!,
                    location
                )
            } ?: GoogleMapUtils.fitLocationsWithPadding(
                requireContext(),
                this,
                300,
                padding,
                trip.pickup?.location!!,
                trip.dropOff?.location!!
            )
        }
    }

    // Syncs the toggle, disabled notice, enabled-only controls and weekday text with the zone,
    // then the shape controls.
    private fun updateSettingContainer(isEnable: Boolean, alertZone: AlertZone) {
        binding.transportationScheduleSettingTopLayout.apply {
            instructionSettingDisabled.visibility = if (isEnable) View.GONE else View.VISIBLE
            // Setting isChecked here fires the toggle listener once initSettingContainer has
            // installed it and the value changes.
            settingToggle.isChecked = isEnable
            settingContainerOn.visibility = if (isEnable) View.VISIBLE else View.GONE
            tvWeekDay.text = DayOfWeek.getFrequencyRangeSpannable(
                alertZone.tripFrequency ?: String.empty(),
                requireContext(),
                multiLanguageCache
            )
            tvWeekDay.visibility = if (isEnable) View.VISIBLE else View.GONE
        }

        updateAlertZoneShape(alertZone)
    }

    // Circle zones load their radius into the seek bar and activate the circle controls; anything
    // else activates the polygon controls and the shape button for the saved polygon type.
    private fun updateAlertZoneShape(alertZone: AlertZone) {
        val isCircleAlert = alertZone.alertZoneLocation?.type == "circle"
        if (isCircleAlert) {
            // A missing radius becomes 0.
            alertZone.alertZoneLocation.getRadius().orZero().run {
                updateTripSettingValue(this)
                // The label shows the value read back from the seek bar, so it matches the
                // truncated progress.
                updateSeekbarValue(getCurrentRadius())
            }
            binding.transportationScheduleSettingTopLayout.btnCircle.setActiveState(true)
            binding.transportationScheduleSettingTopLayout.btnPolygon.setActiveState(false)
            binding.transportationScheduleSettingTopLayout.constraintAlertZoneCircle.visibility = View.VISIBLE
            binding.transportationScheduleSettingTopLayout.constraintAlertZoneNodes.visibility = View.GONE
        } else {
            binding.transportationScheduleSettingTopLayout.btnCircle.setActiveState(false)
            binding.transportationScheduleSettingTopLayout.btnPolygon.setActiveState(true)
            binding.transportationScheduleSettingTopLayout.constraintAlertZoneCircle.visibility = View.GONE
            binding.transportationScheduleSettingTopLayout.constraintAlertZoneNodes.visibility = View.VISIBLE
            updateAlertZoneNodesState(alertZone.alertZonePolygonLocation?.polygonType)
        }
    }

    // Activates exactly the button for the given type and deactivates the other three; null or any
    // other type leaves all four unchanged.
    private fun updateAlertZoneNodesState(polygonType: ShapeButton.ShapeType?) {
        when(polygonType) {
            ShapeButton.ShapeType.TRIANGLE -> {
                binding.transportationScheduleSettingTopLayout.btnTriangle.setActiveState(true)
                binding.transportationScheduleSettingTopLayout.btnSquare.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnPentagon.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnHexagon.setActiveState(false)
            }
            ShapeButton.ShapeType.SQUARE -> {
                binding.transportationScheduleSettingTopLayout.btnTriangle.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnSquare.setActiveState(true)
                binding.transportationScheduleSettingTopLayout.btnPentagon.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnHexagon.setActiveState(false)
            }
            ShapeButton.ShapeType.PENTAGON -> {
                binding.transportationScheduleSettingTopLayout.btnTriangle.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnSquare.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnPentagon.setActiveState(true)
                binding.transportationScheduleSettingTopLayout.btnHexagon.setActiveState(false)
            }
            ShapeButton.ShapeType.HEXAGON -> {
                binding.transportationScheduleSettingTopLayout.btnTriangle.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnSquare.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnPentagon.setActiveState(false)
                binding.transportationScheduleSettingTopLayout.btnHexagon.setActiveState(true)
            }
            else -> { }
        }
    }

    // Runs on every zone render; it refreshes the height listener and rebinds the toggle, seek bar
    // and shape buttons, each setter replacing the previous listener.
    private fun initSettingContainer() {
        getSettingContainerHeight()
        binding.transportationScheduleSettingTopLayout.apply {
            // Fires for programmatic isChecked changes as well as taps, whenever the state
            // actually changes.
            settingToggle.setOnCheckedChangeListener { _, isChecked ->
                toggleSettingOnOff(isChecked)
            }
            distance.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // fromUser is not checked, so programmatic progress changes from
                // updateTripSettingValue also set tempRadius. Example: progress 7 stores 0.7 and
                // shows it in the label.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    tempRadius = (progress.toDouble() / 10)
                    updateSeekbarValue(value = (progress.toDouble() / 10))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // The map circle radius changes only when the drag ends, not on every step.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val values = (seekBar.progress.toDouble() / 10)
                    // Seekbar value is in miles; circle radius is in meters
                    if (getAlertZoneType() == "STUDENT_TRIPS_ALERTZONE") {
                        // Divides by Configs.METRE_TO_MILE to turn the seek bar value into the
                        // circle radius in meters.
                        studentTripNotificationCircle?.radius = (values / Configs.METRE_TO_MILE)
                    } else {
                        schoolTripNotificationCircle?.radius = (values / Configs.METRE_TO_MILE)
                    }
                }
            })
            settingContainer.setSafeOnClickListener { }

            // Acts only when switching from polygon: flips both shape buttons and their panels,
            // then redraws the zone as a circle.
            btnCircle.setSafeOnClickListener {
                if (!binding.transportationScheduleSettingTopLayout.btnCircle.isActive) {
                    updateVisibilityAlertZoneShapeType()
                    val alertZones = transportationScheduleDetailsViewModel.alertZones.value
                    if (alertZones != null) {
                        val alertZoneType = getAlertZoneType()
                        val alertZone = alertZones.firstOrNull { it.type == alertZoneType }
                        if (alertZone != null) {
                            val isAlertZonePolygon =
                                alertZone.alertZonePolygonLocation?.type == "Polygon"
                            if (isAlertZonePolygon) {
                                // A saved polygon has no radius, so the seek bar takes the unsaved
                                // radius or 0.5, which is progress 5.
                                updateTripSettingValue(tripSettingValue = tempRadius ?: 0.5)
                            }
                            drawAlertZoneByType(alertZoneType = "circle", alertZone = alertZone)
                        }
                    }
                }
            }
            btnPolygon.setSafeOnClickListener {
                // Acts only when switching from circle: restores the node buttons to the saved
                // polygon type and redraws the zone as a polygon.
                if (!binding.transportationScheduleSettingTopLayout.btnPolygon.isActive) {
                    updateVisibilityAlertZoneShapeType()
                    val alertZones = transportationScheduleDetailsViewModel.alertZones.value
                    if (alertZones != null) {
                        val alertZoneType = getAlertZoneType()
                        val alertZone = alertZones.firstOrNull { it.type == alertZoneType }
                        if (alertZone != null) {
                            updateAlertZoneNodesState(polygonType = alertZone.alertZonePolygonLocation?.polygonType)
                            drawAlertZoneByType(alertZoneType = "Polygon", alertZone = alertZone)
                        }
                    }
                }
            }
            // shape button
            btnTriangle.setSafeOnClickListener {
                // Activates the triangle and switches off the first other button found active;
                // with at most one button active before, exactly one stays active after. The
                // polygon is then rebuilt with three vertices.
                if (!btnTriangle.isActive) {
                    btnTriangle.setActiveState(!btnTriangle.isActive)
                    if (btnTriangle.isActive == btnSquare.isActive) {
                        btnSquare.setActiveState(!btnSquare.isActive)
                    } else if (btnTriangle.isActive == btnPentagon.isActive) {
                        btnPentagon.setActiveState(!btnPentagon.isActive)
                    } else if (btnTriangle.isActive == btnHexagon.isActive) {
                        btnHexagon.setActiveState(!btnHexagon.isActive)
                    }
                    updateAlertZoneByPolygonType(shapeType = ShapeButton.ShapeType.TRIANGLE)
                }
            }
            btnSquare.setSafeOnClickListener {
                // Same exclusive selection as the triangle button, building four vertices.
                if (!btnSquare.isActive) {
                    btnSquare.setActiveState(!btnSquare.isActive)
                    if (btnSquare.isActive == btnTriangle.isActive) {
                        btnTriangle.setActiveState(!btnTriangle.isActive)
                    } else if (btnSquare.isActive == btnPentagon.isActive) {
                        btnPentagon.setActiveState(!btnPentagon.isActive)
                    } else if (btnSquare.isActive == btnHexagon.isActive) {
                        btnHexagon.setActiveState(!btnHexagon.isActive)
                    }
                    updateAlertZoneByPolygonType(shapeType = ShapeButton.ShapeType.SQUARE)
                }
            }

            btnPentagon.setSafeOnClickListener {
                // Same exclusive selection as the triangle button, building five vertices.
                if (!btnPentagon.isActive) {
                    btnPentagon.setActiveState(!btnPentagon.isActive)
                    if (btnPentagon.isActive == btnSquare.isActive) {
                        btnSquare.setActiveState(!btnSquare.isActive)
                    } else if (btnPentagon.isActive == btnTriangle.isActive) {
                        btnTriangle.setActiveState(!btnTriangle.isActive)
                    } else if (btnPentagon.isActive == btnHexagon.isActive) {
                        btnHexagon.setActiveState(!btnHexagon.isActive)
                    }
                    updateAlertZoneByPolygonType(shapeType = ShapeButton.ShapeType.PENTAGON)
                }
            }

            btnHexagon.setSafeOnClickListener {
                // Same exclusive selection as the triangle button, building six vertices.
                if (!btnHexagon.isActive) {
                    btnHexagon.setActiveState(!btnHexagon.isActive)
                    if (btnHexagon.isActive == btnSquare.isActive) {
                        btnSquare.setActiveState(!btnSquare.isActive)
                    } else if (btnHexagon.isActive == btnPentagon.isActive) {
                        btnPentagon.setActiveState(!btnPentagon.isActive)
                    } else if (btnHexagon.isActive == btnTriangle.isActive) {
                        btnTriangle.setActiveState(!btnTriangle.isActive)
                    }
                    updateAlertZoneByPolygonType(shapeType = ShapeButton.ShapeType.HEXAGON)
                }
            }
        }
    }

    // Flips both buttons and shows the panel of whichever is active after the flip; this relies on
    // exactly one of the two being active beforehand.
    private fun updateVisibilityAlertZoneShapeType() {
        binding.transportationScheduleSettingTopLayout.apply {
            btnCircle.setActiveState(!btnCircle.isActive)
            btnPolygon.setActiveState(!btnPolygon.isActive)
            constraintAlertZoneCircle.setVisibility(
                if (btnCircle.isActive) View.VISIBLE else View.GONE
            )
            constraintAlertZoneNodes.setVisibility(
                if (btnPolygon.isActive) View.VISIBLE else View.GONE
            )
        }
    }

    // Sets the seek bar range and progress for a radius in seek-bar units. The maximum is the
    // tenant radius times 10 when that is larger, else 20 up to a radius of 2.0, else the radius
    // times 10. Examples: tenant 3.0 and radius 1.0 give max 30 and progress 10; no tenant and 2.5
    // give max 25 and progress 25.
    private fun updateTripSettingValue(tripSettingValue: Double) {
        val tenantAlertZoneSettingEntity = transportationScheduleDetailsViewModel.tenantAlertZoneSettingEntity
        val tenantTripSettingValue = tenantAlertZoneSettingEntity?.radius
        val calculatedTripSettingValue = if (tenantTripSettingValue != null && tenantTripSettingValue > tripSettingValue)
            (tenantTripSettingValue * 10).toInt() else if (tripSettingValue <= 2.0) 20 else (tripSettingValue * 10).toInt()
        // The maximum is set before the progress because a SeekBar clamps progress to its maximum.
        binding.transportationScheduleSettingTopLayout.distance.max = calculatedTripSettingValue
        val tripDistanceProgress = (tripSettingValue * 10).toInt()
        // Progress is written only when it differs, avoiding an extra listener call.
        if (binding.transportationScheduleSettingTopLayout.distance.progress != tripDistanceProgress) {
            binding.transportationScheduleSettingTopLayout.distance.progress = tripDistanceProgress
        }
        updateSeekbarValue(tripSettingValue)
    }

    // Progress divided by 10, so the radius moves in steps of 0.1 from 0 up to max divided by 10.
    internal fun getCurrentRadius(): Double = binding.transportationScheduleSettingTopLayout.distance.progress.toDouble()/10

    // Creates the circle and its center marker when none is shown; otherwise only changes the
    // existing circle's radius and leaves its center where it is.
    private fun drawStudentTripCircleNotification(location: Location, radius: Double) {
        val circle = studentTripNotificationCircle
        if (circle == null) {
            val map = googleMap
            if (map != null) {
                studentTripNotificationCircle = GoogleMapUtils.drawNotificationCircle(map, location, radius)
                studentTripNotificationCircleMarker = GoogleMapUtils.addMarkerNotification(requireContext(), map, location.latitude, location.longitude)
            }
        } else {
            circle.radius = radius/Configs.METRE_TO_MILE
        }
    }

    // An empty vertex list or missing map leaves any current polygon untouched; otherwise it
    // replaces the polygon, adding draggable vertex markers only in edit mode.
    internal fun drawStudentTripPolygonNotification(polygon: List<LatLng>) {
        val map = googleMap
        if (polygon.isEmpty().not() && map != null) {
            studentTripNotificationPolygon?.remove()
            studentTripNotificationPolygon = GoogleMapUtils.drawNotificationPolygon(map, polygon)
            if (isEditAlertZone()) {
                drawStudentTripPolygonMarkers()
            }
        }
    }

    // Draws one big draggable marker per vertex after removing the old ones, then installs the
    // map-wide drag listener; the map must be set.
    private fun drawStudentTripPolygonMarkers() {
        val polygon = studentTripNotificationPolygon
        if (polygon != null) {
            clearStudentTripPolygonMarkers()
            studentTripNotificationPolygonMarkers = arrayListOf()
            // the last point closes the polygon, so it gets no marker
            for (i in 0 until polygon.points.size - 1) {
                val marker = GoogleMapUtils.addMarkerNotification(requireContext(), googleMap!!, polygon.points[i].latitude, polygon.points[i].longitude, isDraggable = true, isBigSize = true)
                marker?.let { studentTripNotificationPolygonMarkers.add(it) }
            }
            setupMarkerDragListeners()
        }
    }

    // Removes the markers from the map only; the list keeps them until the next marker draw
    // replaces it.
    private fun clearStudentTripPolygonMarkers() {
        studentTripNotificationPolygonMarkers.forEach { marker -> marker.remove() }
    }

    // Same marker handling as the student-trip polygon, for the school-trip polygon.
    private fun drawSchoolTripPolygonMarkers() {
        val polygon = schoolTripNotificationPolygon
        if (polygon != null) {
            clearSchoolTripPolygonMarkers()
            schoolTripNotificationPolygonMarkers = arrayListOf()
            // the last point closes the polygon, so it gets no marker
            for (i in 0 until polygon.points.size - 1) {
                val marker = GoogleMapUtils.addMarkerNotification(requireContext(), googleMap!!, polygon.points[i].latitude, polygon.points[i].longitude, isDraggable = true, isBigSize = true)
                marker?.let { schoolTripNotificationPolygonMarkers.add(it) }
            }
            setupMarkerDragListeners()
        }
    }

    // Removes the school-trip vertex markers from the map; the list is replaced on the next marker
    // draw.
    private fun clearSchoolTripPolygonMarkers() {
        schoolTripNotificationPolygonMarkers.forEach { marker -> marker.remove() }
    }

    // One drag listener serves the whole map; on every drag step it rebuilds the selected tab's
    // polygon from all its vertex markers, so the outline follows the finger.
    private fun setupMarkerDragListeners() {
        clearMarkerDragListeners()
        googleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {
                val tripNotificationPointList = arrayListOf<LatLng>()
                if (getAlertZoneType() == "STUDENT_TRIPS_ALERTZONE") {
                    // map is used only to visit each marker; positions are added in marker order,
                    // so the vertex order is kept.
                    studentTripNotificationPolygonMarkers.map { tripNotificationPointList.add(it.position) }
                    studentTripNotificationPolygon?.points = tripNotificationPointList
                } else {
                    schoolTripNotificationPolygonMarkers.map { tripNotificationPointList.add(it.position) }
                    schoolTripNotificationPolygon?.points = tripNotificationPointList
                }
            }

            override fun onMarkerDragStart(marker: Marker) {}

            override fun onMarkerDragEnd(marker: Marker) {}
        })
    }

    // Passing null removes the map's current drag listener.
    private fun clearMarkerDragListeners() {
        googleMap?.setOnMarkerDragListener(null)
    }

    // Same create-or-resize rule as the student-trip circle.
    private fun drawSchoolTripCircleNotification(location: Location, radius: Double) {
        val circle = schoolTripNotificationCircle
        if (circle == null) {
            val map = googleMap
            if (map != null) {
                schoolTripNotificationCircle = GoogleMapUtils.drawNotificationCircle(map, location, radius)
                schoolTripNotificationCircleMarker = GoogleMapUtils.addMarkerNotification(requireContext(), map, location.latitude, location.longitude)
            }
        } else {
            circle.radius = radius/Configs.METRE_TO_MILE
        }
    }

    // Same rules as the student-trip polygon draw.
    internal fun drawSchoolTripPolygonNotification(polygon: List<LatLng>) {
        val map = googleMap
        if (polygon.isEmpty().not() && map != null) {
            schoolTripNotificationPolygon?.remove()
            schoolTripNotificationPolygon = GoogleMapUtils.drawNotificationPolygon(map, polygon)
            if (isEditAlertZone()) {
                drawSchoolTripPolygonMarkers()
            }
        }
    }

    // Removes the circle, polygon and vertex markers of the given type; any type other than the
    // student-trip one is treated as school-trip.
    private fun hideTripNotification(alertZoneType: String?) {
        if (alertZoneType == "STUDENT_TRIPS_ALERTZONE") {
            hideStudentTripNotificationCircle()
            hideStudentTripNotificationPolygon()
            clearStudentTripPolygonMarkers()
        } else {
            hideSchoolTripNotificationCircle()
            hideSchoolTripNotificationPolygon()
            clearSchoolTripPolygonMarkers()
        }
    }

    // Hides the type not being edited: passing the student-trip type hides the school-trip shapes,
    // and any other value hides the student-trip ones.
    private fun hideTripNotificationNotEdit(alertZoneType: String?) {
        if (alertZoneType == "STUDENT_TRIPS_ALERTZONE") {
            hideSchoolTripNotificationCircle()
            hideSchoolTripNotificationPolygon()
            clearSchoolTripPolygonMarkers()

        } else {
            hideStudentTripNotificationCircle()
            hideStudentTripNotificationPolygon()
            clearStudentTripPolygonMarkers()
        }
    }

    // Clears both zone types from the map before a full redraw.
    private fun hideAllTripNotification() {
        hideStudentTripNotificationCircle()
        hideStudentTripNotificationPolygon()
        hideSchoolTripNotificationCircle()
        hideSchoolTripNotificationPolygon()
        clearStudentTripPolygonMarkers()
        clearSchoolTripPolygonMarkers()
    }

    // Nulling the circle makes the next draw create a fresh circle and marker; the old marker
    // reference is overwritten then.
    private fun hideStudentTripNotificationCircle() {
        studentTripNotificationCircle?.remove()
        studentTripNotificationCircle = null
        studentTripNotificationCircleMarker?.remove()
    }

    // Nulling the polygon lets the drag listener skip it until it is drawn again.
    private fun hideStudentTripNotificationPolygon() {
        studentTripNotificationPolygon?.remove()
        studentTripNotificationPolygon = null
    }

    private fun hideSchoolTripNotificationCircle() {
        schoolTripNotificationCircle?.remove()
        schoolTripNotificationCircle = null
        schoolTripNotificationCircleMarker?.remove()
    }

    private fun hideSchoolTripNotificationPolygon() {
        schoolTripNotificationPolygon?.remove()
        schoolTripNotificationPolygon = null
    }

    // Formats the radius through MeasurementUtils with the language cache and the stored
    // preference.
    private fun updateSeekbarValue(value: Double) {
        binding.transportationScheduleSettingTopLayout.distanceValue.text = MeasurementUtils.getDisplayMeasurement(value, multiLanguageCache, binding.transportationScheduleSettingTopLayout.distanceValue.context, preference)
    }

    // Fills the bottom sheet, tab label, vehicle and route rows, weekdays and title from the trip,
    // then places pickup and drop-off markers and directions; a null trip is ignored.
    internal fun renderUpcomingTrip(upcomingTrip: ShortTransportationRequest?) {
        upcomingTrip ?: return
        val setPickupLabel = getTextFromLanguageCache("general_pickup")
        val setDropOffLabel = getTextFromLanguageCache("general_drop_off")
        val tenantTimeZone =  tenantTimeZoneCache.get(upcomingTrip.student?.tenantId ?: String.empty())
        binding.bottomLayout.transportationScheduleDetailItemInfoBusTop.setTrip(realm, tenantSettingUtils,upcomingTrip,setDropOffLabel,setPickupLabel,tenantTimeZone)
        // For trips from school the first tab is labeled as the drop-off zone.
        if (upcomingTrip.tripType == TripType.FROM_SCHOOL) {
            binding.transportationScheduleSettingTopLayout.tabLayout.getTabAt(0)?.text = "${getTextFromLanguageCache("general_drop_off")} ${getTextFromLanguageCache("general_alertzone")}"
        }
        binding.bottomLayout.highLightTripType.text = String.format(getTextFromLanguageCache("general_trip_type"), upcomingTrip.tripType.toFullString(binding.bottomLayout.highLightTripType.context,multiLanguageCache))
        upcomingTrip.tripType.toFullTripString(binding.bottomLayout.highLightTripType.context,multiLanguageCache)

        binding.bottomLayout.layoutVehicleInformation.vehicleInformationLabel.text = getTextFromLanguageCache("today_trip_vehicle_information")
        binding.bottomLayout.layoutVehicleInformation.routeCodeLabel.text = getTextFromLanguageCache("today_trip_route_code")
        // The callbacks decide visibility: vehicle info replaces the help view when shown, and the
        // route-code row is shown or hidden on its own.
        tenantSettingUtils.renderTripInformation(
            realm = realm,
            tenantId = upcomingTrip.student?.tenantId ?: String.empty(),
            busName = upcomingTrip.vehicle?.vehicleName ?: String.empty(),
            busNumber = upcomingTrip.vehicle?.busNumber ?: String.empty(),
            routeCode = upcomingTrip.routeCode ?: String.empty(),
            displayVehicleInfo = {isShow,vehicleInfo->
                if (isShow) {
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformationLabel.visibility = View.VISIBLE
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformation.visibility = View.VISIBLE
                    binding.bottomLayout.layoutVehicleInformation.viewHelp.visibility = View.GONE
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformation.text = vehicleInfo
                } else {
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformationLabel.visibility = View.GONE
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformation.visibility = View.GONE
                    binding.bottomLayout.layoutVehicleInformation.viewHelp.visibility = View.VISIBLE
                }
            },
            displayRouteInfo = { isShow,routeInfo ->
                if (isShow) {
                    binding.bottomLayout.layoutVehicleInformation.routeCodeLabel.visibility = View.VISIBLE
                    binding.bottomLayout.layoutVehicleInformation.routeCode.visibility = View.VISIBLE
                    binding.bottomLayout.layoutVehicleInformation.routeCode.text = routeInfo
                } else {
                    binding.bottomLayout.layoutVehicleInformation.routeCodeLabel.visibility =  View.GONE
                    binding.bottomLayout.layoutVehicleInformation.routeCode.visibility = View.GONE
                }
            }
        )
        binding.bottomLayout.weekDay.text =
        DayOfWeek.getFrequencyRangeSpannable(upcomingTrip.frequency ?: String.empty(), binding.bottomLayout.weekDay.context,multiLanguageCache)
        upcomingTrip.student?.let {
            binding.transportationScheduleDetailTvTitle.text = String.format(getTextFromLanguageCache("transportation_schedule_detail_title_with_name"),it.firstName ?: String.empty(),String.empty())
        }
        // Map drawing needs the map, an activity, and both pickup and drop-off, whose locations
        // are then asserted non-null; the camera is fit to the trip only before the first camera
        // idle.
        safeLet(googleMap, activity) { gm, activity ->
            safeLet(upcomingTrip.pickup, upcomingTrip.dropOff) { pickup, dropOff ->
                if (!isFirstTime) { updateMapAlertZone() }
                GoogleMapUtils.initMarker(activity, gm, upcomingTrip.tripType, pickup.location?.latitude!!, pickup.location?.longitude!!, true)
                GoogleMapUtils.initMarker(activity, gm, upcomingTrip.tripType, dropOff.location?.latitude!!, dropOff.location?.longitude!!, false)
                upcomingTrip.directions?.let { GoogleMapUtils.drawDirections(activity, gm, it, 15) }
            }
        }
    }

    // Runs on each zone list emission, including after a save: leaves edit mode, clears all
    // shapes, draws the selected tab's zone with a full form update and the others on the map
    // only, then frames every enabled zone with the trip.
    internal fun renderAlertZone(alertZone: List<AlertZone>?) {
        showDisableToggleAlertZoneLayout(false)
        onUpdateAlertZoneSuccess()
        hideAllTripNotification()
        alertZone?.let {
            val points: ArrayList<Location> = ArrayList()
            // The selected tab's zone goes through drawTripsAlertZone, which also refreshes the
            // form; others are only drawn.
            it.map { zone ->
                if(getAlertZoneType() == zone.type){
                    drawTripsAlertZone(zone)
                }else{
                    drawAlertZone(zone)
                }
                // Only zones whose enabled flag is true add points; null counts as disabled.
                zone.enabled?.let { isEnable ->
                    if (isEnable) {
                        zone.alertZoneLocation?.let { alertZoneLocation ->
                            alertZoneLocation.location?.let { location ->
                                points.add(location)
                            }
                        }
                        zone.alertZonePolygonLocation?.let { alertZonePolygonLocation ->
                            alertZonePolygonLocation.vertices?.let { vertices ->
                                vertices.map { latLng ->
                                    points.add(Location(latLng.latitude, latLng.longitude))
                                }
                            }
                        }
                    }
                }
            }
            animateCameraWithAllAlertZone(points)
        }

        // The edit button becomes active only when a trip has loaded.
        if (transportationScheduleDetailsViewModel.upcomingTrip.value != null) {
            binding.btnMore.visibility = View.VISIBLE
            binding.btnMore.setOnClickListener {
                toggleSetting()
            }
        }
        initSettingContainer()
        // Progress is hidden only when exactly two zones arrive; a null list counts as zero.
        if (alertZone?.size.orZero() == 2){
           hideProgress()
        }
    }

    // Appends pickup and drop-off to the given list, which is changed in place, and frames
    // everything when any point exists and the map is ready.
    private fun animateCameraWithAllAlertZone(points: ArrayList<Location>) {
        with(transportationScheduleDetailsViewModel.upcomingTrip.value) {
            this?.pickup?.location?.let { points.add(it) }
            this?.dropOff?.location?.let { points.add(it) }
        }
        if (points.isNotEmpty()){
            googleMap?.let {
                val padding = activity?.let {Utils.convertDpToPixel(20F, requireContext()).toInt() } ?: 10
                GoogleMapUtils.fitLocationsWithPadding(requireContext(),it,300,padding,*points.toTypedArray())
            }
        }
    }

    // Animates to the point at zoom 14; exceptions are printed and otherwise ignored.
    internal fun moveAndZoomToSpecificLocation(location: LatLng) {
        try {
            googleMap?.let {
                val cameraPosition = CameraPosition.builder()
                    .target(location)
                    .zoom(14F)
                    .build()
                it.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Full update for the selected tab: form controls, map shape, time label and address; disabled
    // zones are then removed from the map.
    private fun drawTripsAlertZone(alertZone: AlertZone?) {
        alertZone?.let {
            val isEnabled = alertZone.enabled ?: false
            updateSettingContainer(isEnabled, it)
            drawAlertZone(it)
            setupTimeRangeView(it)
            updateAlertZoneAddress(it)
            if (!isEnabled){
                hideTripNotification(it.type)
            }
        }
    }

    /** Draw the alert zone when it is enabled and update the map padding
     *
     */
    private fun drawAlertZone(alertZone: AlertZone) {
        // Circle or polygon is chosen by alertZoneLocation.type, so a zone without a circle
        // location takes the polygon path.
        if (alertZone.enabled.orFalse()) {
            if (alertZone.alertZoneLocation?.type == "circle") {
                drawAlertZoneCircle(alertZone)
            } else {
                drawAlertZonePolygon(alertZone)
            }
        }

        if (googleMap != null) {
            updateMapViewPadding(behavior.state)
        }
    }

    /** Draw circle alert zone in Google Map View
     *
     */
    private fun drawAlertZoneCircle(alertZone: AlertZone) {
        // Radius priority: unsaved radius, then the saved location's radius, then 0.5 when there
        // is no saved location.
        val radius = tempRadius ?: if (alertZone.alertZoneLocation != null) {
            alertZone.alertZoneLocation?.getRadius()
        } else {
            0.5
        }
        // Center priority: unsaved center, then the saved circle center, then a synchronous
        // geocoder lookup of the saved address.
        val location = if (tempCenterPointCircle != null) {
            Location(tempCenterPointCircle!!.latitude, tempCenterPointCircle!!.longitude)
        } else if (alertZone.alertZoneLocation?.type == "circle") {
            alertZone.alertZoneLocation?.location
        } else  {
            getLocationByAddress(alertZone.alertZoneAddress)
        }
        // Nothing is drawn unless both the center and the radius are known.
        safeLet(location, radius) { location, radius ->
            if (alertZone.type == "STUDENT_TRIPS_ALERTZONE") {
                drawStudentTripCircleNotification(location, radius)
            } else {
                drawSchoolTripCircleNotification(location, radius)
            }
        }
    }

    /** Draw polygon alert zone in Google Map View
     *
     */
    private fun drawAlertZonePolygon(alertZone: AlertZone) {
        // Builds a regular polygon around a center when one exists, the unsaved center first and
        // then the saved circle center, using the active shape's vertex count; otherwise uses the
        // saved vertices.
        val coordinate = mutableListOf<LatLng>()
        if (tempCenterPointCircle != null) {
            coordinate.addAll(getAlertZonePointsByCoordinate(tempCenterPointCircle!!, tempRadius ?: getCurrentRadius()))
        } else if (alertZone.alertZoneLocation?.type == "circle") {
            alertZone.alertZoneLocation?.run {
                coordinate.addAll(getAlertZonePointsByCoordinate(LatLng(latitude, longitude), tempRadius ?: getCurrentRadius()))
            }
        } else {
            coordinate.addAll(alertZone.alertZonePolygonLocation?.vertices ?: emptyList())
        }

        // An empty vertex list draws nothing.
        if (coordinate.isNotEmpty()) {
            if (alertZone.type == "STUDENT_TRIPS_ALERTZONE") {
                drawStudentTripPolygonNotification(coordinate)
            } else {
                drawSchoolTripPolygonNotification(coordinate)
            }
        }
    }

    /** Get list coordinate for alert zone
     */
    private fun getCoordinateFromAlertZone(alertZone: AlertZone, shapeType: ShapeType): List<LatLng> {
        // A saved circle yields a generated polygon around its center; a saved polygon keeps its
        // vertices when its vertex count matches the chosen shape, else a new shape is generated
        // around the geocoded address with radius 0.5. Example: four saved vertices keep their
        // layout for SQUARE but are rebuilt for PENTAGON.
        return if (alertZone.alertZoneLocation != null) {
            getAlertZonePointsByCoordinate(LatLng(alertZone.alertZoneLocation!!.latitude, alertZone.alertZoneLocation!!.longitude), getCurrentRadius())
        } else if (alertZone.alertZonePolygonLocation != null) {
            //keep the saved vertices when the shape type did not change
            if (getOriginalPolygonType(alertZone.alertZonePolygonLocation!!) == shapeType) {
                alertZone.alertZonePolygonLocation!!.vertices
            } else {
                getVerticesByShapeTypeWithAddress(alertZone.alertZoneAddress, 0.5)
            }
        } else {
            emptyList()
        }
    }

    /** Get list coordinate for alert zone with address
     */
    private fun getVerticesByShapeTypeWithAddress(address: String?, radius: Double): List<LatLng> {
        // Geocodes the address to one result and builds the active shape around it; a null
        // address, no result or any exception gives an empty list.
        if (address != null) {
            try {
                val coder = Geocoder(requireContext())
                val list: MutableList<Address>? = coder.getFromLocationName(address, 1)
                if (!list.isNullOrEmpty()) {
                    val location: Address = list[0]
                    return getAlertZonePointsByCoordinate(LatLng(location.latitude, location.longitude), radius)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return arrayListOf()
    }

    /** Get location for an address
     */
    private fun getLocationByAddress(address: String?): Location? {
        // Geocodes the address to one point; a null address, no result or any exception gives
        // null.
        if (address != null) {
            try {
                val coder = Geocoder(requireContext())
                val list: MutableList<Address>? = coder.getFromLocationName(address, 1)
                if (!list.isNullOrEmpty()) {
                    val location: Address = list[0]
                    return Location(location.latitude, location.longitude)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    /** Calculate points of polygon
     */
    internal fun getAlertZonePointsByCoordinate(centerCoordinate: LatLng, radius: Double): List<LatLng> {
        // Vertex count comes from the active shape button, so the result depends on which of the
        // four is selected.
        return GoogleMapUtils.generatePolygonCoordinate(getVerticalNumber(), radius, centerCoordinate)
    }

    /** Get original polygon type when API response data
     */
    private fun getOriginalPolygonType(alertZonePolygonLocation: AlertZonePolygonLocation): ShapeType {
        // Counts 3 to 6 map to their shapes; any other count gives CIRCLE, which never equals a
        // chosen polygon shape, so such vertices are always regenerated.
        return when (alertZonePolygonLocation.vertices.size) {
            3 -> ShapeType.TRIANGLE
            4 -> ShapeType.SQUARE
            5 -> ShapeType.PENTAGON
            6 -> ShapeType.HEXAGON
            else -> ShapeType.CIRCLE
        }
    }

    /** Calculate vertical number based on polygon type
     */
    private fun getVerticalNumber(): Int {
        // Checks the buttons in order and returns the first active one's vertex count, or 0 when
        // none is active.
        return when {
            binding.transportationScheduleSettingTopLayout.btnTriangle.isActive -> 3
            binding.transportationScheduleSettingTopLayout.btnSquare.isActive -> 4
            binding.transportationScheduleSettingTopLayout.btnPentagon.isActive -> 5
            binding.transportationScheduleSettingTopLayout.btnHexagon.isActive -> 6
            else -> 0
        }
    }

    /** Draw alert zone based on zone type (circle or polygon)
     */
    private fun drawAlertZoneByType(alertZoneType: String?, alertZone: AlertZone) {
        // Clears both zone types first, so only the redrawn zone stays on the map.
        hideAllTripNotification()
        if (alertZoneType == "circle") {
            drawAlertZoneCircle(alertZone)
        } else {
            drawAlertZonePolygon(alertZone)
        }
    }

    /** Update alert zone based on shape type
     */
    private fun updateAlertZoneByPolygonType(shapeType: ShapeType) {
        // Rebuilds the selected tab's polygon for a new shape: both polygons are removed, then
        // vertices come from the unsaved center when set, else from the saved zone; no saved zone
        // for the tab means nothing happens.
        transportationScheduleDetailsViewModel.alertZones.value?.find { it.type == getAlertZoneType() }?.also { alertZone ->
            hideStudentTripNotificationPolygon()
            hideSchoolTripNotificationPolygon()
            val coordinate = mutableListOf<LatLng>()
            if (tempCenterPointCircle != null) {
                coordinate.addAll(getAlertZonePointsByCoordinate(tempCenterPointCircle!!, tempRadius ?: getCurrentRadius()))
            } else {
                coordinate.addAll(getCoordinateFromAlertZone(alertZone, shapeType))
            }

            if (getAlertZoneType() == "STUDENT_TRIPS_ALERTZONE") {
                drawStudentTripPolygonNotification(coordinate)
            } else {
                drawSchoolTripPolygonNotification(coordinate)
            }
        }
    }

    /**
     * This function will be called when getting alert zone failed
     */
    internal fun handleGetAlertZoneFailed(canceled: Boolean?) {
        // Always hides progress; only a true flag shows the retry layout, disables the toggle and
        // edit button, and rebinds the edit button when a trip exists.
        hideProgress()
        if (canceled == true) {
            showDisableToggleAlertZoneLayout(true)
            if (transportationScheduleDetailsViewModel.upcomingTrip.value != null) {
                binding.btnMore.visibility = View.VISIBLE
                binding.btnMore.setOnClickListener {
                    toggleSetting()
                }
            }
        }
    }

    /**
     * This function will handle failures reported by the view model
     */
    internal fun handleFailure(failure: Failure?) {
        // Invalid polygon saves get their own dialog, network failures the connection message, and
        // every other failure, including null, the server error.
        when (failure) {
            is AlertZoneFailure.EnableNotificationFailure -> renderServerError()
            is Failure.NetworkConnection -> renderConnectionFailure()
            is AlertZoneFailure.SaveAlertZoneFailure -> renderServerError()
            is AlertZoneFailure.CreateAlertZoneOverMaximum -> renderServerError()
            is AlertZoneFailure.SaveInvalidPolygon -> renderSaveInvalidAlertZone()
            is Failure.ServerError -> renderServerError()
            else -> renderServerError()
        }
        hideProgress()
    }

    /**
     * This function will be called when show the popup
     */
    internal fun handleShowPrompt(isShow: Boolean?) {
        // Hides progress for either value and opens the prompt only for true.
        hideProgress()
        if (isShow == true) {
            showPromptPopup()
        }
    }

    /** Show or hide the retry layout and disable or enable the setting controls
     */
    private fun showDisableToggleAlertZoneLayout(isShow: Boolean) {
        // Showing the retry layout disables the toggle and edit button and makes retry call
        // requestData; hiding reverses this and replaces the retry action with a no-op.
        if (isShow) {
            binding.alertZoneRetryLayout.visibility = View.VISIBLE
            binding.transportationScheduleSettingTopLayout.settingToggle.isEnabled = false
            binding.btnMore.isEnabled = false
            binding.alertZoneRetryButton.setSafeOnClickListener {
                requestData()
            }
        } else {
            binding.alertZoneRetryLayout.visibility = View.GONE
            binding.transportationScheduleSettingTopLayout.settingToggle.isEnabled = true
            binding.btnMore.isEnabled = true
            binding.alertZoneRetryButton.setSafeOnClickListener {  }
        }
    }

    /** Get polygon type from shape button
     */
    internal fun getShapeType(): ShapeType {
        // Only two values come back: CIRCLE when the circle button is active, else POLYGON.
        return if (binding.transportationScheduleSettingTopLayout.btnCircle.isActive) ShapeType.CIRCLE else ShapeType.POLYGON
    }

    private fun showProgress() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.loading.visibility = View.GONE
    }

    // Asks which zone types to enable for the loaded trip and sends one enable flag per type;
    // nothing happens without a trip or activity.
    private fun showPromptPopup() {
        transportationScheduleDetailsViewModel.upcomingTrip.value?.let { nextTrip ->
            activity?.let {
                val dialog = AlertDialog.Builder(it).create()
                val dialogView = layoutInflater.inflate(R.layout.dialog_prompt_trip_alert_zone, null)
                dialog.setView(dialogView)

                val title = dialogView.findViewById<AppCompatTextView>(R.id.tv_title)
                val message = dialogView.findViewById<AppCompatTextView>(R.id.tv_content)
                val submitBtn = dialogView.findViewById<AppCompatButton>(R.id.btn_submit)
                val pickupRadioButton = dialogView.findViewById<MaterialRadioButton>(R.id.radio_pick_up)
                val dropOffRadioButton = dialogView.findViewById<MaterialRadioButton>(R.id.radio_drop_off)
                val bothRadioButton = dialogView.findViewById<MaterialRadioButton>(R.id.radio_both)
                val noneRadioButton = dialogView.findViewById<MaterialRadioButton>(R.id.radio_none)

                title.text = getTextFromLanguageCache("prompt_trip_alert_zone_title")
                message.text = getTextFromLanguageCache("prompt_trip_alert_zone_message")
                submitBtn.text = getTextFromLanguageCache("general_yes")
                pickupRadioButton.text = getTextFromLanguageCache("general_pickup")
                dropOffRadioButton.text = getTextFromLanguageCache("general_drop_off")
                bothRadioButton.text = getTextFromLanguageCache("prompt_trip_alert_zone_both")
                noneRadioButton.text = getTextFromLanguageCache("general_none")

                submitBtn.setOnClickListener {
                    showProgress()
                    // For trips to school the pickup choice enables the student-trip zone and
                    // disables the school-trip one; for other trip types the pair is reversed, and
                    // drop-off mirrors this.
                    if (pickupRadioButton.isChecked) {
                        if (nextTrip.tripType == TripType.TO_SCHOOL) {
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "STUDENT_TRIPS_ALERTZONE")
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "SCHOOL_TRIPS_ALERTZONE")
                        } else {
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "STUDENT_TRIPS_ALERTZONE")
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "SCHOOL_TRIPS_ALERTZONE")
                        }
                    } else if (dropOffRadioButton.isChecked) {
                        if (nextTrip.tripType == TripType.TO_SCHOOL) {
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "SCHOOL_TRIPS_ALERTZONE")
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "STUDENT_TRIPS_ALERTZONE")
                        } else {
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "SCHOOL_TRIPS_ALERTZONE")
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "STUDENT_TRIPS_ALERTZONE")
                        }
                    } else if (bothRadioButton.isChecked) {
                        transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "STUDENT_TRIPS_ALERTZONE")
                        transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "SCHOOL_TRIPS_ALERTZONE")
                    } else if (noneRadioButton.isChecked) {
                        transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "STUDENT_TRIPS_ALERTZONE")
                        transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "SCHOOL_TRIPS_ALERTZONE")
                    }
                    dialog.dismiss()
                }

                // Not cancelable, so the submit button is the only way to close it.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    // Failure callback passed to each notification update; each failing call hides progress and
    // shows the server error.
    private fun enableAlertZoneFailure() {
        hideProgress()
        renderServerError()
    }

    // Shows the invalid polygon message with an OK button; skipped while detached.
    private fun renderSaveInvalidAlertZone() {
        activity?.let {
            val message = getTextFromLanguageCache("invalid_alert_zone_shape_polygon")
            val okCaption = getTextFromLanguageCache("general_ok")
            DialogHelper.showAlertDialog(it, message, okCaption)
        }
    }
}
