/*
 * Defines the contract for a map-based school picker. The presenter receives map events (visible
 * bounds, camera moves, map readiness and the device location) plus a tenant id for fetching
 * schools. It answers by moving the view's camera, rendering or listing schools, toggling the
 * search-area button and the no-school error, or asking for a narrower area.
 */
package com.quabedex.parentportal.tma.presentation.presenters

import android.location.Location
import com.quabedex.parentportal.tma.models.MapSetting
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.presentation.presenters.base.BasePresenter
import com.quabedex.parentportal.tma.presentation.presenters.base.BaseView
import com.google.android.gms.maps.model.LatLngBounds

interface SelectSchoolPresenter : BasePresenter {

    fun getSchools(bounds: LatLngBounds, tenantId: String)

    fun onMapReady(selectedSchool: School?)

    fun handleCurrentLocation(location: Location)

    fun clearSelectedSchool()

    fun onCameraStopMoving(bounds: LatLngBounds)

    fun storeMapSetting(mapSetting: MapSetting)

    fun onCameraMove()

    interface View : BaseView {
        // Takes the app's own Location model, not the android.location.Location that
        // handleCurrentLocation receives.
        fun moveToLocation(location: com.quabedex.parentportal.tma.models.Location, zoomLevel: Float)

        fun renderSchoolsList(schools: List<School>)

        fun showListSchools(schoolListUse: List<School>)

        fun showWarningNetWork(isHasNetWork: Boolean)

        fun showSearchAreaButton()

        fun hideSearchAreaButton()

        fun showErrorNoSchool()

        fun hideErrorNoSchool()

        fun showNarrowArea()
    }
}
