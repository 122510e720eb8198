package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.view.View
import android.widget.SeekBar
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.view.ShapeButton
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle

class TransportationScheduleDetailsFragment :
    BaseFragment<FragmentTransportationScheduleDetailBinding>(),
    TimePickerDialog.OnTimeSetListener, OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener {

    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel

    private var schoolTripNotificationCircle: Circle? = null
    private var studentTripNotificationCircle: Circle? = null
    private var tempRadius: Double? = null

    private fun initSettingContainer() {
        getSettingContainerHeight()
        binding.transportationScheduleSettingTopLayout.apply {
            settingToggle.setOnCheckedChangeListener { _, isChecked ->
                toggleSettingOnOff(isChecked)
            }
            distance.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress counts tenths of a mile, so progress 5 means 0.5. The value is kept
                    // in tempRadius so that switching from polygon to circle can reuse it.
                    tempRadius = (progress.toDouble() / 10)
                    updateSeekbarValue(value = (progress.toDouble() / 10))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val values = (seekBar.progress.toDouble() / 10)
                    // Seekbar value is in miles; circle radius is in meters
                    if (getAlertZoneType() == "STUDENT_TRIPS_ALERTZONE") {
                        // Converts tenths of a mile to meters. For example, progress 5 gives 0.5
                        // mi, and 0.5 / 0.000621371 ≈ 804.7 m. The radius changes only when the
                        // drag ends, while the label follows every step.
                        studentTripNotificationCircle?.radius = (values / 0.000621371)
                    } else {
                        schoolTripNotificationCircle?.radius = (values / 0.000621371)
                    }
                }
            })
            settingContainer.setSafeOnClickListener { }

            btnCircle.setSafeOnClickListener {
                // Clicking the shape that is already active does nothing. This keeps exactly one
                // of circle or polygon selected.
                if (!binding.transportationScheduleSettingTopLayout.btnCircle.isActive()) {
                    updateVisibilityAlertZoneShapeType()
                    val alertZones = transportationScheduleDetailsViewModel.alertZones.value
                    // With no zones loaded, or none matching the current type, only the visibility
                    // swaps and nothing is drawn.
                    if (alertZones != null) {
                        val alertZoneType = getAlertZoneType()
                        val alertZone = alertZones.firstOrNull { it.type == alertZoneType }
                        if (alertZone != null) {
                            val isAlertZonePolygon =
                                alertZone.alertZonePolygonLocation?.type == "Polygon"
                            if (isAlertZonePolygon) {
                                // If the stored zone is a polygon, it has no radius to show. The
                                // last slider value is used, or 0.5 if the slider was never moved.
                                updateTripSettingValue(tripSettingValue = tempRadius ?: 0.5)
                            }
                            drawAlertZoneByType(alertZoneType = "circle", alertZone = alertZone)
                        }
                    }
                }
            }
            btnPolygon.setSafeOnClickListener {
                if (!binding.transportationScheduleSettingTopLayout.btnPolygon.isActive()) {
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
                // An active shape ignores clicks, so one polygon shape always stays selected.
                if (!btnTriangle.isActive()) {
                    // This turns the clicked shape on. It then switches off the first other shape
                    // that is now also active. Only one is switched off, so this relies on at most
                    // one shape having been active before.
                    btnTriangle.setActiveState(!btnTriangle.isActive())
                    if (btnTriangle.isActive() == btnSquare.isActive()) {
                        btnSquare.setActiveState(!btnSquare.isActive())
                    } else if (btnTriangle.isActive() == btnPentagon.isActive()) {
                        btnPentagon.setActiveState(!btnPentagon.isActive())
                    } else if (btnTriangle.isActive() == btnHexagon.isActive()) {
                        btnHexagon.setActiveState(!btnHexagon.isActive())
                    }
                    updateAlertZoneByPolygonType(shapeType = ShapeButton.ShapeType.TRIANGLE)
                }
            }
            btnSquare.setSafeOnClickListener {
                if (!btnSquare.isActive()) {
                    btnSquare.setActiveState(!btnSquare.isActive())
                    if (btnSquare.isActive() == btnTriangle.isActive()) {
                        btnTriangle.setActiveState(!btnTriangle.isActive())
                    } else if (btnSquare.isActive() == btnPentagon.isActive()) {
                        btnPentagon.setActiveState(!btnPentagon.isActive())
                    } else if (btnSquare.isActive() == btnHexagon.isActive()) {
                        btnHexagon.setActiveState(!btnHexagon.isActive())
                    }
                    updateAlertZoneByPolygonType(shapeType = ShapeButton.ShapeType.SQUARE)
                }
            }

            btnPentagon.setSafeOnClickListener {
                if (!btnPentagon.isActive()) {
                    btnPentagon.setActiveState(!btnPentagon.isActive())
                    if (btnPentagon.isActive() == btnSquare.isActive()) {
                        btnSquare.setActiveState(!btnSquare.isActive())
                    } else if (btnPentagon.isActive() == btnTriangle.isActive()) {
                        btnTriangle.setActiveState(!btnTriangle.isActive())
                    } else if (btnPentagon.isActive() == btnHexagon.isActive()) {
                        btnHexagon.setActiveState(!btnHexagon.isActive())
                    }
                    updateAlertZoneByPolygonType(shapeType = ShapeButton.ShapeType.PENTAGON)
                }
            }

            btnHexagon.setSafeOnClickListener {
                if (!btnHexagon.isActive()) {
                    btnHexagon.setActiveState(!btnHexagon.isActive())
                    if (btnHexagon.isActive() == btnSquare.isActive()) {
                        btnSquare.setActiveState(!btnSquare.isActive())
                    } else if (btnHexagon.isActive() == btnPentagon.isActive()) {
                        btnPentagon.setActiveState(!btnPentagon.isActive())
                    } else if (btnHexagon.isActive() == btnTriangle.isActive()) {
                        btnTriangle.setActiveState(!btnTriangle.isActive())
                    }
                    updateAlertZoneByPolygonType(shapeType = ShapeButton.ShapeType.HEXAGON)
                }
            }
        }
    }

    /**
     * Shows the radius controls for circle or the node controls for polygon, following the new
     * active button.
     */
    private fun updateVisibilityAlertZoneShapeType() {
        binding.transportationScheduleSettingTopLayout.apply {
            // Both buttons are flipped, not set. This relies on exactly one being active
            // beforehand, so the pair swaps. Callers only reach here when the clicked button is
            // inactive.
            btnCircle.setActiveState(!btnCircle.isActive())
            btnPolygon.setActiveState(!btnPolygon.isActive())
            constraintAlertZoneCircle.setVisibility(
                if (btnCircle.isActive()) View.VISIBLE else View.GONE
            )
            constraintAlertZoneNodes.setVisibility(
                if (btnPolygon.isActive()) View.VISIBLE else View.GONE
            )
        }
    }
}
