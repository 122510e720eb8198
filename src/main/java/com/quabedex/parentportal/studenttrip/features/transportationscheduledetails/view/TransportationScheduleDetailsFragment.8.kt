package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.view.View
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.TripType
import com.quabedex.parentportal.tma.presentation.view.custom.view.setTrip
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import javax.inject.Inject

class TransportationScheduleDetailsFragment : BaseFragment<FragmentTransportationScheduleDetailBinding>(),TimePickerDialog.OnTimeSetListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener {
    companion object {
        fun newInstance() = TransportationScheduleDetailsFragment()
    }

    private var googleMap: GoogleMap? = null
    private var isFirstTime: Boolean = false
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils
    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel

    internal fun renderUpcomingTrip(upcomingTrip: ShortTransportationRequest?) {
        // A null trip renders nothing.
        upcomingTrip ?: return
        val setPickupLabel = getTextFromLanguageCache("general_pickup")
        val setDropOffLabel = getTextFromLanguageCache("general_drop_off")
        val tenantTimeZone =  getTenantTimeZoneCache().get(upcomingTrip.student?.tenantId ?: String.empty())
        binding.bottomLayout.transportationScheduleDetailItemInfoBusTop.setTrip(realm, tenantSettingUtils,upcomingTrip,setDropOffLabel,setPickupLabel,tenantTimeZone)
        // Only from-school trips rename the first tab to the drop-off alert zone. Other trip types
        // keep the current tab text.
        if (upcomingTrip.tripType == TripType.FROM_SCHOOL) {
            binding.transportationScheduleSettingTopLayout.tabLayout.getTabAt(0)?.text = "${getTextFromLanguageCache("general_drop_off")} ${getTextFromLanguageCache("general_alertzone")}"
        }
        binding.bottomLayout.highLightTripType.text = String.format(getTextFromLanguageCache("general_trip_type"), upcomingTrip.tripType.toFullString(binding.bottomLayout.highLightTripType.context,multiLanguageCache))
        upcomingTrip.tripType.toFullTripString(binding.bottomLayout.highLightTripType.context,multiLanguageCache)

        binding.bottomLayout.layoutVehicleInformation.vehicleInformationLabel.text = getTextFromLanguageCache("today_trip_vehicle_information")
        binding.bottomLayout.layoutVehicleInformation.routeCodeLabel.text = getTextFromLanguageCache("today_trip_route_code")
        tenantSettingUtils.renderTripInformation(
            realm = realm,
            tenantId = upcomingTrip.student?.tenantId ?: String.empty(),
            vehicleName = upcomingTrip.vehicle?.vehicleName ?: String.empty(),
            busNumber = upcomingTrip.vehicle?.busNumber ?: String.empty(),
            routeCode = upcomingTrip.routeCode ?: String.empty(),
            onRenderVehicleInformation = {isShow,vehicleInfo->
                if (isShow) {
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformationLabel.visibility = View.VISIBLE
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformation.visibility = View.VISIBLE
                    // The help view shows only when vehicle information is hidden.
                    binding.bottomLayout.layoutVehicleInformation.viewHelp.visibility = View.GONE
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformation.text = vehicleInfo
                } else {
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformationLabel.visibility = View.GONE
                    binding.bottomLayout.layoutVehicleInformation.vehicleInformation.visibility = View.GONE
                    binding.bottomLayout.layoutVehicleInformation.viewHelp.visibility = View.VISIBLE
                }
            },
            onRenderRouteCode = { isShow,routeInfo ->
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
        // Markers and directions are drawn only when the map is ready, the fragment has an
        // activity, and both pickup and drop-off exist.
        safeLet(googleMap, activity) { gm, activity ->
            safeLet(upcomingTrip.pickup, upcomingTrip.dropOff) { pickup, dropOff ->
                if (!isFirstTime) { updateMapAlertZone() }
                // Pickup is drawn first with true, then drop-off with false. Any missing
                // coordinate throws here.
                GoogleMapUtils.initMarker(activity, gm, upcomingTrip.tripType, pickup.location?.latitude!!, pickup.location?.longitude!!, true)
                GoogleMapUtils.initMarker(activity, gm, upcomingTrip.tripType, dropOff.location?.latitude!!, dropOff.location?.longitude!!, false)
                upcomingTrip.directions?.let { GoogleMapUtils.drawDirections(activity, gm, it, 15) }
            }
        }
    }

    internal fun renderAlertZone(alertZone: List<AlertZone>?) {
        // The toggle layout, success state and trip notifications are reset before drawing, so
        // each call starts from a clean state.
        showDisableToggleAlertZoneLayout(false)
        onUpdateAlertZoneSuccess()
        hideAllTripNotification()
        alertZone?.let {
            val points: ArrayList<Location> = ArrayList()
            it.map { zone ->
                if(getAlertZoneType() == zone.type){
                    drawTripsAlertZone(zone)
                }else{
                    drawAlertZone(zone)
                }
                // Zones whose enabled flag is false or null are still drawn above, but their
                // points are left out of the camera fit.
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
            // When the list is null the camera is not moved at all.
            animateCameraWithAllAlertZone(points)
        }

        // The More button is shown and wired only after the upcoming trip has loaded. It is never
        // hidden again here.
        if (transportationScheduleDetailsViewModel.upcomingTrip.value != null) {
            binding.btnMore.visibility = View.VISIBLE
            binding.btnMore.setOnClickListener {
                toggleSetting()
            }
        }
        initSettingContainer()
        // Progress is hidden only when exactly two zones arrive. A null list counts as zero, so it
        // leaves the progress showing, and so do one or three zones.
        if (alertZone?.size.orZero() == 2){
           hideProgress()
        }
    }

    /**
     * This adds the upcoming trip's pickup and drop-off to the caller's list, then fits the camera
     * to every point. An empty result leaves the camera where it is.
     */
    private fun animateCameraWithAllAlertZone(points: ArrayList<Location>) {
        with(transportationScheduleDetailsViewModel.upcomingTrip.value) {
            this?.pickup?.location?.let { points.add(it) }
            this?.dropOff?.location?.let { points.add(it) }
        }
        if (points.isNotEmpty()){
            googleMap?.let {
                // Uses 20dp converted to pixels while attached to an activity, otherwise a raw 10.
                val padding = activity?.let {Utils.convertDpToPixel(20F, requireContext()).toInt() } ?: 10
                GoogleMapUtils.fitLocationsWithPadding(requireContext(),it,300,padding,*points.toTypedArray())
            }
        }
    }

    /**
     * Zoom is fixed at 14. Nothing happens if the map is not ready, and map exceptions are printed
     * and swallowed.
     */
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

    private fun drawTripsAlertZone(alertZone: AlertZone?) {
        alertZone?.let {
            // A null enabled flag counts as disabled, which also hides this zone type's trip
            // notification.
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
}
