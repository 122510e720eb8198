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

class TransportationScheduleDetailsFragment : BaseFragment<FragmentTransportationScheduleDetailBinding>(
    FragmentTransportationScheduleDetailBinding::inflate
),
    TimePickerDialog.OnTimeSetListener,
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMapClickListener
{
    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    @Inject
    lateinit var navigator: Navigator

    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel

    private var appBarHeight = 0

    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>

    private var bottomSheetCollapsedHeight = 0

    private var bottomSheetExpandedHeight = 0

    private var detailItemInfoBusTopHeight = 0

    // The from/to fields stay null until the picker returns a valid range.
    private var fromTimeHour: Int? = null

    private var fromTimeMinute: Int? = null

    private var toTimeHour: Int? = null

    private var toTimeMinute: Int? = null

    private var googleMap: GoogleMap? = null

    // False until the first onCameraIdle call.
    private var isFirstTime = false

    private var lastZoom = 0f

    private var mapFragment: SupportMapFragment? = null

    private var placeAutocompleteActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    private var schoolTripNotificationCircle: Circle? = null

    private var schoolTripNotificationCircleMarker: Marker? = null

    private var schoolTripNotificationPolygon: Polygon? = null

    private var settingContainerGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var settingContainerHeight = 0

    private var studentTripNotificationCircle: Circle? = null

    private var studentTripNotificationCircleMarker: Marker? = null

    private var studentTripNotificationPolygon: Polygon? = null

    // Holds the circle center chosen by the last map tap in edit mode.
    private var tempCenterPointCircle: LatLng? = null

    private var tempRadius: Double? = null

    private var studentTripNotificationPolygonMarkers = ArrayList<Marker>()

    private var schoolTripNotificationPolygonMarkers = ArrayList<Marker>()

    // Cleared in onCameraIdle, but never by the first idle event.
    private val isAnimation = AtomicBoolean(false)

    companion object {
        const val TAG = "TransportationDetails"

        fun newInstance() = TransportationScheduleDetailsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        // Observers are attached in onCreate, so this happens once per fragment instance, not each
        // time the view is recreated.
        transportationScheduleDetailsViewModel =
            ViewModelProviders.of(this, viewModelFactory)[TransportationScheduleDetailsViewModel::class.java].apply {
                observe(upcomingTrip, ::handleUpcomingTrip)
                observe(alertZones, ::handleAlertZones)
                observe(isGetAlertZoneFailed, ::handleGetAlertZoneFailed)
                observe(needShowPrompt, ::handleNeedShowPrompt)
                observeFailure(failure, ::handleFailure)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        initPlaceAutocompleteActivityResultLauncher()
        handleScaleTextSize()
        Analytics.setCurrentScreen(activity, "screen_transportation_schedule_details")
    }

    private fun handleScaleTextSize() {
        context?.apply {
            binding.bottomLayout.highLightTripType.scaleTextSize(resources.configuration)
            binding.bottomLayout.weekDay.scaleTextSize(resources.configuration)
        }
    }

    override fun onDestroy() {
        // The view model is disposed in onDestroy, not onDestroyView, so it survives view
        // recreation.
        transportationScheduleDetailsViewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The layout listener is taken off the container's observer when the view is destroyed, so
        // it stops being called for that view.
        settingContainerGlobalLayoutListener?.apply {
            binding.transportationScheduleSettingTopLayout.settingContainer.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
        }
        super.onDestroyView()
    }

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

    override fun onTimeSet(
        view: RadialPickerLayout?,
        hourOfDay: Int,
        minute: Int,
        hourOfDayEnd: Int,
        minuteEnd: Int
    ) {
        val startTotalMinute = hourOfDay * 60 + minute
        val endTotalMinute = hourOfDayEnd * 60 + minuteEnd
        // Only same-day ranges are accepted: 22:30 to 06:00 gives 1350 and 360 minutes and is
        // rejected. Equal times are rejected too. On rejection the stored from/to values and the
        // label stay as they were.
        if (endTotalMinute <= startTotalMinute) {
            activity?.apply {
                DialogHelper.showAlertDialog(this, getTextFromLanguageCache("geofence_editor_error_invalid_time_range"), getTextFromLanguageCache("general_ok"))
            }
            return
        }
        // These are written only after the range passes the check above, so they always hold a
        // start earlier than the end.
        fromTimeHour = hourOfDay
        fromTimeMinute = minute
        toTimeHour = hourOfDayEnd
        toTimeMinute = minuteEnd
        // The Calendar keeps today's date and the current seconds. Only hour and minute are set,
        // and only those reach the label.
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

    override fun onMapReady(map: GoogleMap) {
        Log.d(TAG, "onMapReady")
        this.googleMap = map
        requestData()
        this.googleMap?.setOnCameraIdleListener(this)
        this.googleMap?.setOnCameraMoveListener(this)
        this.googleMap?.setOnMapClickListener(this)
        // Map padding is set from the bottom sheet's state at the moment the map becomes ready.
        updateMapViewPadding(behavior.state)
    }

    // The first idle event only sets isFirstTime. From the second one on, a pending isAnimation
    // flag is cleared.
    override fun onCameraIdle() {
        if (isFirstTime) {
            if (isAnimation.get()) isAnimation.set(false)
        } else {
            isFirstTime = true
        }

        // If the map is gone, 14 is used as the zoom.
        lastZoom = googleMap?.cameraPosition?.zoom ?: 14.0f
        Log.d(TAG, "onCameraIdle")
    }

    override fun onCameraMove() {
        Log.d(TAG, "onCameraMove")
    }

    override fun onMapClick(latlng: LatLng) {
        // Taps move the zone only while editing a circle zone. Other zone types ignore map taps.
        if (isEditAlertZone() && getAlertZoneLocationType() == "circle") {
            updateAlertZoneLocation(latlng)
            // Stores the tapped point as the pending circle center.
            tempCenterPointCircle = latlng
        }

    }

    // Both conditions are needed: the toggle checked and the settings container shown.
    private fun isEditAlertZone() =
        binding.transportationScheduleSettingTopLayout.settingToggle.isChecked && binding.transportationScheduleSettingTopLayout.settingContainer.visibility == View.VISIBLE

    // A null location does nothing. Any zone type other than STUDENT_TRIPS_ALERTZONE moves the
    // school-trip circle and marker. Only the circle and marker that already exist are moved, but
    // the address lookup runs either way.
    private fun updateAlertZoneLocation(latLng: LatLng?) {
        latLng?.let {
            if (getAlertZoneType() == "STUDENT_TRIPS_ALERTZONE") {
                studentTripNotificationCircle?.apply { center = it }
                studentTripNotificationCircleMarker?.apply { position = it }
            } else {
                schoolTripNotificationCircle?.apply { center = it }
                schoolTripNotificationCircleMarker?.apply { position = it }
            }
            renderAddressFromLocation(it.latitude, it.longitude)
        }
    }

    private fun initializeView() {
        // behavior is assigned before the map is set up, because onMapReady reads behavior.state.
        behavior = BottomSheetBehavior.from(binding.bottomLayout.transportationScheduleDetailsBottomSheet)
        initializeMapView()
        setupAlertZoneViews()
        initTabLayoutAlertZone()
        handleListeners()
        getAppBartHeight()
        getBottomSheetHeight()
        getBottomSheetPeekHeight()
    }


}
