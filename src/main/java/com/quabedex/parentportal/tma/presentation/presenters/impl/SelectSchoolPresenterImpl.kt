/*
 * Drives a school-picking map screen: it loads the schools inside the visible map bounds through
 * the use case, stamps each with its distance from the last known device location, and tells the
 * view what to show. onMapReady centers the camera on the selected school, the saved map setting
 * or the device location, checking them in that order. handleCurrentLocation recenters at most
 * once, and only after the map is ready. The loaded list is kept so that onCameraStopMoving can
 * filter it to new bounds without another request, and destroy disposes the use case.
 */
package com.quabedex.parentportal.tma.presentation.presenters.impl

import android.location.Location

import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.tma.domain.interactors.DefaultObserver
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsByGeometryUseCase
import com.quabedex.parentportal.tma.models.MapSetting
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.models.jsons.SchoolByGeometryParams
import com.quabedex.parentportal.tma.presentation.presenters.SelectSchoolPresenter
import com.google.android.gms.maps.model.LatLngBounds

import java.net.SocketTimeoutException

import com.quabedex.parentportal.tma.models.Location as MapLocation

class SelectSchoolPresenterImpl(
    private val view: SelectSchoolPresenter.View,
    private val getSchoolsByGeometryUseCase: GetSchoolsByGeometryUseCase,
    private val preference: Preference,
    private val device: Device
) : SelectSchoolPresenter {

    /**
     * Set only by onMapReady; until then handleCurrentLocation stores the location but never moves
     * the camera.
     */
    private var mapReady: Boolean = false

    internal var selectedSchool: School? = null

    internal var lastMapSetting: MapSetting? = null

    private var currentLocation: Location? = null

    internal var schoolList: List<School>? = null

    /**
     * Keeps the device location from recentering the camera more than once for this presenter.
     */
    private var isAlreadyLoadCurrentLocation: Boolean = false

    override fun create() {
        lastMapSetting = preference.lastMapSetting
    }

    override fun destroy() {
        getSchoolsByGeometryUseCase.dispose()
    }

    override fun getSchools(bounds: LatLngBounds, tenantId: String) {
        if (device.isNetworkAvailable()) {
            view.showLoadingView()

            // Cleared before each request, so camera filtering during loading shows nothing; an
            // empty or narrow response also leaves it empty, because the assignment at the end of
            // onNext is skipped.
            schoolList = mutableListOf()

            val params = SchoolByGeometryParams.from(bounds, tenantId)
            getSchoolsByGeometryUseCase.execute(object : DefaultObserver<List<School>>() {
                override fun onNext(schools: List<School>) {
                    view.hideLoadingView()
                    view.hideSearchAreaButton()

                    if (schools.isEmpty()) {
                        view.showErrorNoSchool()
                        return
                    }

                    // Distances are filled in only if a location arrived before the response;
                    // otherwise distanceToCurrent is left as it was. Android's distanceTo gives
                    // meters as a float.
                    currentLocation?.let {
                        schools.forEach { school ->
                            school.location?.let { location ->
                                school.distanceToCurrent = it.distanceTo(location.toLocation()).toDouble()
                            }
                        }
                    }

                    // Checked after distances are set. When it applies, the list is neither shown
                    // nor kept.
                    if (getSchoolsByGeometryUseCase.isNarrow()) {
                        view.showNarrowArea()
                        return
                    }

                    view.hideErrorNoSchool()
                    view.showListSchools(schools)
                    view.renderSchoolsList(schools)

                    schoolList = schools
                }

                override fun onError(exception: Throwable) {
                    super.onError(exception)

                    // A timeout shows the network warning on top of the no-school error; other
                    // errors show only the error.
                    if (exception is SocketTimeoutException) {
                        view.showWarningNetWork(true)
                    }

                    view.hideLoadingView()
                    view.showErrorNoSchool()
                }
            }, params)

        } else {
            // Offline, no request is made and the loading view is never shown.
            view.showWarningNetWork(true)
        }
    }

    override fun handleCurrentLocation(location: Location) {
        currentLocation = location

        // A saved setting with either coordinate nonzero wins over the device location, so (0.0,
        // 0.0) counts as unset. The location is still stored first for later distance
        // calculations.
        lastMapSetting?.let {
            if (it.latitude != 0.0 ||
                it.longitude != 0.0) {
                return
            }
        }

        if (mapReady &&
            selectedSchool == null &&
            !isAlreadyLoadCurrentLocation
        ) {
            val myLatLng = MapLocation(location.latitude, location.longitude)
            view.moveToLocation(myLatLng, 14.0f)

            isAlreadyLoadCurrentLocation = true
        }
    }

    override fun onMapReady(selectedSchool: School?) {
        try {
            mapReady = true

            this.selectedSchool = selectedSchool

            // A selected school without a location still returns here, so the camera is not moved
            // at all.
            selectedSchool?.let {
                it.location?.let {
                    val newMapCenter = MapLocation(it.latitude, it.longitude)
                    view.moveToLocation(newMapCenter, 14.0f)
                }
                return
            }

            lastMapSetting?.let {
                val newMapCenter = MapLocation(it.latitude, it.longitude)
                // Only this branch uses a stored zoom; the other branches use a fixed 14.
                view.moveToLocation(newMapCenter, it.zoomLevel)
                return
            }

            currentLocation?.let {
                val newMapCenter = MapLocation(it.latitude, it.longitude)
                view.moveToLocation(newMapCenter, 14.0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCameraMove() {
        view.showSearchAreaButton()
    }

    /**
     * Filters the last loaded list in memory by school.position; with no list the view gets an
     * empty list.
     */
    override fun onCameraStopMoving(bounds: LatLngBounds) {
        val newList: MutableList<School> = mutableListOf()

        schoolList?.let {
            if (it.isNotEmpty()) {
                it.forEach { school ->
                    if (bounds.contains(school.position)) {
                        newList.add(school)
                    }
                }
            }
        }

        view.showListSchools(newList)
    }

    override fun storeMapSetting(mapSetting: MapSetting) {
        // Only the preference is written. lastMapSetting is read back in create, so this
        // presenter's centering rules do not change until create runs again.
        preference.lastMapSetting = mapSetting
    }

    override fun clearSelectedSchool() {
        // After clearing, handleCurrentLocation may recenter on the device if it has not already
        // done so.
        selectedSchool = null
    }
}
