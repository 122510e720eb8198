package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.extension.radius
import com.quabedex.parentportal.busfollowed.view.ShapeButton
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TransportationScheduleDetailsFragment : BaseFragment<FragmentTransportationScheduleDetailBinding>(),
    TimePickerDialog.OnTimeSetListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener {

    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>
    private var detailItemInfoBusTopHeight: Int = 0
    private var bottomSheetExpandedHeight: Int = 0
    private var bottomSheetCollapsedHeight: Int = 0

    //View height
    private var settingContainerHeight = 0
    private var appBarHeight = 0

    //Map
    private var googleMap: GoogleMap? = null

    private fun setPeekHeight() {
        if (bottomSheetExpandedHeight != 0 && detailItemInfoBusTopHeight != 0) {
            // Peek height is the expanded sheet height minus the bus-info header, e.g. 900 - 300
            // gives a 600 px peek. The guard skips this until both heights are nonzero.
            bottomSheetCollapsedHeight = bottomSheetExpandedHeight - detailItemInfoBusTopHeight
            behavior.peekHeight = bottomSheetCollapsedHeight
        }
    }

    private fun getAppBartHeight() {
        activity?.let {
            val styledAttributes =
                it.applicationContext.theme.obtainStyledAttributes(
                    intArrayOf(
                        android.R.attr.actionBarSize
                    )
                )
            // Falls back to 0 when the theme does not define actionBarSize.
            appBarHeight = styledAttributes.getDimension(0, 0f).toInt()
            // The TypedArray from obtainStyledAttributes must be recycled once read.
            styledAttributes.recycle()
        }
    }

    private fun updateMapViewPadding(state: Int, slideOffset: Float = 0f) {
        activity?.let {
            val pixels = 20
            val padding = Utils.convertDpToPixel(pixels.toFloat(), it).toInt()
            val updateHeight = when {
                // A visible settings panel takes priority over the sheet state, so the map padding
                // matches the panel instead of the sheet.
                binding.transportationScheduleSettingTopLayout.settingContainer.visibility == View.VISIBLE -> settingContainerHeight
                state == BottomSheetBehavior.STATE_EXPANDED -> bottomSheetExpandedHeight
                state == BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetCollapsedHeight
                else -> bottomSheetCollapsedHeight + ((bottomSheetExpandedHeight - bottomSheetCollapsedHeight) * slideOffset).toInt()
            }
            // Bottom padding keeps map content above whatever covers the lower part of the screen;
            // the other sides get a fixed 20 dp.
            googleMap?.setPadding(padding, padding, padding, updateHeight)
        }
    }

    private fun updateMapAlertZone() {
        Log.d("TransportationDetails", "updateMapAlertZone")
        // Falls back to 10 raw pixels when the fragment has no activity.
        val padding = activity?.let { Utils.convertDpToPixel(20f, it).toInt() } ?: 10
        googleMap?.apply {
            // Without an upcoming trip this returns from the whole method and the camera does not
            // move.
            val trip = transportationScheduleDetailsViewModel.upcomingTrip.value ?: return
            val alertZone = transportationScheduleDetailsViewModel.alertZones.value
            // Only the first alert zone is framed. With no zones or no zone location, the camera
            // fits pickup and drop-off only.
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

    private fun updateSettingContainer(isEnable: Boolean, alertZone: AlertZone) {
        binding.transportationScheduleSettingTopLayout.apply {
            instructionSettingDisabled.visibility = if (isEnable) View.GONE else View.VISIBLE
            settingToggle.isChecked = isEnable
            settingContainerOn.visibility = if (isEnable) View.VISIBLE else View.GONE
            // The day text is filled even when alerts are disabled, so it is ready when the toggle
            // turns on. A missing frequency becomes an empty string.
            tvWeekDay.text = DayOfWeek.getFrequencyRangeSpannable(
                alertZone.tripFrequency ?: String.empty(),
                requireContext(),
                multiLanguageCache
            )
            tvWeekDay.visibility = if (isEnable) View.VISIBLE else View.GONE
        }

        updateAlertZoneShape(alertZone)
    }

    private fun updateAlertZoneShape(alertZone: AlertZone) {
        // Only the exact type "circle" counts as a circle. Any other type, or a missing location,
        // shows the polygon controls.
        val isCircleAlert = alertZone.alertZoneLocation?.type == "circle"
        if (isCircleAlert) {
            // A missing radius goes through orZero before the trip setting is updated. The seekbar
            // is then set from getCurrentRadius.
            alertZone.alertZoneLocation.radius.orZero().run {
                updateTripSettingValue(this)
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

    private fun updateAlertZoneNodesState(polygonType: ShapeButton.ShapeType?) {
        // A null or unlisted polygon type leaves all four node buttons as they were.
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

}
