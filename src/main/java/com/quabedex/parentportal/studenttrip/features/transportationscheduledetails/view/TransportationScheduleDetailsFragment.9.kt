package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.RelativeLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.orFalse
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import com.quabedex.parentportal.busfollowed.view.ShapeButton.ShapeType
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZonePolygonLocation
import com.quabedex.parentportal.studenttrip.features.home.failure.AlertZoneFailure
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TransportationScheduleDetailsFragment: BaseFragment<FragmentTransportationScheduleDetailBinding>(), TimePickerDialog.OnTimeSetListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener {

    private var googleMap: GoogleMap? = null
    private lateinit var transportationScheduleDetailsViewModel :TransportationScheduleDetailsViewModel
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>

    /**
     * When non-null, this and tempRadius override the zone's saved centre and radius in every draw
     * path.
     */
    internal var tempCenterPointCircle: LatLng? = null
    internal var tempRadius: Double? = null

    /** Draw the alert zone when it is enabled and update the map padding
     *
     */
    private fun drawAlertZone(alertZone: AlertZone) {
        if (alertZone.enabled.orFalse()) {
            // Any type other than "circle", including a missing location, takes the polygon path.
            if (alertZone.alertZoneLocation?.type == "circle") {
                drawAlertZoneCircle(alertZone)
            } else {
                drawAlertZonePolygon(alertZone)
            }
        }

        // Padding needs the map to be ready, and behavior must already be initialized.
        if (googleMap != null) {
            updateMapViewPadding(behavior.state)
        }
    }

    /** Draw circle alert zone in Google Map View
     *
     */
    private fun drawAlertZoneCircle(alertZone: AlertZone) {
        // A non-null tempRadius overrides the saved radius. 0.5 is used only when the zone has no
        // alertZoneLocation at all.
        val radius = tempRadius ?: if (alertZone.alertZoneLocation != null) {
            alertZone.alertZoneLocation?.getRadius()
        } else {
            0.5
        }
        // The centre comes from the unsaved edit in tempCenterPointCircle first, then the saved
        // circle location, and only then from geocoding the address. getFromLocationName is a
        // blocking lookup.
        val location = if (tempCenterPointCircle != null) {
            Location(tempCenterPointCircle!!.latitude, tempCenterPointCircle!!.longitude)
        } else if (alertZone.alertZoneLocation?.type == "circle") {
            alertZone.alertZoneLocation?.location
        } else  {
            getLocationByAddress(alertZone.alertZoneAddress)
        }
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
        val coordinate = mutableListOf<LatLng>()
        // A polygon is rebuilt around a known centre, from the edit or the saved circle, using the
        // radius of the current edit. Saved vertices are used only when neither centre exists.
        if (tempCenterPointCircle != null) {
            coordinate.addAll(getAlertZonePointsByCoordinate(tempCenterPointCircle!!, tempRadius ?: currentRadius))
        } else if (alertZone.alertZoneLocation?.type == "circle") {
            alertZone.alertZoneLocation?.run {
                coordinate.addAll(getAlertZonePointsByCoordinate(LatLng(latitude, longitude), tempRadius ?: currentRadius))
            }
        } else {
            coordinate.addAll(alertZone.alertZonePolygonLocation?.vertices ?: emptyList())
        }

        // An empty list means the zone could not be resolved, and nothing is drawn.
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
        // A circle location takes priority over polygon vertices when both are present.
        return if (alertZone.alertZoneLocation != null) {
            getAlertZonePointsByCoordinate(LatLng(alertZone.alertZoneLocation!!.latitude, alertZone.alertZoneLocation!!.longitude), currentRadius)
        } else if (alertZone.alertZonePolygonLocation != null) {
            //keep the saved vertices when the shape type did not change
            if (getOriginalPolygonType(alertZone.alertZonePolygonLocation!!) == shapeType) {
                alertZone.alertZonePolygonLocation!!.vertices
            } else {
                // When the shape type changed, new vertices are generated around the geocoded
                // address with radius 0.5 instead of the saved ones.
                getVerticesByShapeTypeWithAddress(alertZone.alertZoneAddress, 0.5)
            }
        } else {
            emptyList()
        }
    }

    /** Get list coordinate for alert zone with address
     */
    private fun getVerticesByShapeTypeWithAddress(address: String?, radius: Double): List<LatLng> {
        if (address != null) {
            try {
                val coder = Geocoder(requireContext())
                val list: MutableList<Address>? = coder.getFromLocationName(address, 1)
                // Only the first match is used, since at most one result is requested.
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
        return GoogleMapUtils.generatePolygonCoordinate(getVerticalNumber(), radius, centerCoordinate)
    }

    /** Get original polygon type when API response data
     */
    private fun getOriginalPolygonType(alertZonePolygonLocation: AlertZonePolygonLocation): ShapeType {
        // Only 3 to 6 vertices map to a named shape. Any other count, including 0, is treated as
        // CIRCLE, so saved vertices are kept only if CIRCLE is the requested type.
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
        // The first active button wins, checked from triangle to hexagon. It gives 0 when the
        // circle is active or no button is.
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
        // Both shapes are hidden first so a zone switching between circle and polygon does not
        // leave the old shape on the map.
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
        // This does nothing when zones are not loaded or none matches alertZoneType.
        transportationScheduleDetailsViewModel.alertZones.value?.find { it.type == alertZoneType }?.also { alertZone ->
            hideStudentTripNotificationPolygon()
            hideSchoolTripNotificationPolygon()
            // The centre of an in-progress edit takes priority over the zone's saved geometry.
            val coordinate = mutableListOf<LatLng>()
            if (tempCenterPointCircle != null) {
                coordinate.addAll(getAlertZonePointsByCoordinate(tempCenterPointCircle!!, tempRadius ?: currentRadius))
            } else {
                coordinate.addAll(getCoordinateFromAlertZone(alertZone, shapeType))
            }

            if (alertZoneType == "STUDENT_TRIPS_ALERTZONE") {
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
        hideProgress()
        // Only an explicit cancel shows the retry layout. False or null just hides progress.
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
    internal fun handleFailure(failure: Failure) {
        // Only network and invalid-polygon failures get their own message. Every other failure
        // renders the server error.
        when (failure) {
            is AlertZoneFailure.EnableNotificationFailure -> renderServerError()
            is Failure.NetworkConnection -> renderConnectionFailure()
            is AlertZoneFailure.SaveAlertZoneFailure -> renderServerError()
            is AlertZoneFailure.CreateAlertZoneOverMaximum -> renderServerError()
            is AlertZoneFailure.SaveInvalidPolygon -> renderSaveInvalidAlertZone()
            is Failure.ServerError -> renderServerError()
            else -> renderServerError()
        }
        // Progress is hidden after every failure, whichever branch ran.
        hideProgress()
    }

    /**
     * This function will be called when show the popup
     */
    internal fun handleShowPrompt(isShow: Boolean?) {
        hideProgress()
        if (isShow == true) {
            showPromptPopup()
        }
    }

    /** Show or hide the retry layout and disable or enable the setting controls
     */
    private fun showDisableToggleAlertZoneLayout(isShow: Boolean) {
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
            // The retry listener is replaced with a no-op while the layout is hidden.
            binding.alertZoneRetryButton.setSafeOnClickListener {  }
        }
    }

    /** Get polygon type from shape button
     */
    internal fun getShapeType(): ShapeType {
        // Every non-circle shape is reported as POLYGON, not as the specific shape.
        return if (binding.transportationScheduleSettingTopLayout.btnCircle.isActive) ShapeType.CIRCLE else ShapeType.POLYGON
    }
}
