package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

class TransportationScheduleDetailsFragment : BaseFragment<FragmentTransportationScheduleDetailBinding>(),
    TimePickerDialog.OnTimeSetListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener {

    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel

    // map
    private var googleMap: GoogleMap? = null
    private var studentTripNotificationCircle: Circle? = null
    private var studentTripNotificationCircleMarker: Marker? = null
    private var studentTripNotificationPolygon: Polygon? = null
    private var schoolTripNotificationCircle: Circle? = null
    private var schoolTripNotificationCircleMarker: Marker? = null
    private var schoolTripNotificationPolygon: Polygon? = null
    private var studentTripNotificationPolygonMarkers = arrayListOf<Marker>()
    private var schoolTripNotificationPolygonMarkers = arrayListOf<Marker>()

    private fun updateTripSettingValue(tripSettingValue: Double) {
        val tenantAlertZoneSettingEntity = transportationScheduleDetailsViewModel.getTenantAlertZoneSettingEntity()
        val tenantTripSettingValue = tenantAlertZoneSettingEntity?.radius
        // The slider works in tenths. Its max is the tenant radius if that exceeds the setting,
        // otherwise at least 20 (2.0). For example, tenant 5.0 with setting 1.0 gives 50; no
        // tenant with setting 1.0 gives 20; tenant 1.5 with setting 3.2 gives 32.
        val calculatedTripSettingValue = if (tenantTripSettingValue != null && tenantTripSettingValue > tripSettingValue)
            (tenantTripSettingValue * 10).toInt() else if (tripSettingValue <= 2.0) 20 else (tripSettingValue * 10).toInt()
        // Max is set before progress so the new progress is not clamped to the old max.
        binding.transportationScheduleSettingTopLayout.distance.max = calculatedTripSettingValue
        // toInt truncates, so 1.25 becomes 12 (1.2).
        val tripDistanceProgress = (tripSettingValue * 10).toInt()
        // The slider is written only when the value differs.
        if (binding.transportationScheduleSettingTopLayout.distance.progress != tripDistanceProgress) {
            binding.transportationScheduleSettingTopLayout.distance.progress = tripDistanceProgress
        }
        updateSeekbarValue(tripSettingValue)
    }

    /**
     * Inverse of the tenths scale: progress 12 reads as 1.2.
     */
    internal fun getCurrentRadius(): Double = binding.transportationScheduleSettingTopLayout.distance.progress.toDouble()/10

    private fun drawStudentTripCircleNotification(location: Location, radius: Double) {
        val circle = studentTripNotificationCircle
        // The circle and its centre marker are created together, and only once, while no circle
        // exists. Nothing is drawn if the map is not ready yet.
        if (circle == null) {
            val map = googleMap
            if (map != null) {
                studentTripNotificationCircle = GoogleMapUtils.drawNotificationCircle(map, location, radius)
                studentTripNotificationCircleMarker = GoogleMapUtils.addMarkerNotification(requireContext(), map, location.latitude, location.longitude)
            }
        } else {
            // Converts miles to meters (0.000621371 miles per meter), the unit the map circle
            // uses; 0.5 → about 804.7 m. Only the radius changes here: a new location is ignored
            // until the circle is hidden and redrawn.
            circle.radius = radius/0.000621371
        }
    }

    internal fun drawStudentTripPolygonNotification(polygon: MutableList<LatLng>) {
        val map = googleMap
        // An empty point list or a missing map leaves any existing polygon as it is.
        if (polygon.isEmpty().not() && map != null) {
            // The old polygon is removed first so only one student polygon is ever on the map.
            studentTripNotificationPolygon?.remove()
            studentTripNotificationPolygon = GoogleMapUtils.drawNotificationPolygon(map, polygon)
            if (isEditAlertZone()) {
                drawStudentTripPolygonMarkers()
            }
        }
    }

    private fun drawStudentTripPolygonMarkers() {
        val polygon = studentTripNotificationPolygon
        if (polygon != null) {
            // Old markers come off the map before the list is replaced. Otherwise they would stay
            // visible with no reference left.
            clearStudentTripPolygonMarkers()
            studentTripNotificationPolygonMarkers = arrayListOf()
            // the last point closes the polygon, so it gets no marker
            for (i in 0 until polygon.points.size - 1) {
                val marker = GoogleMapUtils.addMarkerNotification(requireContext(), googleMap!!, polygon.points[i].latitude, polygon.points[i].longitude, isEditAlertZone = true, isPolygon = true)
                // Null markers are skipped, so the list can be shorter than the vertex count.
                marker?.let { studentTripNotificationPolygonMarkers.add(it) }
            }
            setupMarkerDragListeners()
        }
    }

    private fun clearStudentTripPolygonMarkers() {
        studentTripNotificationPolygonMarkers.forEach { marker -> marker.remove() }
    }

    private fun drawSchoolTripPolygonMarkers() {
        val polygon = schoolTripNotificationPolygon
        if (polygon != null) {
            clearSchoolTripPolygonMarkers()
            schoolTripNotificationPolygonMarkers = arrayListOf()
            // the last point closes the polygon, so it gets no marker
            for (i in 0 until polygon.points.size - 1) {
                val marker = GoogleMapUtils.addMarkerNotification(requireContext(), googleMap!!, polygon.points[i].latitude, polygon.points[i].longitude, isEditAlertZone = true, isPolygon = true)
                marker?.let { schoolTripNotificationPolygonMarkers.add(it) }
            }
            setupMarkerDragListeners()
        }
    }

    private fun clearSchoolTripPolygonMarkers() {
        schoolTripNotificationPolygonMarkers.forEach { marker -> marker.remove() }
    }

    private fun setupMarkerDragListeners() {
        // The map holds a single drag listener, so this replaces any earlier one.
        clearMarkerDragListeners()
        googleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {
                val tripNotificationPointList = arrayListOf<LatLng>()
                // The zone type is read at drag time, so the same listener serves both polygons.
                if (getAlertZoneType() == "STUDENT_TRIPS_ALERTZONE") {
                    // The polygon is rebuilt from every marker on each drag event, so its shape
                    // follows the finger. The list has no closing point; the map closes the
                    // polygon itself.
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

    private fun clearMarkerDragListeners() {
        googleMap?.setOnMarkerDragListener(null)
    }

    private fun drawSchoolTripCircleNotification(location: Location, radius: Double) {
        val circle = schoolTripNotificationCircle
        if (circle == null) {
            val map = googleMap
            if (map != null) {
                schoolTripNotificationCircle = GoogleMapUtils.drawNotificationCircle(map, location, radius)
                schoolTripNotificationCircleMarker = GoogleMapUtils.addMarkerNotification(requireContext(), map, location.latitude, location.longitude)
            }
        } else {
            // Same miles-to-meters conversion as the student circle: 0.5 → about 804.7 m.
            circle.radius = radius/0.000621371
        }
    }

    internal fun drawSchoolTripPolygonNotification(polygon: MutableList<LatLng>) {
        val map = googleMap
        if (polygon.isEmpty().not() && map != null) {
            schoolTripNotificationPolygon?.remove()
            schoolTripNotificationPolygon = GoogleMapUtils.drawNotificationPolygon(map, polygon)
            if (isEditAlertZone()) {
                drawSchoolTripPolygonMarkers()
            }
        }
    }

    private fun hideTripNotification(alertZoneType: String) {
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

    /**
     * Hides the other zone type from the one passed in, unlike hideTripNotification.
     */
    private fun hideTripNotificationNotEdit(alertZoneType: String) {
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

    private fun hideAllTripNotification() {
        hideStudentTripNotificationCircle()
        hideStudentTripNotificationPolygon()
        hideSchoolTripNotificationCircle()
        hideSchoolTripNotificationPolygon()
        clearStudentTripPolygonMarkers()
        clearSchoolTripPolygonMarkers()
    }

    private fun hideStudentTripNotificationCircle() {
        studentTripNotificationCircle?.remove()
        // Clearing the field makes the next draw create a new circle and marker.
        studentTripNotificationCircle = null
        studentTripNotificationCircleMarker?.remove()
    }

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

    private fun updateSeekbarValue(value: Double) {
        binding.transportationScheduleSettingTopLayout.distanceValue.text = MeasurementUtils.getDisplayMeasurement(value, multiLanguageCache, binding.transportationScheduleSettingTopLayout.distanceValue.context, preference)
    }
}
