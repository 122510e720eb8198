/*
 * Shows one student trip on a live map: the pickup and drop-off stops, the bus position and any
 * enabled alert zones, plus a bottom sheet of trip details whose height sets the map's bottom
 * padding. onCreate attaches observers to the view model, and onViewCreated builds the view and
 * then asks for data. The trip comes from one of three places: the shared today-trip list on the
 * home tab, a direct call to requestTransportationFromHomeTab, or intent extras. Results come back
 * through renderUpcomingTrip, renderBusLocation, renderAlertZone and handleFailure. Those
 * callbacks share the `bounds` builder and the `isFirstLoad` flag, and resetScreen clears both
 * when a new trip is loaded.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.fromTimezoneToTimezone
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateMediumTimeFormatString
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.failure.WhereMyBusFailure
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.BitmapUtil
import com.quabedex.parentportal.busfollowed.shared.CustomMapInfoWindow
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.FragmentMyBusBinding
import com.quabedex.parentportal.studenttrip.SharedDataManager
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.TimeWindow
import com.quabedex.parentportal.studenttrip.features.login.entity.LoginEntity
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService
import com.quabedex.parentportal.studenttrip.features.login.service.RefreshTokenParams
import com.quabedex.parentportal.studenttrip.features.students.entity.EmptyStudentListEventBus
import com.quabedex.parentportal.studenttrip.features.wheremybus.viewmodel.FullWhereMyBusViewModel
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.quabedex.parentportal.tma.helpers.LocationHelper
import com.quabedex.parentportal.tma.helpers.RatingHelper
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Stop
import com.quabedex.parentportal.tma.models.StopType
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.TripType
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself as the map-ready and camera listener, and inflates its binding through the base
 * class. googleMap stays null until onMapReady runs, so each drawing step before that is skipped
 * through safe calls.
 */
