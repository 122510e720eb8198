/*
 * Lets the user pick a school on a map, acting as the view of a presenter that it asks for schools
 * within the visible bounds and that calls back to draw markers, the list, hints and the search
 * button. Setup runs in a fixed order: onCreate injects dependencies and builds the presenter,
 * onViewCreated builds the widgets, starts location updates and requests the map, and onMapReady
 * attaches clustering and camera listeners before handing the scheduled school to the presenter.
 * Camera moves and stops are reported to the presenter. selectedSchool, which any tap sets, is
 * what the done button confirms.
 */
package com.quabedex.parentportal.tma.presentation.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.FragmentSelectSchoolBinding
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsByGeometryUseCase
import com.quabedex.parentportal.tma.helpers.ClusterRenderer
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.helpers.LocationHelper
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.MapSetting
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.presentation.presenters.SelectSchoolPresenter
import com.quabedex.parentportal.tma.presentation.presenters.impl.SelectSchoolPresenterImpl
import com.quabedex.parentportal.tma.presentation.view.adapters.BottomSheetSchoolAdapter
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject

/**
 * Picks a school on a map: the schools of the tenant in the visible area, clustered, and listed
 * below; the chosen one goes back to the caller under "search_school".
 */
class MapSchoolFragment : BaseFragment<FragmentSelectSchoolBinding>(FragmentSelectSchoolBinding::inflate),
    SelectSchoolPresenter.View, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, BottomSheetSchoolAdapter.OnSchoolClickListener {

    @Inject
    lateinit var getSchoolsByGeometryUseCase: GetSchoolsByGeometryUseCase

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var device: Device

    private lateinit var presenter: SelectSchoolPresenter
    private lateinit var adapter: BottomSheetSchoolAdapter
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<School>? = null
    private var locationHelper: LocationHelper? = null
    private var scheduledSchool: School? = null
    private var selectedSchool: School? = null
    private var tenantInfo: TenantInfo? = null
    private var isAreaLoaded = false

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result with no last location is ignored.
            locationResult.lastLocation?.let { presenter.handleCurrentLocation(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Either argument may be absent, in which case the field stays null, because newInstance
        // stores nulls as given.
        scheduledSchool = arguments?.getParcelable(ARG_SCHEDULED_SCHOOL)
        tenantInfo = arguments?.getParcelable(ARG_TENANT_INFO)
        // The presenter needs the injected use case, so it can only be built after inject.
        presenter = SelectSchoolPresenterImpl(this, getSchoolsByGeometryUseCase, preference, device)
        presenter.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        locationHelper = LocationHelper(this)
        // Paired with unregister in onDestroy, so updates stop when the fragment is destroyed.
        locationHelper?.register(locationCallback)
        locationHelper?.checkPermissions()
        (childFragmentManager.findFragmentById(R.id.mapSchool) as SupportMapFragment?)?.getMapAsync(this)
    }

    override fun getPresenter() = presenter

    override fun onDestroy() {
        locationHelper?.unregister()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also handed to LocationHelper.
        locationHelper?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initializeView() {
        binding.schoolMapTitle.text = getTextFromLanguageCache("add_student_find_school_on_map")
        binding.btnSearchArea.text = getTextFromLanguageCache("search_school_search_this_area")
        binding.showList.text = getTextFromLanguageCache("search_school_show_list")
        binding.selectDone.text = getTextFromLanguageCache("general_done")
        tenantInfo?.let {
            // Display name first, then name: displayName "" with name "North" shows "North", and
            // both null shows empty text.
            binding.tvTenantName.text = it.displayName.orEmpty().ifEmpty { it.name.orEmpty() }
            binding.cslDistrictInfo.visible()
        } ?: binding.cslDistrictInfo.invisible()

        adapter = BottomSheetSchoolAdapter(null, this, multiLanguageCache, preference)
        binding.recyclerview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerview.adapter = adapter

        // The search button stays hidden until the presenter asks for it, and done stays disabled
        // until a school is tapped.
        binding.btnSearchArea.visibility = View.GONE
        binding.itemSchoolLayout.root.visibility = View.GONE
        binding.selectDone.isEnabled = false
        binding.btnSearchArea.setOnClickListener { searchArea() }
        binding.showList.setOnClickListener {
            binding.listSchoolLayout.visibility =
                if (binding.listSchoolLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // With no school tapped yet, the tap does nothing.
        binding.selectDone.setOnClickListener { selectedSchool?.let { confirmSchool(it) } }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        val manager = ClusterManager<School>(requireContext(), map)
        manager.renderer = ClusterRenderer(requireContext(), map, manager)
        // Returning true marks the tap as handled, so the map's default marker behaviour does not
        // also run.
        manager.setOnClusterItemClickListener { school ->
            onClicked(school)
            true
        }
        clusterManager = manager
        map.setOnCameraIdleListener(this)
        map.setOnCameraMoveListener(this)
        // Marker taps must go through the manager for the cluster item listener above to fire.
        map.setOnMarkerClickListener(manager)
        // The map is only usable from this point, so the scheduled school, possibly null, reaches
        // the presenter after the listeners are in place.
        presenter.onMapReady(scheduledSchool)
    }

    /**
     * The first stop loads the area; later stops narrow the loaded list to what is visible.
     */
    override fun onCameraIdle() {
        val map = googleMap ?: return
        // Forwarded so the cluster manager can recluster for the new zoom.
        clusterManager?.onCameraIdle()
        val cameraPosition = map.cameraPosition
        // The camera target and zoom are stored on every stop, before either branch runs.
        presenter.storeMapSetting(
            MapSetting(cameraPosition.target.latitude, cameraPosition.target.longitude, cameraPosition.zoom)
        )
        if (isAreaLoaded) {
            presenter.onCameraStopMoving(map.projection.visibleRegion.latLngBounds)
        } else {
            // Set before searching and never cleared here, so only the first stop after onMapReady
            // starts an automatic search; later stops go to onCameraStopMoving.
            isAreaLoaded = true
            searchArea()
        }
    }

    override fun onCameraMove() {
        presenter.onCameraMove()
    }

    private fun searchArea() {
        // Nothing happens before the map is ready, and without tenant info the presenter receives
        // an empty tenant id.
        googleMap?.let {
            presenter.getSchools(it.projection.visibleRegion.latLngBounds, tenantInfo?.id.orEmpty())
        }
    }

    override fun moveToLocation(location: Location, zoomLevel: Float) {
        // The camera animates rather than jumps, so onCameraMove and then onCameraIdle follow,
        // which is how a move can lead to a search or a filter.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoomLevel))
    }

    override fun renderSchoolsList(schools: List<School>) {
        clusterManager?.let {
            // Old markers are cleared first so the result replaces them rather than adding to
            // them, and cluster() redraws at once instead of waiting for the next camera stop.
            it.clearItems()
            it.addItems(schools)
            it.cluster()
        }
    }

    override fun showListSchools(schoolListUse: List<School>) {
        adapter.updateSchools(schoolListUse)
    }

    override fun showWarningNetWork(isHasNetWork: Boolean) {
        showWarningNoNetworkConnection(
            getTextFromLanguageCache("error_network_not_available"),
            getTextFromLanguageCache("general_ok")
        )
    }

    override fun showSearchAreaButton() {
        binding.btnSearchArea.visibility = View.VISIBLE
    }

    override fun hideSearchAreaButton() {
        binding.btnSearchArea.visibility = View.GONE
    }

    override fun showErrorNoSchool() {
        // The no-school and narrow-area messages share tapSchoolHint, so whichever call comes last
        // sets its text, and hideErrorNoSchool hides either one.
        binding.tapSchoolHint.text = getTextFromLanguageCache("search_school_no_school_in_area")
        binding.tapSchoolHint.visibility = View.VISIBLE
    }

    override fun hideErrorNoSchool() {
        binding.tapSchoolHint.visibility = View.GONE
    }

    override fun showNarrowArea() {
        binding.tapSchoolHint.text = getTextFromLanguageCache("search_school_narrow_area")
        binding.tapSchoolHint.visibility = View.VISIBLE
    }

    override fun showLoadingView() {
        // Loading here only disables the search button, so another search cannot start until
        // hideLoadingView.
        binding.btnSearchArea.isEnabled = false
    }

    override fun hideLoadingView() {
        binding.btnSearchArea.isEnabled = true
    }

    /**
     * A school tapped on the map or in the list is shown on its own, ready to be confirmed.
     */
    override fun onClicked(school: School) {
        // Kept for the done button; a later tap replaces it.
        selectedSchool = school
        with(binding.itemSchoolLayout) {
            schoolName.text = school.name.orEmpty()
            address.text = school.address.orEmpty()
            tenantName.text = school.displayedTenantName
            root.visibility = View.VISIBLE
        }
        // This is the only place done is enabled, so it becomes usable once any school has been
        // tapped.
        binding.selectDone.isEnabled = true
    }

    private fun confirmSchool(school: School) {
        // The result is set only inside the lambda handed to the dialog, never directly from the
        // done button.
        DialogHelper.showConfirmationSelectSchool(
            requireActivity(),
            getTextFromLanguageCache("general_confirmation"),
            String.format(getTextFromLanguageCache("message_confirmation_school"), school.name, school.displayedTenantName),
            getTextFromLanguageCache("general_yes"),
            getTextFromLanguageCache("general_cancel"),
            school
        ) {
            val resultIntent = Intent()
            resultIntent.putExtra(SchoolSearchActivity.EXTRA_SEARCH_SCHOOL, school)
            // setResult has to come before finish for the school to reach the caller.
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }
    }

    companion object {
        private const val ARG_SCHEDULED_SCHOOL = "scheduledSchool"
        private const val ARG_TENANT_INFO = "tenantInfo"

        // Both travel in the fragment arguments, so a fragment the system recreates keeps them.
        fun newInstance(scheduledSchool: School?, tenantInfo: TenantInfo?): MapSchoolFragment {
            val fragment = MapSchoolFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_SCHEDULED_SCHOOL, scheduledSchool)
                putParcelable(ARG_TENANT_INFO, tenantInfo)
            }
            return fragment
        }
    }
}
