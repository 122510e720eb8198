/*
 * Shows today's trips for the parent's children in a list fed by HomePageViewModel, with a
 * skeleton placeholder while loading and a no-schedule layout when there is nothing to show.
 * onCreate injects dependencies and subscribes to the view model's trips, unread-inbox, app-rating
 * and failure streams. onResume and swipe-to-refresh start a fetch through getTodayTrips, and the
 * answers come back through renderTodayTrips or handleFailure. Trip lists are also copied into
 * SharedDataManager, and list taps go to the hosting MainActivity through TodayTripListener.
 * isFirstTime carries "created without saved state" into the first resume's fetch.
 */
package com.quabedex.parentportal.studenttrip.features.home.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.TotalInboxEntity
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.databinding.FragmentHomeBinding
import com.quabedex.parentportal.studenttrip.SharedDataManager
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType
import com.quabedex.parentportal.studenttrip.features.home.failure.AlertZoneFailure
import com.quabedex.parentportal.studenttrip.features.home.service.TotalInboxParams
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.HomePageViewModel
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.presentation.view.adapters.TodayTripsAdapter
import com.quabedex.parentportal.tma.presentation.view.custom.view.SpacingItemDecorationForStudentsOfList
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class HomePageFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var todayTripsAdapter: TodayTripsAdapter

    /**
     * Holds only the refresh-spinner timers; it is cleared with the view so no timer touches the
     * binding afterwards.
     */
    private val disposables = CompositeDisposable()

    private lateinit var homePageViewModel: HomePageViewModel

    @Inject
    lateinit var sharedDataManager: SharedDataManager

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    @Inject
    lateinit var realm: Realm

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    private lateinit var skeleton: RecyclerViewSkeletonScreen

    /**
     * Assigned only when the host is MainActivity; otherwise it stays null and item taps do
     * nothing.
     */
    private var todayTripListener: TodayTripListener? = null

    companion object {
        const val TAG = "HomePageFragment"
        fun newInstance() = HomePageFragment()
    }

    /**
     * Set in onViewCreated, then consumed and reset by the next onResume, so only that first fetch
     * passes true as flagGetTenantSetting.
     */
    private var isFirstTime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the ViewModelProviders call below reads the
        // lateinit viewModelFactory.
        appComponent.inject(this)
        homePageViewModel = ViewModelProviders.of(
                this,
                viewModelFactory
        )[HomePageViewModel::class.java]

        homePageViewModel.let {
            observe(it.todayTrips, ::renderTodayTrips)
            observe(it.totalInbox, ::handleTotalInBoxSuccess)
            observe(it.isGotAppRating, ::handleGetAppRatingValue)
            observeFailure(it.failure, ::handleFailure)
        }
    }

    interface TodayTripListener {
        fun toWhereMyBus(trip: TransportationRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        handleListeners()
        initSkeleton()

        // A null bundle means a fresh creation rather than a restore after recreation, so only
        // then is the first fetch flagged.
        if (savedInstanceState == null) {
            isFirstTime = true
        }
    }

    override fun onDestroy() {
        // The view model is disposed only when the fragment itself is destroyed, not when its view
        // is torn down.
        homePageViewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the CompositeDisposable usable if this fragment
        // instance gets a new view later.
        disposables.clear()
        super.onDestroyView()
    }

    private fun initSkeleton() {
        // Three placeholder rows using the trip item layout, shown at once until hideProgress
        // runs.
        skeleton = Skeleton.bind(binding.listItem)
                .adapter(todayTripsAdapter)
                .load(R.layout.item_tracking_route_bus)
                .angle(0)
                .count(3)
                .color(R.color.gray)
                .show()
    }

    private fun setTextForLayout() {
        binding.apply {
            this.msgStatusHomeNoChild.text = getTextFromLanguageCache("no_child_on_bus")
        }
    }

    /**
     * A count of zero or below hides the badge, and a positive count such as 3 shows it. A null
     * entity leaves the badge as it was.
     */
    fun handleTotalInBoxSuccess(totalInbox: TotalInboxEntity?) {
        totalInbox?.run {
            if (this.unread > 0) {
                binding.run {
                    this.totalInboxIcon.visibility = View.VISIBLE
                }
            } else {
                binding.run {
                    this.totalInboxIcon.visibility = View.GONE
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            // The cast relies on MainActivity implementing TodayTripListener.
            todayTripListener = context as TodayTripListener
        }
    }

    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume ${TAG}")

        // Any running ticker is paused before a new fetch is started.
        if (homePageViewModel.tickerChannel.isActive) {
            homePageViewModel.tickerChannel.pause()
        }
        hideNoScheduleView()
        // Only the first resume after a fresh creation passes true. Later resumes and recreated
        // views pass false.
        getTodayTrips(isFirstTime)
        if (isFirstTime) {
            isFirstTime = false
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause ${TAG}")
        // While paused, the interval job is stopped and the ticker is cancelled, not just paused.
        homePageViewModel.pauseIntervalJob()
        if (homePageViewModel.tickerChannel.isActive) {
            homePageViewModel.tickerChannel.cancel()
        }
    }

    private fun initializeView() {
        setupRecyclerView()
        binding.notificationInbox.setSafeOnClickListener {
            activity?.let { activity ->
                navigator.showNotificationInbox(activity)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            listItem.layoutManager = LinearLayoutManager(this@HomePageFragment.requireActivity())
        }
        todayTripsAdapter.setListener(object : TodayTripsAdapter.TrackingRouteBusListener {
            override fun onMenuClick(request: TransportationRequest) {
                request?.let {
                    this@HomePageFragment.navigator.showTransportationScheduleDetails(
                            this@HomePageFragment,
                            it.toShortTransportationRequest()
                    )
                }
            }

            override fun onItemClick(request: TransportationRequest) {
                todayTripListener?.toWhereMyBus(request)
            }
        })

        this.binding.listItem.let {
            it.adapter = todayTripsAdapter
            it.addItemDecoration(SpacingItemDecorationForStudentsOfList())
        }
    }

    private fun showNoScheduleView() {
        binding.listItem.visibility = View.GONE
        binding.homeNoScheduleLayout.visibility = View.VISIBLE
        // Update data empty for sharedDataManager
        sharedDataManager.updateTodayTrip(emptyList())
    }

    private fun hideNoScheduleView() {
        binding.listItem.visibility = View.VISIBLE
        binding.homeNoScheduleLayout.visibility = View.GONE
    }

    private fun getTodayTrips(flagGetTenantSetting: Boolean = false) {
        // With no network or a different host, nothing is fetched and only the skeleton is hidden,
        // so the previous list stays on screen.
        activity?.let { activity ->
            if (activity is MainActivity && this.connectivityProvider.isNetworkAvailable()) {
                // The inbox count is requested only when an email is stored, while trips are
                // requested either way.
                if (preference.email.isNotEmpty()) {
                    val encodeEmail = Uri.encode(preference.email, "UTF-8")
                    val params = TotalInboxParams(encodeEmail, "PP")
                    homePageViewModel.getTotalInbox(params)
                }
                hideNoScheduleView()
                showProgress()
                homePageViewModel.getStudentList(flagGetTenantSetting)
            } else {
                hideProgress()
            }
        }
    }

    /**
     * A null list leaves isSuccess false, which leads to the no-schedule view. A non-null list is
     * handed to the adapter, and isSuccess becomes true whenever the list has a layout manager. So
     * an empty list shows the empty layout, while a two-trip list shows the rows.
     */
    fun renderTodayTrips(todayTrips: List<TransportationRequest>?) {
        var isSuccess = false

        if (todayTrips != null) {
            if (todayTrips.isNotEmpty()) {
                hideNoScheduleView()
            } else {
                showNoScheduleView()
                homePageViewModel.isFirstLoad = true
            }
            // The scroll state is saved before the adapter update and restored after it, so a
            // refresh doesn't jump back to the top.
            val linearLayoutManager = binding.listItem.layoutManager
            val bundle = linearLayoutManager?.onSaveInstanceState()

            todayTripsAdapter.updateRequests(todayTrips)
            isSuccess = binding.listItem.layoutManager?.onRestoreInstanceState(bundle) != null
        }
        if (!isSuccess) {
            showNoScheduleView()
            homePageViewModel.isFirstLoad = true
        }
        // Runs on every path, so the skeleton never stays visible after a result arrives.
        hideProgress()

        // Update data for sharedDataManager
        if (MenuType.WHERE_MY_BUS != (activity as? MainActivity)?.getCurrentSelectedTabItem()) {
            sharedDataManager.updateTodayTrip(todayTrips)
        }
    }

    private fun handleListeners() {
        binding.apply {
            // Pulling to refresh pauses the ticker and fetches with the tenant-setting flag set.
            homeListSwipeRefreshLayout.setOnRefreshListener {
                activity?.let { activity ->
                    if(homePageViewModel.tickerChannel.isActive){
                        homePageViewModel.tickerChannel.pause()
                    }
                    getTodayTrips(true)
                    // The spinner is stopped by a fixed one-second timer, not by the fetch
                    // finishing. The timer is kept in disposables so it is dropped if the view
                    // goes first.
                    disposables.add(
                            Observable.timer(1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Consumer<Long> {
                                        override fun accept(it: Long) {
                                            binding.homeListSwipeRefreshLayout.isRefreshing = false
                                        }

                                    })
                    )
                }
            }
        }
    }

    /**
     * true starts the usage check, and its callback shows the in-app rating and resets
     * appUsageSections to 0. false cancels the check, and null is ignored.
     */
    fun handleGetAppRatingValue(isGetAppRatingValue: Boolean?) {
        isGetAppRatingValue?.let {
            if (it) {
                Utils.startCheckAppUsageRating(preference) {
                    activity?.let { activity ->
                        Utils.showInAppRating(activity, preference)
                        preference.appUsageSections = 0
                    }
                }
            } else {
                Utils.cancelCheckAppUsageRating()
            }
        }
    }

    /**
     * Alert-zone and tenant-time-zone failures leave the list as it is, and every other failure
     * shows the no-schedule view. All of them hide the skeleton.
     */
    fun handleFailure(failure: Failure) {
        when (failure) {
            is AlertZoneFailure.GetListAlertZoneFailure -> {}
            is AuthenFailure.TenantTimeZoneFailure -> {}
            is TripTransportationFailure.GetTripsTransportationFailed -> showNoScheduleView()
            is TripTransportationFailure.NoTripsFound -> showNoScheduleView()
            is StudentFailure.GetAllStudentFailed -> showNoScheduleView()
            else -> showNoScheduleView()
        }
        hideProgress()
    }

    private fun showProgress() {
        skeleton.show()
    }

    private fun hideProgress() {
        skeleton.hide()
    }
}
