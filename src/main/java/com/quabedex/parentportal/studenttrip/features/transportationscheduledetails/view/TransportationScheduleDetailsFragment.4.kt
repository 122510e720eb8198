package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.location.Geocoder
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.RelativeLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TransportationScheduleDetailsFragment: BaseFragment<FragmentTransportationScheduleDetailBinding>(),
    TimePickerDialog.OnTimeSetListener,
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener
{

    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel

    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>

    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var settingContainerGlobalLayoutListener: OnGlobalLayoutListener? = null
    private var settingContainerHeight = 0
    private var bottomSheetExpandedHeight = 0
    private var bottomSheetCollapsedHeight = 0
    private var detailItemInfoBusTopHeight = 0



    private fun revertAlertZoneInfo() {
        transportationScheduleDetailsViewModel.alertZones.value?.let { alertZones ->
            val alertZoneType = getAlertZoneType()
            alertZones.find { it.type == alertZoneType }?.let { zone ->
                val enabled = zone.enabled ?: false
                // Only circle zones carry a radius, so polygon zones leave the current setting
                // value as it is.
                if (zone.alertZoneLocation?.type == "circle") {
                    updateTripSettingValue(zone.alertZoneLocation.getRadius())
                }
                binding.transportationScheduleSettingTopLayout.instructionSettingDisabled.visibility = if (enabled) View.GONE else View.VISIBLE
                binding.transportationScheduleSettingTopLayout.settingToggle.isChecked = enabled
                updateAlertZoneAddress(zone)
                binding.transportationScheduleSettingTopLayout.transportationScheduleDetailTimeValue.text = zone.toTimeRangeString(requireContext())
                // A disabled zone must not keep its notification drawn on the map.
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
        return if (binding.transportationScheduleSettingTopLayout.tabLayout.selectedTabPosition == 0) {
            "STUDENT_TRIPS_ALERTZONE"
        } else {
            "SCHOOL_TRIPS_ALERTZONE"
        }
    }

    private fun getAlertZoneLocationType(): String {
        // Any state other than an active circle button means a polygon zone.
        return if (binding.transportationScheduleSettingTopLayout.btnCircle.isActive) {
            "circle"
        } else {
            "Polygon"
        }
    }

    private fun initializeMapView() {
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.my_bus_map)
        // The layout must contain a map fragment with this id. A null result makes this non-null
        // cast throw.
        mapFragment = supportMapFragment as SupportMapFragment
        // Map-dependent work waits for onMapReady; googleMap stays null until then.
        mapFragment?.getMapAsync(this)
    }



    private fun setupTimeRangeView(alertZone: AlertZone) {
        activity?.run {
            val containerView = binding.transportationScheduleSettingTopLayout
            containerView.transportationScheduleDetailTimeValue.text = alertZone.toTimeRangeString(this)
            containerView.transportationScheduleDetailTimeValue.setOnClickListener {
                val currentTime = Calendar.getInstance()
                val alertZoneType = getAlertZoneType()
                // The picker opens at the current hour and minute; false selects 12-hour mode.
                val tpd = TimePickerDialog.newInstance(this@TransportationScheduleDetailsFragment,
                    currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE], false)
                // The view model configures the picker for the selected zone type before it is
                // shown.
                transportationScheduleDetailsViewModel.setupTimeRangePicker(tpd, alertZoneType)
                tpd.setTabIndicators(
                    this@TransportationScheduleDetailsFragment.getTextFromLanguageCache("geofence_editor_start_time"),
                    this@TransportationScheduleDetailsFragment.getTextFromLanguageCache("geofence_editor_end_time"))
                tpd.show(activity?.fragmentManager,
                    this@TransportationScheduleDetailsFragment.getString(R.string.geofence_editor_time_picker_dialog))
            }
        }
    }

    private fun updateAlertZoneAddress(alertZone: AlertZone) {
        // A stored address wins. Reverse geocoding runs only when none is stored, and an empty
        // text is shown only when the zone has no location either.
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

    private fun renderAddressFromLocation(lat: Double, lon: Double) {
        try {
            val geocoder = Geocoder(requireContext())
            val addresses = geocoder.getFromLocation(lat, lon, 1)
            // An empty result list makes addresses[0] throw. The catch below turns that, or a
            // Geocoder I/O failure, into an empty address.
            if (addresses != null) {
                binding.transportationScheduleSettingTopLayout.tvAddress.text = addresses[0].getAddressLine(0)
            } else {
                binding.transportationScheduleSettingTopLayout.tvAddress.text = String.empty()
            }
        } catch (e: Exception) {
            binding.transportationScheduleSettingTopLayout.tvAddress.text = String.empty()
        }
    }



    private fun toggleSettingOnOff(isEnabled: Boolean) {
        binding.transportationScheduleSettingTopLayout.instructionSettingDisabled.visibility = if (isEnabled) View.GONE else View.VISIBLE
        binding.transportationScheduleSettingTopLayout.settingContainerOn.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.transportationScheduleSettingTopLayout.tvWeekDay.visibility = if (isEnabled) View.VISIBLE else View.GONE



        if (isEnabled) {
            // redraw after 100ms on the main thread
            Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reDrawNotification() }
        } else {
            // Switching the setting off removes the selected zone's notification immediately
            // rather than after a delay.
            hideTripNotification(getAlertZoneType())
        }
    }


    private fun reDrawNotification() {
        Log.d("TransportationDetails", "reDrawNotification")
        // Nothing is drawn or framed unless an upcoming trip is loaded.
        val hasTrip = transportationScheduleDetailsViewModel.upcomingTrip.value != null
        if (hasTrip) {
            val alertZonesList = transportationScheduleDetailsViewModel.alertZones.value

            alertZonesList?.find { it.type ==  getAlertZoneType()}?.run {
                updateAlertZoneShape(this)


                val location = alertZoneLocation?.location
                val radius = getCurrentRadius()


                // Any type other than the student type is drawn as a school-trip zone.
                if (type == "STUDENT_TRIPS_ALERTZONE") {
                    // Any location type other than "circle" is drawn as a polygon; missing
                    // vertices become an empty list.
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

                // The camera is fitted after drawing. The padding is 20dp converted to pixels, or
                // 10 when no activity is attached.
                if (alertZoneLocation?.type == "circle") {
                    location?.let {
                        googleMap?.let { map ->
                            GoogleMapUtils.fitLocationsWithPadding(
                                requireContext(), map, 300,
                                activity?.let { mActivity -> Utils.convertDpToPixel(20F, mActivity).toInt() } ?: 10, it)
                        }
                    }
                } else {
                    // The polygon vertices are copied into Location objects so the camera can
                    // frame every vertex. With no vertices, no locations are passed.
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


    private fun getSettingContainerHeight() {
        // Kept in a field so the same listener instance can be referenced later. It reads
        // bindingOrNull because layout callbacks can still arrive after the view binding is gone.
        settingContainerGlobalLayoutListener = OnGlobalLayoutListener {
            bindingOrNull?.let { currentBinding ->
                settingContainerHeight = currentBinding.transportationScheduleSettingTopLayout.settingContainer.measuredHeight
                // Map padding depends on this container's height, so it is recomputed for the
                // current sheet state whenever the container is laid out.
                updateMapViewPadding(behavior.state)
            }
        }

        binding.transportationScheduleSettingTopLayout.settingContainer.viewTreeObserver.addOnGlobalLayoutListener(settingContainerGlobalLayoutListener)
    }

    private fun getBottomSheetHeight() {
        val rootBottomSheet = binding.bottomLayout.transportationScheduleDetailsBottomSheet
        // This listener is never removed, so it runs on every layout pass. The expanded height,
        // peek height and map padding therefore follow any change in the sheet's content size.
        rootBottomSheet.viewTreeObserver.addOnGlobalLayoutListener {
            bottomSheetExpandedHeight = rootBottomSheet.measuredHeight
            setPeekHeight()
            updateMapViewPadding(behavior.state)
        }
    }

    private fun getBottomSheetPeekHeight() {
        // This is the fixed part of the peek height; the measured bus-top height is added in
        // setPeekHeight.
        bottomSheetCollapsedHeight = resources.getDimension(R.dimen.transportation_schedule_details_bottom_sheet_peek_height).toInt()

        binding.bottomLayout.transportationScheduleDetailItemInfoBusTop.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first call, so the bus-top height is measured once, after the
                // first layout gives it a real size.
                binding.bottomLayout.transportationScheduleDetailItemInfoBusTop.viewTreeObserver.removeOnGlobalLayoutListener(this)

                detailItemInfoBusTopHeight = binding.bottomLayout.transportationScheduleDetailItemInfoBusTop.height
                setPeekHeight()
            }
        })
    }


}
