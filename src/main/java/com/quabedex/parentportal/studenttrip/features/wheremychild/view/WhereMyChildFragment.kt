/*
 * Shows where a student's bus is on a map, with a draggable bottom sheet of the student's scan
 * events and a horizontal strip of upcoming trips above the map. The student comes from the
 * activity intent and is handed to the view model. Trip results pick the selected trip's vehicle
 * and then start a scan history fetch. Scan history results start the interval job, and each bus
 * update redraws the marker. The map padding is shared state: the top tracks the trip panel's
 * height and the bottom tracks the sheet's collapsed, expanded or dragged height. EventBus is
 * registered from onStart to onStop, and the interval job is paused in onStop and resumed in
 * onResume.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.view

import android.Manifest
import android.animation.LayoutTransition
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.setLocalImage
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateMediumTimeFormatString
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.failure.WhereMyBusFailure
import com.quabedex.parentportal.busfollowed.shared.BitmapUtil
import com.quabedex.parentportal.busfollowed.shared.CustomMapInfoWindow
import com.quabedex.parentportal.busfollowed.shared.MarginItemDecoration
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.StartSnapHelper
import com.quabedex.parentportal.busfollowed.shared.extension.getProfileImage
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentWhereMyChildBinding
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.ExpandedSwipeHistoryAdapter
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.UpcomingTripAdapter
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.BusBoardingStatus
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.StudentRiderShipEvent
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure
import com.quabedex.parentportal.studenttrip.features.wheremychild.viewmodel.WhereMyChildViewModel
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.helpers.LocationHelper
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WhereMyChildFragment : BaseFragment<FragmentWhereMyChildBinding>(FragmentWhereMyChildBinding::inflate), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener {

    /**
     * Assigned in handleListeners and read by the layout listeners and by updateGoogleMapPadding;
     * any read before that assignment throws, so handleListeners must run before the first layout
     * pass.
     */
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>

    /**
     * Stays null until the first zoomToBusLocation sets 14; only after that does onCameraIdle
     * record the user's zoom.
     */
    private var currentZoomLevel: Float? = null

    /**
     * Removed and recreated on every bus update in drawBusIcon, so at most one bus marker is on
     * the map.
     */
    private var busMarker: Marker? = null

    // Whether the camera was already moved to the bus position
    private var isAlreadyMoveCameraToBusPosition: Boolean = false

    /**
     * Pixel height used as the sheet's peek height and as the map's bottom padding when collapsed;
     * set first from a dimension, then from the measured event label.
     */
    private var bottomSheetCollapsedHeight: Int = 0

    /**
     * Pixel height of the fully measured sheet, refreshed on every global layout pass.
     */
    private var bottomSheetExpandedHeight: Int = 0

    /**
     * The four marker bitmaps are built in renderInitData only when the intent carries a student;
     * drawBusIcon reads them only after checking that the view model has a student.
     */
    private lateinit var bmLinkedBus: Bitmap

    private lateinit var bmUnLinkedBus: Bitmap

    private lateinit var bmLinkedBusWithChild: Bitmap

    private lateinit var bmUnLinkedBusWithChild: Bitmap

    /**
     * Last bus with nonzero coordinates; the info button recenters on it.
     */
    private var currentBus: Bus? = null

    /**
     * Top padding follows the trip panel's height; bottom padding keeps 100 until
     * updateGoogleMapPadding first runs.
     */
    private var googleMapPaddingTop: Int = 0
    private var googleMapPaddingBottom: Int = 100

    /**
     * Cleared in onDestroyView, which cancels a pending delayed scan history refresh.
     */
    private val disposables = CompositeDisposable()

    private var locationHelper: LocationHelper? = null
    private val locationCallback = object : LocationCallback() {}

    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    /**
     * Kept so onDestroyView can remove the persistent sheet layout listener.
     */
    private var bottomSheetLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCameraMove() {
    }

    private lateinit var whereMyChildViewModel: WhereMyChildViewModel

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var scanHistoryAdapter: ExpandedSwipeHistoryAdapter

    @Inject
    lateinit var upcomingTripAdapter: UpcomingTripAdapter

    /**
     * Injection must come before the view model lookup, because viewModelFactory is an injected
     * field. The four observers route view model results into the render and failure methods
     * below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        whereMyChildViewModel = ViewModelProviders.of(this, viewModelFactory).get(WhereMyChildViewModel::class.java).apply {
            observe(scanHistories, ::getScanHistoriesSuccess)
            observe(bus, ::renderGetBusSuccess)
            observe(upcomingTrips, ::renderUpcomingTripsSuccess)
            observeFailure(failure, ::handleFailure)
        }
    }

    /**
     * initializeView registers the layout listeners, and handleListeners then assigns behavior,
     * which those listeners read. handleDefaultTripBehavior runs last and applies the state that
     * handleListeners stored in the expand icon's tag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkLocationPermission()

        setTextForLayout()

        initializeView()

        initializeMapView()

        handleListeners()

        renderInitData()

        Analytics.setCurrentScreen(activity, "screen_where_my_child")

        handleDefaultTripBehavior()
    }

    /**
     * The permission answer comes back through onRequestPermissionsResult under
     * LocationHelper.ACCESS_FINE_LOCATION_INTENT_ID.
     */
    private fun checkLocationPermission() {
        locationHelper = LocationHelper(this)
        locationHelper!!.register(locationCallback)
        locationHelper!!.checkPermissions()
    }

    /**
     * Restarts the polling that onStop paused; getScanHistoriesSuccess also calls this after each
     * history load.
     */
    override fun onResume() {
        super.onResume()
        whereMyChildViewModel.resumeIntervalJob()
    }

    override fun onDestroy() {
        whereMyChildViewModel.dispose()
        locationHelper?.unregister()
        super.onDestroy()
    }

    /**
     * binding is still usable here, so the listener is removed before super clears the view.
     */
    override fun onDestroyView() {
        disposables.clear()
        bottomSheetLayoutListener?.let { binding.bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        bottomSheetLayoutListener = null
        super.onDestroyView()
    }

    private fun setTextForLayout() {
        binding.whereMyChildToolbarTitle.text = getTextFromLanguageCache("student_detail_where_is_my_child")
        binding.whereMyChildLinkedBusLabel.text = getTextFromLanguageCache("where_my_child_linked_bus_label")
        binding.expandedSwipeHistoryListLayout.event.text = getTextFromLanguageCache("where_my_child_linked_event_label")
        binding.whereMyChildOutSideMessage.text = getTextFromLanguageCache("where_my_bus_out_side")
        binding.itemTripView.emptyTrip.text = getTextFromLanguageCache("where_my_child_trip_empty")
    }

    private fun initializeView() {
        // Scan events are listed vertically inside the bottom sheet.
        binding.expandedSwipeHistoryListLayout.scanEventList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.expandedSwipeHistoryListLayout.scanEventList.adapter = scanHistoryAdapter

        // checkLayoutParams runs for each child's layout params. It forces the card width and
        // returns true so the params are accepted, e.g. a 400 px list gives 340 px cards with part
        // of the next card showing.
        val tripLayoutManager = object : LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // Each trip card takes a fixed share of the list width
                lp?.width = (width * UPCOMING_TRIP_RATIO_CARD).toInt()
                return true
            }
        }
        binding.itemTripView.tripList.layoutManager = tripLayoutManager
        binding.itemTripView.tripList.adapter = upcomingTripAdapter
        // 10sdp margins go between cards, and the snap helper settles the list on a card.
        binding.itemTripView.tripList.addItemDecoration(MarginItemDecoration(resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt()))
        val startSnapHelper = StartSnapHelper()
        startSnapHelper.attachToRecyclerView(binding.itemTripView.tripList)

        // getEventTextHeight runs after this and replaces the collapsed height set here with a
        // measured value.
        getBottomSheetHeight()

        getEventTextHeight()
    }

    companion object {
        const val TAG = "WhereMyChildFragment"

        /**
         * Used both as the expand icon's initial tag and as the initial trip list state, so the
         * two start in agreement.
         */
        val defaultLayoutTripBehaviour = LayoutTripBehaviour.LayoutCollapsed

        fun newInstance() = WhereMyChildFragment()

        const val GET_SCAN_HISTORY_DELAY_TIME = 1500L

        const val UPCOMING_TRIP_RATIO_CARD = 0.85
    }

    /**
     * The my-location layer is turned on only when a location permission is already held. When
     * permission is granted later, onRequestPermissionsResult turns it on.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        this.googleMap?.setOnCameraIdleListener(this)
        this.googleMap?.setOnCameraMoveListener(this)

        activity?.let {
            if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                this.googleMap?.isMyLocationEnabled = true
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LocationHelper.ACCESS_FINE_LOCATION_INTENT_ID) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                this.googleMap?.isMyLocationEnabled = true
                locationHelper?.requestUpdateLocation()
            }
        }
    }

    /**
     * The zoom is updated only when it already holds a value, so user zooming is remembered only
     * after the first programmatic zoom. Later recenterings then keep the user's zoom instead of
     * going back to 14.
     */
    override fun onCameraIdle() {
        if (this.currentZoomLevel != null) {
            this.currentZoomLevel = this.googleMap?.cameraPosition?.zoom!!
        }
    }

    /**
     * The cast needs the layout to hold a SupportMapFragment with this id; onMapReady is called
     * once the map is ready.
     */
    private fun initializeMapView() {
        mapFragment = childFragmentManager.findFragmentById(R.id.whereMyChildMap) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun handleDefaultTripBehavior() {
        // Apply the default list state
        when (defaultLayoutTripBehaviour) {
            LayoutTripBehaviour.LayoutCollapsed -> {
                collapseTripList()
            }

            LayoutTripBehaviour.LayoutExpanded -> {
                expandTripList()
            }
        }
    }

    /**
     * While the sheet is dragged, onSlide feeds the current state and offset into the map padding
     * so the map's visible area follows the sheet.
     */
    private fun handleListeners() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                return
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateGoogleMapPadding(bottomSheetBehavior.state, slideOffset)
            }
        })

        // The sheet starts expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior = bottomSheetBehavior

        // Recenters on the last valid bus; a null coordinate becomes 0 through orZero.
        binding.whereMyChildInformation.setSafeOnClickListener {
            currentBus?.let {
                zoomToBusLocation(LatLng(it.latitude?.toDouble().orZero(), it.longitude?.toDouble().orZero()))
            }
        }

        binding.whereMyChildToolbarBack.setSafeOnClickListener {
            activity?.finish()
        }

        // List event handle
        binding.itemTripView.iconExpand.setSafeOnClickListener {
            if (binding.itemTripView.emptyTrip.visibility == View.GONE) {
                toggleTripList()
            }
        }

        binding.itemTripView.layoutTrip.setSafeOnClickListener {
            if (binding.itemTripView.emptyTrip.visibility == View.GONE) {
                toggleTripList()
            }
        }

        // The tag holds the current list state; toggleTripList reads it and replaces it when the
        // animation ends.
        binding.itemTripView.iconExpand.tag = defaultLayoutTripBehaviour

        // Only real height changes update the top padding, e.g. a panel that grows from 120 to 400
        // px gets top padding 400, so the map's content is not hidden under the panel.
        binding.itemTripView.layoutTrip.addOnLayoutChangeListener { view, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (view.height != (oldBottom - oldTop)) {
                googleMapPaddingTop = bottom - top
                updateGoogleMapPadding(behavior.state)
            }
        }
    }

    /**
     * Does nothing once the fragment is detached. Settled states use the stored heights. Any other
     * state interpolates with slideOffset, e.g. collapsed 200, expanded 800 and offset 0.5 give
     * 200 + 600 × 0.5 = 500. Callers that pass no offset get the collapsed height for unsettled
     * states.
     */
    private fun updateGoogleMapPadding(state: Int, slideOffset: Float = 0f) {
        if (activity != null) {
            googleMapPaddingBottom = when (state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetExpandedHeight
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetCollapsedHeight
                }
                else -> {
                    bottomSheetCollapsedHeight + ((bottomSheetExpandedHeight - bottomSheetCollapsedHeight) * slideOffset).toInt()
                }
            }

            googleMap?.setPadding(0, googleMapPaddingTop, 0, googleMapPaddingBottom)
        }
    }

    private fun getBottomSheetHeight() {
        // This listener stays until the view is destroyed, so the expanded height follows the sheet's measured
        // height on every layout pass. It reads behavior, which handleListeners assigns before the
        // first layout runs.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            bottomSheetExpandedHeight = binding.bottomSheet.measuredHeight.orZero()
            updateGoogleMapPadding(behavior.state)
        }
        bottomSheetLayoutListener = listener
        binding.bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Only a first value; the event label measurement in getEventTextHeight overwrites it.
        bottomSheetCollapsedHeight = resources.getDimension(R.dimen.where_my_child_bottom_sheet_peek_height).toInt()
    }

    /**
     * Runs once, because the listener removes itself on the first layout. The collapsed height is
     * the label height plus its margins, the drag handle height and twice the common margin, e.g.
     * 48 + 16 + 24 + 2 × 10 = 108 px.
     */
    private fun getEventTextHeight() {
        binding.expandedSwipeHistoryListLayout.event.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.expandedSwipeHistoryListLayout.event.viewTreeObserver.removeOnGlobalLayoutListener(this)

                with(binding.expandedSwipeHistoryListLayout.event) {
                    val measuredHeight = measuredHeight
                    val marginHeight = run {
                        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
                        layoutParams?.topMargin.orZero() + layoutParams?.bottomMargin.orZero()
                    }

                    bottomSheetCollapsedHeight = measuredHeight + marginHeight + (this@WhereMyChildFragment.resources.getDimensionPixelSize(R.dimen.item_drag_height) +
                                                                                  this@WhereMyChildFragment.resources.getDimensionPixelSize(R.dimen.common_margin_10) * 2)

                    setPeekHeight()

                    updateGoogleMapPadding(behavior.state)
                }
            }
        })
    }

    /**
     * Peek height is set only when both heights are nonzero; otherwise the behavior keeps its
     * current peek height.
     */
    private fun setPeekHeight() {
        if (bottomSheetExpandedHeight != 0 && bottomSheetCollapsedHeight != 0) {
            behavior.peekHeight = bottomSheetCollapsedHeight
        }
    }


    /**
     * Without a student extra, nothing is passed to the view model and the marker bitmaps stay
     * unset; the bus name placeholder is set in either case.
     */
    private fun renderInitData() {
        activity?.let { it ->
            it.intent?.let { intent ->
                val student = intent.getParcelableExtra<Student>("student")
                if (student != null) {
                    // The language cache template gets the first name in upper case, using the
                    // default locale.
                    binding.expandedSwipeHistoryListLayout.emptyEvent.text = getTextFromLanguageCache("where_my_child_empty_event_view").format(student.firstName?.uppercase(Locale.getDefault()))

                    binding.whereMyChildStudentAvatar.setLocalImage(fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId)))

                    binding.whereMyChildStudentName.text = "${student.firstName} ${student.lastName}"

                    // The tenant id goes to the view model together with the student, before any
                    // fetch that this fragment starts.
                    whereMyChildViewModel.setStudent(student)

                    // Set selected tenant id of the student
                    whereMyChildViewModel.selectedTenantId = student.tenantId

                    bmLinkedBus = BitmapUtil.getBitmapFromVectorDrawable(it, R.drawable.ic_bus_location)

                    bmLinkedBusWithChild = BitmapUtil.getMarkerBitmapFromView(it, R.drawable.ic_bus_location_avatar, fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId)))

                    bmUnLinkedBus = BitmapUtil.getBitmapFromVectorDrawable(it, R.drawable.ic_unlinked_bus_location)

                    bmUnLinkedBusWithChild = BitmapUtil.getMarkerBitmapFromView(it, R.drawable.ic_unlinked_bus_location_avatar, fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId)))
                }
            }

            // Placeholder until renderUpcomingTripsSuccess writes the selected trip's vehicle
            // name.
            binding.whereMyChildLinkedBusName.text = "_ _"
        }
    }

    /**
     * The next state is the inverse of the tag, and the tag changes only when the layout
     * transition ends, so a tap during the animation computes the same next state again.
     * layoutTrip must have a LayoutTransition.
     */
    private fun toggleTripList() {
        val nextAction = (binding.itemTripView.iconExpand.tag as LayoutTripBehaviour).inverse()

        when (nextAction) {
            LayoutTripBehaviour.LayoutCollapsed -> {
                collapseTripList()
            }

            LayoutTripBehaviour.LayoutExpanded -> {
                expandTripList()
            }
        }

        binding.itemTripView.layoutTrip.layoutTransition.addTransitionListener(object : LayoutTransition.TransitionListener {
            override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View, transitionType: Int) = Unit

            override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View, transitionType: Int) {
                // The listener removes itself, so each toggle adds exactly one listener for one
                // transition end.
                binding.itemTripView.layoutTrip.layoutTransition.removeTransitionListener(this)
                binding.itemTripView.iconExpand.tag = nextAction
            }
        })
    }

    /**
     * Re-reads the student from the intent. Without a student or studentId, nothing is fetched and
     * no progress is shown. Progress is hidden again in getScanHistoriesSuccess or handleFailure.
     */
    private fun getScanHistories() {
        activity?.let { it ->
            it.intent?.let { intent ->
                intent.getParcelableExtra<Student>("student")?.let { student ->
                    student.studentId?.let { studentId ->
                        showProgress()
                        whereMyChildViewModel.getScanHistoriesOfStudent(studentId)
                    }
                }
            }
        }
    }

    /**
     * A non-empty list replaces the adapter's rows and makes the first history's vehicle the
     * selected bus, overriding the trip's vehicle. The interval job resumes even when the list is
     * empty.
     */
    private fun getScanHistoriesSuccess(scanHistories: List<ScanHistory>?) {
        hideProgress()

        if (!scanHistories.isNullOrEmpty()) {
            scanHistoryAdapter.collection = scanHistories.toMutableList()
            whereMyChildViewModel.selectedBusId = scanHistories.first().vehicleId
            binding.expandedSwipeHistoryListLayout.emptyEvent.visibility = View.GONE
            binding.expandedSwipeHistoryListLayout.scanEventList.visibility = View.VISIBLE
        } else {
            binding.expandedSwipeHistoryListLayout.emptyEvent.visibility = View.VISIBLE
            binding.expandedSwipeHistoryListLayout.scanEventList.visibility = View.GONE
        }

        // Start Interval get Bus status job
        whereMyChildViewModel.resumeIntervalJob()
    }

    /**
     * The out-of-area views are hidden on every update. A bus whose latitude or longitude equals 0
     * is ignored, so the previous marker and currentBus stay as they were.
     */
    private fun renderGetBusSuccess(bus: Bus?) {
        hideProgress()

        binding.whereMyChildOutSideNoneAction.visibility = View.GONE
        binding.whereMyChildOutSide.visibility = View.GONE

        if (bus != null && bus.latitude != 0f && bus.longitude != 0f) {
            currentBus = bus

            drawBusIcon(bus)

            // The camera follows the bus only once; onStudentRiderShipEvent clears the flag so the
            // next update recenters.
            if (!isAlreadyMoveCameraToBusPosition) {
                zoomToBusLocation(LatLng(bus.latitude?.toDouble().orZero(), bus.longitude?.toDouble().orZero()))
                isAlreadyMoveCameraToBusPosition = true
            }

            checkBusBoardingValid()
        }
    }

    /**
     * The pair holds the trips and the selected index. A null pair or empty list shows the empty
     * state. An index outside the list leaves the selected bus unchanged but still shows the list,
     * e.g. index 2 of 5 selects and scrolls to the third trip. Scan histories are fetched on every
     * path.
     */
    private fun renderUpcomingTripsSuccess(upcomingTripsData: Pair<List<TransportationRequest>, Int>?) {
        // Plain let runs for a null pair too, so the null case reaches the empty-trip branch.
        upcomingTripsData.let {
            if (it == null || it.first.isNullOrEmpty()) {
                renderEmptyTrip()
            } else {
                val result = it.first
                // Set before the collection so the adapter already knows the selected index when
                // it receives the rows.
                upcomingTripAdapter.selectedIndex = it.second

                val upcomingTrips = result.toMutableList()

                result.getOrNull(it.second)?.let { trip ->
                    whereMyChildViewModel.selectedBusId = trip.vehicle?.vehicleId
                    whereMyChildViewModel.defaultLinkedBus = trip.vehicle
                    binding.whereMyChildLinkedBusName.text = trip.vehicle?.vehicleName
                    binding.itemTripView.tripList.layoutManager?.scrollToPosition(it.second)
                    binding.itemTripView.highLightTripType.text = trip.type.toFullTripString(binding.itemTripView.highLightTripType.context, multiLanguageCache)
                }

                upcomingTripAdapter.collection = upcomingTrips

                hideEmptyTrip()
            }

            getScanHistories()
        }
    }

    private fun renderEmptyTrip() {
        hideAllTripElement()
        showEmptyTrip()
    }

    /**
     * Collapsed shows only the selected trip's type label and a down arrow.
     */
    private fun collapseTripList() {
        binding.itemTripView.highLightTripType.visibility = View.VISIBLE
        binding.itemTripView.tripList.visibility = View.GONE
        binding.itemTripView.iconExpand.setImageResource(R.drawable.ic_arrow_down)
    }

    /**
     * Expanded shows the full trip list and an up arrow.
     */
    private fun expandTripList() {
        binding.itemTripView.highLightTripType.visibility = View.GONE
        binding.itemTripView.tripList.visibility = View.VISIBLE
        binding.itemTripView.iconExpand.setImageResource(R.drawable.ic_arrow_up)
    }

    private fun showAllTripElement() {
        binding.itemTripView.highLightTripType.visibility = View.GONE
        binding.itemTripView.tripList.visibility = View.GONE
        binding.itemTripView.iconExpand.visibility = View.GONE
    }

    private fun hideAllTripElement() {
        binding.itemTripView.highLightTripType.visibility = View.GONE
        binding.itemTripView.tripList.visibility = View.GONE
        binding.itemTripView.iconExpand.visibility = View.GONE
    }

    private fun showEmptyTrip() {
        binding.itemTripView.emptyTrip.visibility = View.VISIBLE
    }

    private fun hideEmptyTrip() {
        binding.itemTripView.emptyTrip.visibility = View.GONE
    }

    /**
     * Needs both a ready map and a student in the view model; otherwise no marker is drawn. The
     * old marker is removed first. The title is the bus's last update time, or the current time
     * when it has none. The info window opens only for a non-empty title.
     */
    private fun drawBusIcon(bus: Bus) {
        googleMap?.let {
            busMarker?.remove()
            busMarker = null

            if (whereMyChildViewModel.getStudent() != null) {
                activity?.let { activity ->

                    val date = bus.lastUpdateTime?.let { Date(it) } ?: Date()
                    val dateToString = date.toShortDateMediumTimeFormatString()

                    // The custom info window adapter is set again on every redraw, before the new
                    // marker is added.
                    it.setInfoWindowAdapter(CustomMapInfoWindow(activity))
                    busMarker = it.addMarker(
                        MarkerOptions().position(LatLng(bus.latitude?.toDouble().orZero(), bus.longitude?.toDouble().orZero()))
                            .title("$dateToString")
                            .icon(BitmapDescriptorFactory.fromBitmap(getBusBitmapByBoardingStatus()))
                    )

                    if (dateToString.isNotEmpty()) {
                        busMarker?.showInfoWindow()
                    }

                }
            }
        }
    }

    private fun checkBusBoardingValid() {
        scanHistoryAdapter.isBoardingValidBus = whereMyChildViewModel.isBusBoardingValid()
    }

    /**
     * Picks one of the four prebuilt bitmaps by the view model's boarding status; as a when
     * expression it must cover every status value to compile.
     */
    private fun getBusBitmapByBoardingStatus(): Bitmap {
        return when (whereMyChildViewModel.getBusBoardingStatus()) {
            BusBoardingStatus.LINKED_BUS -> {
                bmLinkedBus
            }
            BusBoardingStatus.LINKED_BUS_WITH_CHILD -> {
                bmLinkedBusWithChild
            }
            BusBoardingStatus.UN_LINKED_BUS -> {
                bmUnLinkedBus
            }
            BusBoardingStatus.UN_LINKED_BUS_WITH_CHILD -> {
                bmUnLinkedBusWithChild
            }
        }
    }

    /**
     * The first call zooms to 14, and later calls reuse the zoom recorded by onCameraIdle.
     * Progress is hidden when the animation finishes or is cancelled, and exceptions are only
     * logged.
     */
    private fun zoomToBusLocation(latLng: LatLng) {
        try {
            googleMap?.let {
                if (currentZoomLevel == null) {
                    currentZoomLevel = 14F
                }

                val position: CameraPosition = CameraPosition.builder().target(LatLng(latLng.latitude, latLng.longitude)).zoom(currentZoomLevel!!).build()
                it.animateCamera(CameraUpdateFactory.newCameraPosition(position), object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        try {
                            hideProgress()
                        } catch (e: Exception) {
                            Log.e(TAG, "error = $e")
                        }
                    }

                    override fun onCancel() {
                        try {
                            hideProgress()
                        } catch (e: Exception) {
                            Log.e(TAG, "error = $e")
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Log.e(TAG, "error = $e")
        }
    }

    private fun showProgress() {
        binding.whereMyChildLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.whereMyChildLoading.visibility = View.GONE
    }

    /**
     * Both scan history failures show the empty-event view. Trip failures show the empty trip
     * state but still fetch scan histories, so events can load without trips. Progress is hidden
     * for every failure, including unhandled ones.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is StudentFailure.GetScanHistoryEmpty -> {
                binding.expandedSwipeHistoryListLayout.emptyEvent.visibility = View.VISIBLE
                binding.expandedSwipeHistoryListLayout.scanEventList.visibility = View.GONE
            }

            is StudentFailure.GetScanHistoryFailed -> {
                binding.expandedSwipeHistoryListLayout.emptyEvent.visibility = View.VISIBLE
                binding.expandedSwipeHistoryListLayout.scanEventList.visibility = View.GONE
            }

            is TripTransportationFailure.NoTripFound, is TripTransportationFailure.GetTripTransportationFailed -> {
                renderEmptyTrip()
                getScanHistories()
            }

            is WhereMyBusFailure.GetBusStatusOutSide -> {
                handleUIBusOutSideFailure()
            }

            is Failure.NetworkConnection -> {
                Log.e("add_student", "NetworkConnection")
                renderConnectionFailure()
            }

            is Failure.ServerError -> {
                renderConnectionFailure()
            }
            else -> {}
        }

        hideProgress()
    }

    /**
     * Shows the out-of-area image and message; renderGetBusSuccess hides both again on the next
     * successful bus update.
     */
    private fun handleUIBusOutSideFailure() {
        binding.whereMyChildLoading.visibility = View.GONE

        activity?.let {
            Glide.with(this).load(R.drawable.img_map_visibility).transition(DrawableTransitionOptions.withCrossFade()).into(binding.whereMyChildOutSideNoneAction)

            binding.whereMyChildOutSideNoneAction.visibility = View.VISIBLE
            binding.whereMyChildOutSide.visibility = View.VISIBLE
        }
    }

    /**
     * As a sticky subscriber, this also receives an event posted before onStart registered the
     * fragment. Only status 1500 schedules a scan history reload after
     * GET_SCAN_HISTORY_DELAY_TIME, and it clears the camera flag first so the next bus update
     * recenters. The sticky event is then removed, and so is any remaining sticky event of this
     * type, so it is not delivered again at the next onStart.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStudentRiderShipEvent(event: StudentRiderShipEvent) {
        Log.e("StudentRiderShipEvent", "event = $event")

        if (event.status == 1500) {

            disposables.add(
                Observable.timer(GET_SCAN_HISTORY_DELAY_TIME, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        isAlreadyMoveCameraToBusPosition = false
                        getScanHistories()

                    })

        }

        EventBus.getDefault().removeStickyEvent(event)

        val studentRiderShipEvent = EventBus.getDefault().getStickyEvent(StudentRiderShipEvent::class.java)

        if (studentRiderShipEvent != null) {
            EventBus.getDefault().removeStickyEvent(studentRiderShipEvent)
        }
    }

    /**
     * Registering here delivers any pending sticky StudentRiderShipEvent right away.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters before the view model pauses polling; onResume resumes it.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
        whereMyChildViewModel.pauseIntervalJob()
    }

}
