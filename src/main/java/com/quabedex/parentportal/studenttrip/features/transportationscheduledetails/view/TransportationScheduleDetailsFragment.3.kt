package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TransportationScheduleDetailsFragment : BaseFragment<FragmentTransportationScheduleDetailBinding>(),
    TimePickerDialog.OnTimeSetListener,
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMapClickListener {

    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel
    private var fromTimeHour: Int? = null
    private var fromTimeMinute: Int? = null
    private var toTimeHour: Int? = null
    private var toTimeMinute: Int? = null
    var schoolTripNotificationCircleMarker: Marker? = null
    var studentTripNotificationCircleMarker: Marker? = null
    var tempCenterPointCircle: LatLng? = null
    var tempRadius: Double? = null


    private val studentTripNotificationPolygonMarkers: ArrayList<Marker> = arrayListOf()
    private val schoolTripNotificationPolygonMarkers: ArrayList<Marker> = arrayListOf()

    /**
     * Drops the unsaved circle edit, restores the view-mode toolbar and redraws the saved zones.
     * The trip title is set only when a student is loaded, with a null first name shown as empty.
     */
    private fun onCancel() {
        tempCenterPointCircle = null
        tempRadius = null
        binding.imgBack.visibility = View.VISIBLE
        binding.tvCancel.visibility = View.GONE
        binding.btnMore.visibility = View.VISIBLE
        binding.tvSave.visibility = View.GONE
        binding.transportationScheduleSettingTopLayout.settingContainer.visibility = View.GONE
        // Changes made before this call are not animated, so the setting container hides at once
        // while the bottom sheet slides in from the bottom.
        TransitionManager.beginDelayedTransition((view as ViewGroup?)!!, Slide(Gravity.BOTTOM))
        binding.bottomLayout.transportationScheduleDetailsBottomSheet.visibility = View.VISIBLE
        revertNotificationCircle()
        revertAlertZoneInfo()
        transportationScheduleDetailsViewModel.upcomingTrip.value?.student?.let {
            binding.transportationScheduleDetailTvTitle.text = String.format(getTextFromLanguageCache("transportation_schedule_detail_title_with_name"),it.firstName?: "", String.empty)
        }
    }

    /**
     * Same as cancel, but the edited shapes stay on the map and are not redrawn from the saved
     * zones.
     */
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
            binding.transportationScheduleDetailTvTitle.text = String.format(getTextFromLanguageCache("transportation_schedule_detail_title_with_name"),it.firstName?: "", String.empty)
        }
    }

    private fun onUpdateAlertZone() {
        showProgress()
        val type = getAlertZoneLocationType()
        // Any location type other than "circle" is saved as a polygon.
        if(type == "circle"){
            updateAlertZoneForCircle()
        }else{
            updateAlertZoneForPolygon()
        }

    }

    private fun updateAlertZoneForCircle(){
        val currentRadius = getCurrentRadius()
        val distance =
            if (currentRadius < 0.1) 0.1 else currentRadius
        val enable =
            binding.transportationScheduleSettingTopLayout.settingToggle.isChecked
        val labelText =
            binding.transportationScheduleSettingTopLayout.tvAddress.text.toString()
        // Use the dragged marker position, falling back to the saved alert zone location
        val alertZoneType = getAlertZoneType()
        // Any type other than "STUDENT_TRIPS_ALERTZONE" uses the school trip marker. With no
        // marker, the saved location of that zone type is sent instead.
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

    private fun updateAlertZoneForPolygon(){
        val currentRadius = getCurrentRadius()
        // Polygon zones send the same clamped radius, so the view model always receives at least
        // 0.1.
        val distance =
            if (currentRadius < 0.1) 0.1 else currentRadius
        val enable =
            binding.transportationScheduleSettingTopLayout.settingToggle.isChecked
        val labelText =
            binding.transportationScheduleSettingTopLayout.tvAddress.text.toString()
        // Vertices keep the order of the marker list. With no markers, an empty list is sent.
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

    private fun toggleSetting() {
        binding.imgBack.visibility = View.GONE
        binding.tvCancel.visibility = View.VISIBLE
        binding.btnMore.visibility = View.GONE
        binding.tvSave.visibility = View.VISIBLE
        binding.bottomLayout.transportationScheduleDetailsBottomSheet.visibility = View.GONE
        // The bottom sheet hides at once; only the setting container shown after this call slides
        // in.
        TransitionManager.beginDelayedTransition((view as ViewGroup?)!!, Slide(Gravity.BOTTOM))
        binding.transportationScheduleSettingTopLayout.settingContainer.visibility = View.VISIBLE
        binding.transportationScheduleDetailTvTitle.text = getTextFromLanguageCache("geofence_editor_toolbar_edit_title")

        transportationScheduleDetailsViewModel.alertZones.value?.let { alertZones ->
            // hide the alert zones of the types not being edited
            val alertZoneType = getAlertZoneType()
            // Only the first zone of the edited type is used. With none, nothing is hidden or
            // redrawn.
            val currentAlertZone = alertZones.firstOrNull { it.type == alertZoneType }
            currentAlertZone?.let {
                hideTripNotificationNotEdit(it.type)
                // A null enabled flag counts as disabled, so only the other zone types are hidden.
                if (it.enabled == true) {

                    // The redraw runs 100 ms after the setting container is shown, observed on the
                    // main thread because map objects may only be changed there.
                    Observable.timer(100,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe {
                        reDrawNotification()
                    }
                }
            }
        }

    }

    private fun revertNotificationCircle() {
        this.transportationScheduleDetailsViewModel.alertZones.value?.let { alertZones ->
            transportationScheduleDetailsViewModel.upcomingTrip.value?.let {
                // All shapes are cleared first, so redrawing never duplicates markers.
                hideAllTripNotification()
                val locations = ArrayList<Location>()
                alertZones.forEach { alertZone ->
                    if (alertZone.enabled == true) {

                        // display current trip alert zone information
                        if (alertZone.type == "STUDENT_TRIPS_ALERTZONE") {
                            // Circle zones need a location and a radius; `!!` throws when either
                            // is null.
                            if(alertZone.alertZoneLocation?.type == "circle"){drawStudentTripCircleNotification(alertZone.alertZoneLocation!!.location, alertZone.radius!!)}
                            else{
                                // A polygon zone with no vertices draws from an empty list.
                                drawStudentTripPolygonNotification(alertZone.alertZonePolygonLocation?.vertices ?: emptyList())
                            }
                        } else {
                            if(alertZone.alertZoneLocation?.type == "circle"){drawSchoolTripCircleNotification(alertZone.alertZoneLocation!!.location, alertZone.radius!!)}
                            else{
                                drawSchoolTripPolygonNotification(alertZone.alertZonePolygonLocation?.vertices ?: emptyList())
                            }
                        }
                        // The camera fits circle centres and every polygon vertex; circle radii
                        // are not included in the bounds.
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

}
