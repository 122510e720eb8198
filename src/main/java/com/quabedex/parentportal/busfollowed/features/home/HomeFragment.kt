/*
 * Shows the parent's followed vehicles as a list of cards, with loading, list and empty states.
 * HomeCardViewModel supplies the data: results from its homeCardList go to
 * renderHomeCardListSuccess and errors from its failure go to handleFailure. The first load reads
 * the local database, and a swipe refresh asks the network. While the fragment is started it
 * listens on EventBus, reloading when district or geofence events arrive and changing card state
 * on notification events. The three show* helpers switch which views are visible, and the no-data
 * state also empties the adapter.
 */
package com.quabedex.parentportal.busfollowed.features.home

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.districts.eventbus.DistrictEvent
import com.quabedex.parentportal.busfollowed.features.districts.failure.DistrictFailure
import com.quabedex.parentportal.busfollowed.features.geofences.eventbus.GeofenceEvent
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeCardAdapter
import com.quabedex.parentportal.busfollowed.features.home.entity.HomeCard
import com.quabedex.parentportal.busfollowed.features.home.eventbus.HomeCardEvent
import com.quabedex.parentportal.busfollowed.features.home.eventbus.HomeCardRefreshEvent
import com.quabedex.parentportal.busfollowed.features.home.eventbus.NotificationEvent
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetSubscribedDistrictsType
import com.quabedex.parentportal.busfollowed.features.home.viewmodel.HomeCardViewModel
import com.quabedex.parentportal.databinding.FragmentHomeForBusFollowedBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeForBusFollowedBinding>(FragmentHomeForBusFollowedBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var homeCardAdapter: HomeCardAdapter

    private lateinit var homeCardViewModel: HomeCardViewModel

    /**
     * Created in onCreate; ends the swipe-refresh spinner after a delay.
     */
    private lateinit var mHandler: Handler

    /**
     * A new Runnable is made on every swipe, so this holds only the latest one.
     */
    private lateinit var mRunnable: Runnable

    private fun setTextForLayout() {

        binding.fragmentNoBusCard.homeCardNoDataTitle.text = getTextFromLanguageCache("vehicle_list_message_empty")

        binding.homeCardLoadingStr.text = getTextFromLanguageCache("message_vehicles_loading")
    }

    companion object {
        fun newInstance() = HomeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first: viewModelFactory is lateinit, and reading it before injection
        // throws UninitializedPropertyAccessException.
        appComponent.inject(this)

        homeCardViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeCardViewModel::class.java)

        homeCardViewModel.apply {
            observe(homeCardList, ::renderHomeCardListSuccess)
            observeFailure(failure, ::handleFailure)
        }

        // The no-argument Handler uses the current thread's Looper, which is the main thread in
        // onCreate.
        mHandler = Handler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels come from the language cache before the list is set up.
        setTextForLayout()

        initializeView()
    }

    private fun initializeView() {
        // The first load uses the local database. The network is used only when the user swipes to
        // refresh.
        getVehiclesFollowedToDb()
        binding.homeCardSwipeContainer.setOnRefreshListener {
            getVehiclesFollowedToServer()
            // Stop the refresh indicator after a short delay
            mRunnable = Runnable {
                binding.homeCardSwipeContainer?.isRefreshing = false
                if (homeCardAdapter.collection.isNotEmpty()) {
                    EventBus.getDefault().post(HomeCardRefreshEvent(1002, true))
                }
            }
            // After 1000 ms the spinner stops, whether or not the network reply has come. A
            // HomeCardRefreshEvent(1002, true) is posted only if the adapter holds cards at that
            // moment.
            mHandler.postDelayed(mRunnable, 1000)
        }

        binding.homeCardListData.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.homeCardListData.adapter = homeCardAdapter

        // This runs right after the loading call above, so it replaces the spinner at once based
        // on what the adapter already holds. With an empty adapter the no-data view stays until
        // the observer delivers.
        if (homeCardAdapter.collection.isNotEmpty()) {
            showUiHaveData()
        } else {
            showUiNoData()
        }
    }

    /** districtEvent */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDistrictEvent(event: DistrictEvent) {
        Log.e("HomeCard", "event = $event")
        // Only status 0 is handled. A valid district reloads from the database, and an invalid one
        // clears the cards and shows the empty state.
        if (event.status == 0) {
            if (event.isValid) {
                getVehiclesFollowedToDb()
            } else {
                showUiNoData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationEvent(event: NotificationEvent) {
        Log.e("NotificationEvent", "event = $event")
        if (event.status == 0) {
            // Every card whose vehicleId matches is updated. enteredGeofence is copied only when
            // the event allows it and is set to an empty string otherwise, while isStateIn is
            // always copied.
            for (homeCard in homeCardAdapter.collection) {
                if (homeCard.vehicleId == event.vehicleId) {
                    if (event.isAllowToUpdateCardColorToStateIn) {
                        homeCard.enteredGeofence = event.enteredGeofence
                    } else {
                        homeCard.enteredGeofence = String.empty()
                    }
                    homeCard.isStateIn = event.isStateIn
                }
            }
            // The whole list is redrawn, even when no card matched.
            homeCardAdapter.notifyDataSetChanged()
        }
    }

    /** geofenceEvent */

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGeofenceEvent(event: GeofenceEvent) {
        // As a sticky subscriber, this also receives the last posted GeofenceEvent when
        // registering in onStart. So an addition made while the fragment was stopped still causes
        // a database reload.
        Log.e("EventBus", "geofenceEvent = $event")
        if (event.status == 0) {
            if (event.isAdded) {
                getVehiclesFollowedToDb()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop. Non-sticky events posted outside that window
        // never reach this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun getVehiclesFollowedToServer() {
        showUiLoading()

        // NETWORK asks the server, and the result arrives through the same homeCardList observer
        // as a database read.
        homeCardViewModel.getFollowedVehicleList(GetSubscribedDistrictsType.NETWORK)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getVehiclesFollowedToDb() {
        showUiLoading()
        homeCardViewModel.getFollowedVehicleList(GetSubscribedDistrictsType.DATABASE)
    }

    internal fun renderHomeCardListSuccess(cardList: List<HomeCard>?) {
        if (cardList != null) {
            if (cardList.isNotEmpty()) {
                // The list is copied into a mutable list because showUiNoData and renderFailure
                // later call clear() on the collection.
                homeCardAdapter.collection = cardList.toMutableList()
                showUiHaveData()
                binding.homeCardListData.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding.homeCardListData.adapter = homeCardAdapter
                // The listener is replaced on each successful render. It posts HomeCardEvent(4,
                // vehicleId, position) only for cards with a non-null vehicleId.
                homeCardAdapter.clickListener = { homeCard, position ->
                    if (homeCard.vehicleId != null) {
                        EventBus.getDefault().post(HomeCardEvent(4, homeCard.vehicleId, position))
                    }
                }
            } else showUiNoData()
        } else {
            showUiNoData()
        }
    }

    internal fun handleFailure(failure: Failure?) {

        // Only these four failure types change the UI, and any other failure or null is ignored. A
        // network failure gets both the generic failure handling and renderConnectionFailure.
        when (failure) {
            is Failure.ServerError -> renderFailure()
            is DistrictFailure.GetAllDistrictEmpty -> renderFailure()
            is DistrictFailure.GetAllDistrictFailed -> renderFailure()
            is Failure.NetworkConnection -> {
                renderFailure()
                renderConnectionFailure()
            }
            else -> {}
        }
    }

    private fun renderFailure() {

        // This posts the same 1002 code as the swipe refresh, but with false.
        EventBus.getDefault().post(HomeCardRefreshEvent(1002, false))

        showUiNoData()

        homeCardAdapter.collection.clear()
    }

    /**
     * This wipes the adapter as well as switching views, so cards shown earlier are dropped
     * whenever the empty state appears.
     */
    private fun showUiNoData() {

        binding.homeCardLoading.visibility = View.GONE
        binding.fragmentNoBusCard.homeCardNoData.visibility = View.VISIBLE
        binding.homeCardListData.visibility = View.GONE

        homeCardAdapter.collection.clear()
        homeCardAdapter.notifyDataSetChanged()
    }

    /**
     * Only the loading indicator stays visible. The adapter contents are left as they are.
     */
    private fun showUiLoading() {

        binding.homeCardLoading.visibility = View.VISIBLE
        binding.homeCardListData.visibility = View.GONE
        binding.fragmentNoBusCard.homeCardNoData.visibility = View.GONE
    }

    private fun showUiHaveData() {

        binding.homeCardLoading.visibility = View.GONE
        binding.homeCardListData.visibility = View.VISIBLE
        binding.fragmentNoBusCard.homeCardNoData.visibility = View.GONE
    }
}