class FullWhereMyBusFragment :
    BaseFragment<FragmentMyBusBinding>(FragmentMyBusBinding::inflate),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var appToken: AppToken

    @Inject
    lateinit var authService: AuthenService

    /**
     * Passed to tenantSettingUtils, which reads tenant settings from it to decide how
     * pickup/drop-off times and vehicle and route details are shown.
     */
    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    /**
     * Its todayTrips list is observed only on the home tab, where it picks which trip this screen
     * follows.
     */
    @Inject
    lateinit var sharedDataManager: SharedDataManager

    /**
     * Created and registered in checkLocationPermission, asked for updates after the permission is
     * granted, and unregistered in onDestroy.
     */
    private var locationHelper: LocationHelper? = null
    private var googleMap: GoogleMap? = null
    /**
     * Holds at most one bus marker; createBusMarker removes the previous one before it adds a new
     * one.
     */
    private var busMarker: Marker? = null
    /**
     * The alert-zone handles are kept so clearAlertZonesMarkers can remove each drawing before the
     * next alert-zone list is drawn.
     */
    private var studentTripNotificationCircle: Circle? = null
    private var studentTripNotificationCircleMarker: Marker? = null
    private var schoolTripNotificationCircle: Circle? = null
    private var schoolTripNotificationCircleMarker: Marker? = null
    private var studentTripNotificationPolygon: Polygon? = null
    private var schoolTripNotificationPolygon: Polygon? = null
    private var currentZoomLevel: Float? = null

    /**
     * Assigned in setUpViewAction. The layout listeners that read behavior.state are attached
     * earlier, in initializeView, but they only fire on a later layout pass, and their try/catch
     * records any exception.
     */
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>
    private var mapFragment: SupportMapFragment? = null
    private lateinit var fullWhereMyBusViewModel: FullWhereMyBusViewModel

    /**
     * Heights in pixels. A value of 0 means not measured yet, and setPeekHeight waits until both
     * are non-zero.
     */
    private var bottomSheetExpandedHeight = 0
    private var bottomSheetCollapsedHeight = 0
    private var studentInfoLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The last bottom padding set on the map. It starts at 100 and is overwritten on the first
     * updateGoogleMapPadding call.
     */
    private var googleMapPaddingBottom = 100
    /**
     * Set true by each requestData. While it is true, renderTripToMap fits the camera. The first
     * renderBusLocation that has a current trip fits it once more and then clears the flag, so
     * later updates leave the camera where the user put it.
     */
    private var isFirstLoad = true
    /**
     * Gathers stop, bus and alert-zone points from every render. It only starts fresh in
     * resetScreen, so points from successive updates of the same trip keep adding up.
     */
    var bounds = LatLngBounds.Builder()
    /**
     * Holds the token-refresh subscription so it is dropped in onDestroy.
     */
    private val disposable = CompositeDisposable()

    /**
     * Observers are attached here, before any view exists, so results requested in onViewCreated
     * have somewhere to go.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        val model = ViewModelProviders.of(this, viewModelFactory).get(FullWhereMyBusViewModel::class.java)
        observe(model.upcomingTrip, this::renderUpcomingTrip)
        observe(model.bus, this::renderBusLocation)
        observe(model.alertZones, this::renderAlertZone)
        observeFailure(model.failure, this::handleFailure)
        // Home tab means the intent has neither a "student" nor a "student_id" extra; only then
        // does the shared today-trip list drive the screen.
        if (isHomeTab()) {
            observe(sharedDataManager.todayTrips, this::observerTodayTrips)
        }
        // requestData checks that this field is initialized before it touches the view model.
        fullWhereMyBusViewModel = model
    }

    /**
     * The order matters. The student-info listener must exist before initializeView attaches it,
     * the bottom sheet and map must be set up before data arrives, and resetScreen hides every
     * result layout just before the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkLocationPermission()
        // If this listener were still null when getLayoutStudentInfoHeight runs, nothing would be
        // attached and the collapsed height would stay 0.
        initializeStudentInfoLayoutListener()
        setTextForLayout()
        initializeView()
        setUpViewAction()
        initializeMapView()
        resetScreen()
        // Passing no trip sends requestData down the intent-extra path.
        requestDataOnDefault()
        Analytics.setCurrentScreen(activity, "screen_where_my_bus")
    }

    /**
     * Both layout listeners are removed before the view goes away, so no later layout pass reaches
     * a released binding.
     */
    override fun onDestroyView() {
        binding.bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(bottomViewLayoutListener)
        studentInfoLayoutListener?.let {
            binding.whereMyBusDetailLayout.layoutStudentInfo.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        super.onDestroyView()
    }

    companion object {
        const val TAG = "FullWhereMyBusFragment"

        fun newInstance(): FullWhereMyBusFragment {
            return FullWhereMyBusFragment()
        }
    }

    /**
     * Runs on every layout pass of the bottom sheet and records its full measured height as the
     * expanded height. The peek height and map padding are then recomputed from it. Exceptions are
     * printed and reported to Crashlytics rather than thrown.
     */
    private val bottomViewLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        try {
            bottomSheetExpandedHeight = binding.bottomSheet.measuredHeight.orZero()
            setPeekHeight()
            updateGoogleMapPadding(behavior.state)
        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * The helper is registered with the empty locationCallback and checks permissions. The result
     * of any permission prompt comes back through onRequestPermissionsResult.
     */
    private fun checkLocationPermission() {
        locationHelper = LocationHelper(this)
        locationHelper?.register(locationCallback)
        locationHelper?.checkPermissions()
    }

    /**
     * The collapsed height is the student-info block with its top and bottom margins, plus the
     * drag-handle height and two common_margin_10 margins. For example, 120 + 8 + 8 + 24 + 2×10
     * gives 180 px. context?.let skips the resource terms when the fragment is detached, and
     * orZero then counts them as 0.
     */
    private fun initializeStudentInfoLayoutListener() {
        studentInfoLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                try {
                    bottomSheetCollapsedHeight =
                        binding.whereMyBusDetailLayout.layoutStudentInfo.let {
                            it.measuredHeight + (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.orZero() +
                                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin.orZero()
                        } +
                        context?.let {
                            resources.getDimensionPixelSize(R.dimen.item_drag_height) +
                                resources.getDimensionPixelSize(R.dimen.common_margin_10) * 2
                        }.orZero()
                    setPeekHeight()
                    updateGoogleMapPadding(behavior.state)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
    }

    /**
     * A receiver form of the base lookup. The JvmName avoids a clash with the member
     * getTextFromLanguageCache(String), which has the same JVM signature.
     */
    @JvmName("textFromLanguageCache") private fun String.getTextFromLanguageCache() = getTextFromLanguageCache(this)

    /**
     * Every static label is filled from the language cache by key, so the displayed text depends
     * on what the cache holds for each key.
     */
    private fun setTextForLayout() {
        binding.whereMyBusTitle.text = "where_is_bus_title".getTextFromLanguageCache()
        binding.layoutBusOutSide.whereMyBusOutSideMessage.text =
            "where_my_bus_out_side".getTextFromLanguageCache()
        binding.msgStatusHomeNoChild.text = "no_child_on_bus".getTextFromLanguageCache()
        binding.whereMyBusDetailLayout.distanceLabel.text =
            "where_is_bus_distance".getTextFromLanguageCache()
        binding.whereMyBusDetailLayout.pickUpDropOffBusLayout.pickUp.text =
            "general_pickup".getTextFromLanguageCache()
        binding.whereMyBusDetailLayout.pickUpDropOffBusLayout.dropOff.text =
            "general_drop_off".getTextFromLanguageCache()
        binding.whereMyBusDetailLayout.vehicleInformationLayout.vehicleInformationLabel.text =
            "today_trip_vehicle_information".getTextFromLanguageCache()
        binding.whereMyBusDetailLayout.vehicleInformationLayout.routeCodeLabel.text =
            "today_trip_route_code".getTextFromLanguageCache()
    }

    /**
     * Turning isCheckAppRating back on lets the first bus update after resuming run the rating
     * check. The view model then fetches fresh data and restarts its periodic job.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume FullWhereMyBusFragment")
        isCheckAppRating = true
        fullWhereMyBusViewModel.fetchDataAndResumeIntervalJob()
    }

    /**
     * Stops the periodic job while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause FullWhereMyBusFragment")
        isCheckAppRating = false
        fullWhereMyBusViewModel.pauseIntervalJob()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so list-emptied events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops the periodic job before the view model's resources are disposed, then drops the
     * token-refresh subscription and the location registration.
     */
    override fun onDestroy() {
        fullWhereMyBusViewModel.pauseIntervalJob()
        fullWhereMyBusViewModel.dispose()
        disposable.dispose()
        locationHelper?.unregister()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. Any non-null event clears the map and hides the trip layouts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmptyStudentListEventBus(emptyStudentListEventBus: EmptyStudentListEventBus?) {
        emptyStudentListEventBus?.let {
            resetScreen()
        }
    }

    /**
     * Runs only when rating is enabled and the user has not rated yet. It makes two independent
     * checks, one on open count and one on usage over a duration. Each one's callback shows the
     * in-app rating and resets its own counter: the open count goes to 0 and the usage dates to an
     * empty set. The host activity must be a BaseActivity for the cast to succeed.
     */
    private fun checkUsageToShowAppRating() {
        if (preference.isEnableRating && !preference.isUserRated) {
            Log.d(TAG, "Rating: count open Where My Bus")
            if (preference.isEnableOpenWhereMyBusRating) {
                RatingHelper.getInstance().validateRatingForWhereMyBusOpened(preference) {
                    Log.d(TAG, "Rating: showInAppRating")
                    Utils.showInAppRating(activity as BaseActivity, preference)
                    preference.numberOfTimesWhereMyBusOpened = 0
                }
            }

            if (preference.isEnableWhereMyBusInDurationRating) {
                RatingHelper.getInstance().validateRatingForWhereMyBusUsageInDuration(preference) {
                    Log.d(TAG, "Rating: showInAppRating")
                    Utils.showInAppRating(activity as BaseActivity, preference)
                    preference.whereMyBusDateUsage = setOf()
                }
            }
        }
    }

    /**
     * Set true in onResume, and false in onPause, after any renderBusLocation call and when there
     * is no trip. The rating check can therefore run at most once per resume, on the first bus
     * update.
     */
    private var isCheckAppRating = true

    /**
     * If the list is empty, the current trip is cleared. If there is no current trip, the first
     * trip in the list is shown. If the current trip's id is in the list but the entry differs
     * from the current trip, that entry is reloaded. If the id is missing, the first trip is shown
     * instead. For example, current trip A with list [B, A'] reloads A', and with list [B, C] it
     * shows B.
     */
    internal fun observerTodayTrips(todayTrips: List<TransportationRequest>?) {
        if (todayTrips.isNullOrEmpty()) {
            fullWhereMyBusViewModel.clearUpcomingTrip()
            return
        }
        val currentUpcomingTrip = fullWhereMyBusViewModel.getCurrentUpComingTrip()
        if (currentUpcomingTrip == null) {
            val first = todayTrips.first()
            fullWhereMyBusViewModel.setTripTransportation(first)
        } else {
            // A null tripId is compared as an empty string.
            val todayTripFound = todayTrips.firstOrNull { (it.tripId ?: "") == currentUpcomingTrip.tripId }
            todayTripFound?.let {
                if (todayTripFound != currentUpcomingTrip) {
                    requestData(todayTripFound)
                }
            } ?: run {
                val first = todayTrips.first()
                fullWhereMyBusViewModel.setTripTransportation(first)
            }
        }
    }

    /**
     * Hides the map toolbar and routes camera events here. The my-location layer is turned on only
     * if fine or coarse location is already granted, because the Maps SDK throws a
     * SecurityException when it is enabled without permission.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.setOnCameraIdleListener(this)
        googleMap?.setOnCameraMoveListener(this)
        activity?.let {
            if (ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap?.isMyLocationEnabled = true
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the permission prompt, fine or coarse is enough to start the layer and location
        // updates.
        if (requestCode == LocationHelper.ACCESS_FINE_LOCATION_INTENT_ID) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // If the map is not ready yet, this does nothing; onMapReady then makes its own
                // permission check and turns the layer on.
                googleMap?.isMyLocationEnabled = true
                locationHelper?.requestUpdateLocation()
            }
        }
    }

    override fun onCameraIdle() {
        // Refreshes the stored zoom only when a zoom level has already been stored.
        if (currentZoomLevel != null) {
            currentZoomLevel = googleMap?.cameraPosition?.zoom!!
        }
    }

    /**
     * A missing activity or intent counts as having no extra, so the fragment is then treated as
     * the home tab.
     */
    private fun isHomeTab(): Boolean {
        return (activity?.intent?.hasExtra("student") ?: false) == false && (activity?.intent?.hasExtra(
            "student_id"
        ) ?: false) == false
    }

    private fun initializeView() {
        val isHomeTab =
            (activity?.intent?.hasExtra("student") ?: false) == false && (activity?.intent?.hasExtra(
                "student_id"
            ) ?: false) == false
        // On the home tab there is no back button. When opened for a specific student, back closes
        // the host activity.
        if (isHomeTab) {
            binding.myBusBack.visibility = View.GONE
        } else {
            binding.myBusBack.visibility = View.VISIBLE
            binding.myBusBack.setSafeOnClickListener {
                activity?.finish()
            }
        }

        // Attaches both height listeners. They report sizes on later layout passes, not right
        // away.
        getBottomSheetHeight()
        getLayoutStudentInfoHeight()

        // Loads the illustration shown in the bus-outside layout, with a cross-fade.
        Glide
            .with(this)
            .load(R.drawable.img_map_visibility)
            .transition(
                DrawableTransitionOptions
                    .withCrossFade()
            ).into(binding.layoutBusOutSide.whereMyBusOutSideNoneAction)
    }

    /**
     * The map padding follows the sheet while it slides, and the sheet starts expanded.
     */
    private fun setUpViewAction() {
        behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateGoogleMapPadding(behavior.state, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Expanded and collapsed states use the measured heights. Any other state interpolates by the
     * slide offset: with an expanded height of 600, a collapsed height of 180 and an offset of
     * 0.5, the padding is 180 + 210 = 390. Layout-listener calls pass no offset, so a sheet that
     * is mid-move at that moment gets the collapsed height. Nothing happens while the fragment is
     * detached.
     */
    private fun updateGoogleMapPadding(state: Int, offset: Float = 0f) {
        activity?.let {
            val paddingBottom = when (state) {
                BottomSheetBehavior.STATE_EXPANDED -> bottomSheetExpandedHeight
                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetCollapsedHeight
                else -> {
                    val currentRange = (bottomSheetExpandedHeight - bottomSheetCollapsedHeight)
                    val currentSlide = (currentRange * offset).toInt()
                    bottomSheetCollapsedHeight + currentSlide
                }
            }
            googleMapPaddingBottom = paddingBottom
            googleMap?.setPadding(0, 0, 0, paddingBottom)
        }
    }

    private fun getLayoutStudentInfoHeight() {
        studentInfoLayoutListener?.let {
            binding.whereMyBusDetailLayout.layoutStudentInfo.viewTreeObserver?.addOnGlobalLayoutListener(
                it
            )
        }
    }

    private fun getBottomSheetHeight() {
        binding.bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(bottomViewLayoutListener)
    }

    /**
     * The peek height is set only after both heights are known, so a collapsed sheet shows exactly
     * the student-info block.
     */
    private fun setPeekHeight() {
        if (bottomSheetExpandedHeight != 0 && bottomSheetCollapsedHeight != 0) {
            behavior.peekHeight = bottomSheetCollapsedHeight
        }
    }

    /**
     * The layout must hold a SupportMapFragment under my_bus_map, or the cast throws. getMapAsync
     * later calls onMapReady.
     */
    private fun initializeMapView() {
        mapFragment = childFragmentManager.findFragmentById(R.id.my_bus_map) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    /**
     * Does nothing while there is no view. Otherwise it removes all map drawings, hides the result
     * layouts and starts a fresh bounds builder, so the next camera fit covers only the new data.
     */
    private fun resetScreen() {
        view?.let {
            clearMarkers()
            binding.bottomSheet.invisible()
            binding.homeNoScheduleLayout.invisible()
            binding.layoutBusOutSide.root.invisible()

            bounds = LatLngBounds.Builder()
        }
    }

    private fun clearMarkers() {
        // Clears every drawing, including the stop markers from initMarker. The kept handles are
        // then removed and nulled so later draws start clean.
        googleMap?.clear()
        clearBusMarkers()
        clearAlertZonesMarkers()
    }

    private fun clearBusMarkers() {
        busMarker?.remove()
        busMarker = null
    }

    private fun clearAlertZonesMarkers() {
        studentTripNotificationCircle?.remove()
        studentTripNotificationCircle = null
        studentTripNotificationCircleMarker?.remove()
        studentTripNotificationCircleMarker = null

        schoolTripNotificationCircle?.remove()
        schoolTripNotificationCircle = null
        schoolTripNotificationCircleMarker?.remove()
        schoolTripNotificationCircleMarker = null

        studentTripNotificationPolygon?.remove()
        studentTripNotificationPolygon = null

        schoolTripNotificationPolygon?.remove()
        schoolTripNotificationPolygon = null
    }

    /**
     * Skipped while the context or map is missing. When lastUpdateTime differs from Long.zero(),
     * the marker gets the custom info window, a title holding the formatted update time and an
     * open info window. Otherwise a plain marker is added. Any exception is only logged.
     */
    private fun createBusMarker(busLocation: Location) {
        try {
            safeLet(context, googleMap) { context, googleMap ->
                if (busLocation.lastUpdateTime != Long.zero()) {
                    busMarker?.remove()
                    val lastUpdateTimeString = Date(busLocation.lastUpdateTime).toShortDateMediumTimeFormatString()
                    googleMap.setInfoWindowAdapter(CustomMapInfoWindow(context))
                    busMarker = addMarker(googleMap, context, busLocation, lastUpdateTimeString)
                    busMarker?.tag = "markerBus"
                    if (lastUpdateTimeString.isNotEmpty()) {
                        busMarker?.showInfoWindow()
                    }
                } else {
                    busMarker?.remove()
                    busMarker = addMarker(googleMap, context, busLocation)
                }
            }
        } catch (ex: Exception) {
            Log.d(TAG, "Exception" + ex)
        }
    }

    /**
     * The icon is centred on the bus position. A title is set only when lastUpdateTime is
     * positive, so a negative time gets no title. On any exception this returns null, and
     * busMarker is then left null.
     */
    private fun addMarker(googleMap: GoogleMap, context: Context, busLocation: Location, lastUpdateTimeString: String = String.empty()): Marker? {
        try {
            val getBitmapFromVectorDrawable = BitmapUtil.getBitmapFromVectorDrawable(context, R.drawable.ic_bus_front)
            val busMarkerOptions = MarkerOptions()
                .position(busLocation.toLatLng())
                .icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromVectorDrawable))
                .anchor(0.5f, 0.5f)

            if (busLocation.lastUpdateTime > 0L) {
                busMarkerOptions.title(lastUpdateTimeString)
            }
            busMarkerOptions.alpha(1.0f)
            return googleMap.addMarker(busMarkerOptions)
        } catch (ex: Exception) {
            return null
        }
    }

    private fun requestDataOnDefault() {
        requestData(null)
    }

    /**
     * Entry point for the home tab. Asking for the trip that is already shown does nothing.
     */
    fun requestTransportationFromHomeTab(tripTransportation: TransportationRequest) {
        requestData(tripTransportation)
    }

    /**
     * Any other trip, or a null trip, marks a first load and resets the screen first. A given trip
     * is handed to the view model. Without one, a "student" extra with an id fetches that
     * student's trip. Failing that, a "student_id" and "trip_id" pair fetches through the
     * notification path. If none of these is present, the screen stays empty.
     */
    private fun requestData(tripTransportation: TransportationRequest?) {
        // Nothing to reload when the requested trip is already the current one
        if (::fullWhereMyBusViewModel.isInitialized && safeLet(tripTransportation, fullWhereMyBusViewModel.getCurrentUpComingTrip()) { requestedTrip, currentTrip -> requestedTrip == currentTrip } == true) return
        // Makes the next trip render fit the camera to the new trip.
        isFirstLoad = true
        resetScreen()
        tripTransportation?.let {
            if (::fullWhereMyBusViewModel.isInitialized) {
                fullWhereMyBusViewModel.setTripTransportation(it)
            }
        } ?: run {
            val studentDeepLink = activity?.intent?.getParcelableExtra<Student?>("student")
            studentDeepLink?.let { student ->
                if (student.studentId != null) {
                    showProgress()
                    if (::fullWhereMyBusViewModel.isInitialized) {
                        fullWhereMyBusViewModel.getTripTransportationFromRemote(student)
                    }
                    return
                }
            }

            val studentId = activity?.intent?.getStringExtra("student_id")
            val tripId = activity?.intent?.getStringExtra("trip_id")
            // Both extras must be present. If the view model is not ready yet, the spinner is
            // hidden again and nothing is fetched.
            safeLet(studentId, tripId) { studentIdValue, tripIdValue ->
                showProgress()
                if (::fullWhereMyBusViewModel.isInitialized) {
                    getDataInboxNotificationDetailsFromServer(studentIdValue, tripIdValue)
                } else {
                    hideProgress()
                }
            }
        }
    }

    /**
     * With a valid token, the trip is fetched straight away. Otherwise the refresh request runs on
     * the io scheduler and its result is handled on the main thread. On success, the new access
     * token is stored on the first account of the app's type and in appToken, and then the trip is
     * fetched. If no account exists, the token is not stored but the fetch still runs. On error,
     * only the spinner is hidden and the error is logged.
     */
    private fun getDataInboxNotificationDetailsFromServer(studentId: String, tripId: String) {
        if (!appToken.isValid) {
            val body = RefreshTokenParams(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                preference.refreshToken,
                "refresh_token",
                "Parent Portal"
            )
            disposable.add(
                authService.refreshTokenWithObservable("${preference.appEndpoint}/api/v1/signin", body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { loginEntity: LoginEntity? ->
                            activity?.let { activity ->
                                Log.e("RefreshToken", "Inbox= isValid")
                                val accounts = AccountManager.get(activity).getAccountsByType("com.karrostech.parentportal.android.prod")
                                val currentAccount: Account? = accounts.firstOrNull()
                                if (currentAccount != null) {
                                    val accountManager = AccountManager.get(activity)
                                    accountManager.setAuthToken(
                                        currentAccount,
                                        "Full access",
                                        loginEntity?.toCredential()?.accessToken
                                    )
                                    appToken.accessToken = loginEntity?.toCredential()?.accessToken.toString()
                                }
                                fullWhereMyBusViewModel.getTripTransportationByNotification(studentId, tripId)
                            }
                        },
                        { throwable ->
                            hideProgress()
                            Log.e("RefreshToken", "Inbox" + throwable.message)
                        }
                    )
            )
        } else {
            Log.e("RefreshToken", "Inbox= Valid")
            fullWhereMyBusViewModel.getTripTransportationByNotification(studentId, tripId)
        }
    }

    /**
     * A trip fills the sheet and draws the map. An exception is logged, so the screen may be left
     * half rendered. No trip shows the no-trip layout and turns off the rating check. The spinner
     * is hidden in both cases.
     */
    internal fun renderUpcomingTrip(upcomingTrip: TransportationRequest?) {
        Log.d(TAG, "renderUpcomingTrip")
        upcomingTrip?.let {
            try {
                hideNoTripUI()
                renderTripToUI(it)
                renderTripToMap(upcomingTrip)
            } catch (ex: Exception) {
                Log.d(TAG, "Exception" + ex)
            }
        } ?: run {
            showNoTripUI()
            isCheckAppRating = false
        }
        hideProgress()
    }

    /**
     * Draws nothing unless both stops are present. A stop without a location goes into the bounds
     * as 0,0. The bus joins the bounds only when neither coordinate is 0, but its marker is drawn
     * either way. The camera is fitted only during a first load.
     */
    private fun renderTripToMap(trip: TransportationRequest) {
        safeLet(trip.pickup, trip.dropOff) { pickup, dropOff ->

            initMarker(pickup, trip.type)
            initMarker(dropOff, trip.type)

            val pickUpLatLng = LatLng(pickup.location?.latitude.orZero(), pickup.location?.longitude.orZero())
            val dropOffLatLng = LatLng(dropOff.location?.latitude.orZero(), dropOff.location?.longitude.orZero())

            bounds.include(pickUpLatLng).include(dropOffLatLng)

            val busLocation = trip.busLocation

            busLocation?.let {
                if (busLocation.latitude != 0.0 && busLocation.longitude != 0.0) {
                    bounds.include(LatLng(busLocation.latitude, busLocation.longitude))
                }
                createBusMarker(it)
            }

            if (isFirstLoad) {
                GoogleMapUtils.fitLocations(requireContext(), googleMap, bounds)
            }
        }
    }

    private fun showNoTripUI() {
        binding.homeNoScheduleLayout.visible()
        // Hides the details sheet too, so only the no-trip layout is shown.
        binding.bottomSheet.invisible()
    }

    private fun hideNoTripUI() {
        binding.homeNoScheduleLayout.invisible()
    }

    /**
     * Shows the sheet and writes "first last", with an empty part for any missing name. A negative
     * distance hides the distance row. A known bus location hides the bus-outside layout.
     */
    private fun renderTripToUI(trip: TransportationRequest) {
        binding.bottomSheet.visible()

        val student = trip.student
        binding.whereMyBusDetailLayout.studentName.text = "${student?.firstName.orEmpty()} ${student?.lastName.orEmpty()}"

        binding.whereMyBusDetailLayout.tripType.text = trip.type.toFullTripString(binding.whereMyBusDetailLayout.tripType.context, multiLanguageCache)

        val distance = trip.distanceToBus()

        if (distance >= 0) {
            binding.whereMyBusDetailLayout.distanceLabel.visible()
            binding.whereMyBusDetailLayout.distance.visible()
            binding.whereMyBusDetailLayout.distance.text =
                MeasurementUtils.getDisplayMeasurement(
                    distance.toDouble(),
                    multiLanguageCache,
                    binding.whereMyBusDetailLayout.distance.context,
                    preference
                )
        } else {
            binding.whereMyBusDetailLayout.distanceLabel.invisible()
            binding.whereMyBusDetailLayout.distance.invisible()
        }

        trip.busLocation?.let {
            binding.layoutBusOutSide.root.invisible()
        }

        // Stop times are converted to the student's tenant time zone when the cache has a
        // non-empty zone for that tenant; otherwise they are formatted as stored.
        val timeZonesCache = tenantTimeZoneCache
        val localTenantTimeZone = timeZonesCache[trip.student?.tenantId.orEmpty()]

        // Maps the two stops to formatted times in order, so the pair holds pickup first and
        // drop-off second. A missing stop or time gives null.
        val (puTime, doTime) = arrayListOf(trip.pickup, trip.dropOff).map {
            if (localTenantTimeZone.isNotEmpty()) {
                it?.dateTime?.changeTimezoneOfDate(
                    localTenantTimeZone
                )?.toHourMinuteFormatString(
                    requireContext()
                )
            } else {
                it?.dateTime?.toHourMinuteFormatString(
                    requireContext()
                )
            }
        }

        // The tenant's settings decide the final pickup and drop-off text, which comes back
        // through the callback.
        tenantSettingUtils.renderPickUpAndDropOffText(
            realm,
            trip.student?.tenantId.orEmpty(),
            puTime,
            doTime,
            { pickUp, dropOff ->
                binding.whereMyBusDetailLayout.pickUpDropOffBusLayout.pickUpTime.text = pickUp
                binding.whereMyBusDetailLayout.pickUpDropOffBusLayout.dropOffTime.text = dropOff
            }
        )

        // Each callback shows or hides its row. When the vehicle information is hidden, the help
        // view takes its place.
        tenantSettingUtils.renderTripInformation(realm,
            trip.student?.tenantId.orEmpty(),
            trip.vehicle?.vehicleName.orEmpty(),
            trip.vehicle?.busNumber.orEmpty(),
            trip.routeCode.orEmpty(),
            { shouldShow, vehicleInfo ->
                if (shouldShow) {
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.vehicleInformationLabel.visibility = View.VISIBLE
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.vehicleInformation.visibility = View.VISIBLE
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.viewHelp.visibility = View.GONE

                    binding.whereMyBusDetailLayout.vehicleInformationLayout.vehicleInformation.text = vehicleInfo
                } else {
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.vehicleInformationLabel.visibility = View.GONE
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.vehicleInformation.visibility = View.GONE
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.viewHelp.visibility = View.VISIBLE
                }
            },
            { shouldShow, routeCode ->
                if (shouldShow) {
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.routeCodeLabel.visibility = View.VISIBLE
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.routeCode.visibility = View.VISIBLE

                    binding.whereMyBusDetailLayout.vehicleInformationLayout.routeCode.text = routeCode
                } else {
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.routeCodeLabel.visibility = View.GONE
                    binding.whereMyBusDetailLayout.vehicleInformationLayout.routeCode.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Does not draw the bus marker; that comes from the trip's busLocation in renderTripToMap.
     * This handler only runs the rating check and, on a first load with a current trip, fits the
     * camera once to both stops and the bus. Exceptions are logged and dropped.
     */
    internal fun renderBusLocation(bus: Bus?) {
        Log.d(TAG, "renderBusLocation isFirstLoad -> $isFirstLoad")
        try {
            bus?.let { busLocation ->
                if (isCheckAppRating && busLocation.latitude != null && busLocation.longitude != null && busLocation.latitude != 0f && busLocation.longitude != 0f) {
                    checkUsageToShowAppRating()
                }
                if (isFirstLoad && fullWhereMyBusViewModel.getCurrentUpComingTrip() != null) {
                    val upcomingTrip = fullWhereMyBusViewModel.getCurrentUpComingTrip()!!
                    isFirstLoad = false

                    val pickUpLatLng = LatLng(upcomingTrip.pickup?.location?.latitude.orZero(), upcomingTrip.pickup?.location?.longitude.orZero())
                    val dropOffLatLng = LatLng(upcomingTrip.dropOff?.location?.latitude.orZero(), upcomingTrip.dropOff?.location?.longitude.orZero())

                    bounds.include(pickUpLatLng).include(dropOffLatLng)

                    if (busLocation.latitude != null && busLocation.longitude != null && busLocation.latitude?.toDouble() != 0.0 && busLocation.longitude?.toDouble() != 0.0) {
                        bounds.include(
                            LatLng(
                                busLocation.latitude!!.toDouble(),
                                busLocation.longitude!!.toDouble()
                            )
                        )
                    }
                    GoogleMapUtils.fitLocations(requireContext(), googleMap, bounds)
                }
            }
            // Closes the rating window after any bus update, even a null one.
            isCheckAppRating = false
        } catch (ex: Exception){
            Log.d("renderBusLocation", "handleFailure")
        }
    }

    /**
     * A null list is ignored. Otherwise the old zone drawings are removed, and each enabled zone
     * is drawn and its centre or vertices are added to the bounds. The camera is fitted on every
     * call, first load or not, even for an empty list.
     */
    internal fun renderAlertZone(alertZones: List<AlertZone>?) {
        Log.d(TAG, "renderAlertZone")
        alertZones?.let {
            clearAlertZonesMarkers()
            it.forEach { alertZone ->
                if (alertZone.enabled == true) {
                    drawAlertZone(alertZone)

                    alertZone.alertZoneLocation?.location?.let { location ->
                        bounds.include(LatLng(location.latitude, location.longitude))
                    }

                    alertZone.alertZonePolygonLocation?.vertices?.forEach { vertice ->
                        bounds.include(vertice)
                    }
                }
            }
            GoogleMapUtils.fitLocations(requireContext(), googleMap, bounds)
        }
    }

    /**
     * Draws nothing without alertZoneLocation, even for a polygon zone. Type "circle" draws a
     * circle, and any other type draws the polygon.
     */
    private fun drawAlertZone(alertZone: AlertZone) {
        alertZone.alertZoneLocation?.let {
            if (it.type == "circle") {
                drawAlertZoneCircle(alertZone)
            } else {
                drawAlertZonePolygon(alertZone)
            }
        }
    }

    /**
     * Needs both a centre and a radius. STUDENT_TRIPS_ALERTZONE zones use the student handles, and
     * every other type uses the school handles.
     */
    private fun drawAlertZoneCircle(alertZone: AlertZone) {
        val radius = alertZone.alertZoneLocation?.getRadius()
        val location = alertZone.alertZoneLocation?.location
        safeLet(location, radius) { locationValue, radiusValue ->
            if (alertZone.type == "STUDENT_TRIPS_ALERTZONE") {
                drawStudentTripCircleNotification(locationValue, radiusValue)
            } else {
                drawSchoolTripCircleNotification(locationValue, radiusValue)
            }
        }
    }

    /**
     * A zone without vertices draws nothing.
     */
    private fun drawAlertZonePolygon(alertZone: AlertZone) {
        val vertices = alertZone.alertZonePolygonLocation?.vertices ?: emptyList()
        if (vertices.isNotEmpty()) {
            if (alertZone.type == "STUDENT_TRIPS_ALERTZONE") {
                drawStudentTripPolygonNotification(vertices)
            } else {
                drawSchoolTripPolygonNotification(vertices)
            }
        }
    }

    /**
     * The circle handles are replaced without removing the old ones first; renderAlertZone has
     * already cleared them.
     */
    private fun drawStudentTripCircleNotification(location: Location, radius: Double) {
        googleMap?.run {
            studentTripNotificationCircle = GoogleMapUtils.drawNotificationCircle(this, location, radius)
            studentTripNotificationCircleMarker = GoogleMapUtils.addMarkerNotification(requireContext(), this, location.latitude, location.longitude)
        }
    }

    /**
     * Removes the previous student polygon before drawing the new one.
     */
    private fun drawStudentTripPolygonNotification(vertices: List<LatLng>) {
        googleMap?.run {
            studentTripNotificationPolygon?.remove()
            studentTripNotificationPolygon = GoogleMapUtils.drawNotificationPolygon(this, vertices)
        }
    }

    private fun drawSchoolTripCircleNotification(location: Location, radius: Double) {
        googleMap?.run {
            schoolTripNotificationCircle = GoogleMapUtils.drawNotificationCircle(this, location, radius)
            schoolTripNotificationCircleMarker = GoogleMapUtils.addMarkerNotification(requireContext(), this, location.latitude, location.longitude)
        }
    }

    private fun drawSchoolTripPolygonNotification(vertices: List<LatLng>) {
        googleMap?.run {
            schoolTripNotificationPolygon?.remove()
            schoolTripNotificationPolygon = GoogleMapUtils.drawNotificationPolygon(this, vertices)
        }
    }

    /**
     * A missing coordinate is drawn as 0.0. The last argument is true only for a START stop.
     */
    private fun initMarker(stop: Stop, type: TripType) {
        activity?.let { activity ->
            googleMap?.let { map ->
                GoogleMapUtils.initMarker(
                    activity, map, type,
                    stop.location?.latitude ?: 0.0,
                    stop.location?.longitude ?: 0.0,
                    stop.type == StopType.START
                )
            }
        }
    }

    /**
     * Network and server errors go to the base renderers. The bus-status and vehicle-unassigned
     * failures show the bus-outside message. Every other failure changes no layout, and the
     * spinner is always hidden.
     */
    internal fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.NetworkConnection -> renderConnectionFailure()
            is Failure.ServerError -> renderServerError()
            is WhereMyBusFailure.GetBusStatusOutSide,
            is WhereMyBusFailure.GetBusStatusNotFound,
            is WhereMyBusFailure.GetBusStatusFailed,
            is WhereMyBusFailure.VehicleUnAssigned -> handleUIBusOutSideFailure(failure)
            is TripTransportationFailure.NoTripFound -> {}
            else -> {}
        }
        hideProgress()
    }

    /**
     * An unassigned vehicle gives its own message, and a missing tenant setting reads as GPS not
     * transmitting. Otherwise, today's weekday in the tenant's zone is matched against the
     * windows. The first window for today whose time range contains now decides: if enabled, the
     * out-of-radius message; if not, GPS not transmitting. With no such window, the
     * visibility-setting message is shown.
     */
    private fun handleUIBusOutSideFailure(failure: Failure?) {
        val errorMessageBusOutSide = if (failure is WhereMyBusFailure.VehicleUnAssigned) {
            "where_my_bus_no_vehicle_assigned".getTextFromLanguageCache()
        } else if (fullWhereMyBusViewModel.tenantSetting == null) {
            "where_my_bus_gps_not_transmitting".getTextFromLanguageCache()
        } else run {
            val busDayOfWeek = fullWhereMyBusViewModel.tenantSetting
            val currentDayOfWeek = DayOfWeek.from(Calendar.getInstance(TimeZone.getTimeZone(busDayOfWeek!!.timezoneName)).get(Calendar.DAY_OF_WEEK))
            // Each date-time window must list exactly one local day, or single() throws.
            busDayOfWeek.dateTimeWindows.forEach { dateTimeWindow ->
                val dateTimeWindowDayOfWeek = DayOfWeek.from(
                    dateTimeWindow.dayOfWeekLocal.single()
                )
                if (dateTimeWindowDayOfWeek == currentDayOfWeek &&
                    dateTimeWindow.timeWindows.any { it.isInTimeWindow(busDayOfWeek.timezoneName) }
                ) {
                    // The return@run leaves the run block from inside the inline forEach, so the
                    // first matching window wins.
                    return@run if (busDayOfWeek.enabled) {
                        // A radius in "km" (any case) is first converted to miles; any other unit
                        // is used as is. A missing radius counts as 0.
                        val radius = if ("km" == busDayOfWeek.radiusUnit.lowercase(Locale.ROOT)) MeasurementUtils.convertKilometerToMile(busDayOfWeek.radius.orZero()) else busDayOfWeek.radius.orZero()
                        java.lang.String.format(
                            "where_my_bus_out_of_stop_radius".getTextFromLanguageCache(),
                            MeasurementUtils.getDisplayMeasurement(radius, multiLanguageCache, requireContext(), preference)
                        )
                    } else {
                        "where_my_bus_gps_not_transmitting".getTextFromLanguageCache()
                    }
                }
            }
            "where_my_bus_out_of_bus_visibility_setting".getTextFromLanguageCache()
        }
        binding.layoutBusOutSide.whereMyBusOutSideMessage.text = errorMessageBusOutSide
        binding.layoutBusOutSide.root.visible()
    }

    private fun showProgress() {
        binding.myBusLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.myBusLoading.visibility = View.GONE
    }

    override fun onCameraMove() {
    }

    /**
     * Registered with the location helper, but it handles no location results here.
     */
    private val locationCallback = object : LocationCallback() {}

    /**
     * Compares minutes since midnight in the tenant's zone. The start is inclusive and the end
     * exclusive: with a window of 420 to 510, a current time of 509 matches and 510 does not. A
     * window whose end is earlier than its start never matches.
     */
    private fun TimeWindow.isInTimeWindow(tenantTimezone: String): Boolean {
        val fromMinutes = DatetimeUtil.fromHoursMinutesToMinutes(this.fromTimeLocal)
        val toMinutes = DatetimeUtil.fromHoursMinutesToMinutes(this.toTimeLocal)
        val calendar = Date().fromTimezoneToTimezone(TimeZone.getDefault(), TimeZone.getTimeZone(tenantTimezone))
        val currentMinutes = DatetimeUtil.fromDateToMinutes(calendar)
        Log.d(TAG, "isInTimeWindow, fromMinutes: $fromMinutes, toMinutes: $toMinutes, currentMinutes: $currentMinutes")
        return fromMinutes <= currentMinutes && currentMinutes < toMinutes
    }
}
