/*
 * Shows the trip transportation requests for the trip notification settings screen and opens a
 * request's schedule details when a row is tapped. onCreate injects dependencies and subscribes to
 * the view model's tripNotifications and failure streams. onViewCreated sets the texts, builds the
 * adapter and wires pull-to-refresh. onResume and each pull-to-refresh show the loading view and
 * ask the view model to load again, and either renderTripNotifications or handleFailure hides it.
 * Both handlers use the adapter, which initializeView creates in onViewCreated.
 */
package com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentTripNotificationSettingBinding
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.viewmodel.TripNotificationSettingsViewModel
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.presentation.view.adapters.TripsNotificationAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class TripNotificationSettingsFragment : BaseFragment<FragmentTripNotificationSettingBinding>(FragmentTripNotificationSettingBinding::inflate) {
    companion object {
        fun newInstance(): TripNotificationSettingsFragment {
            return TripNotificationSettingsFragment()
        }

        const val TAG = "TripNotificationSettingsFragment"
    }

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var preference : Preference

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var tripNotificationViewModel: TripNotificationSettingsViewModel

    /**
     * Created in initializeView; renderTripNotifications and handleFailure read it, so results
     * must not arrive before onViewCreated has run.
     */
    lateinit var adapter: TripsNotificationAdapter

    /**
     * Holds the pull-to-refresh timer subscriptions, whose callback writes to the binding;
     * onDestroyView clears them so a pending timer does not reach a destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModelFactory is lateinit and reading it before
        // injection throws UninitializedPropertyAccessException.
        appComponent.inject(this)
        with(ViewModelProviders.of(this, viewModelFactory).get(TripNotificationSettingsViewModel::class.java)) {
            observe(tripNotifications, ::renderTripNotifications)
            observeFailure(failure, ::handleFailure)
            // Kept so that onResume, pull-to-refresh and onDestroy can reach the same view model
            // instance.
            tripNotificationViewModel = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        setupPullToRefresh()
        Analytics.setCurrentScreen(activity, "screen_trip_notification_settings")
    }

    override fun onDestroy() {
        // The view model is disposed only when the fragment itself is destroyed, while the
        // view-bound timers are cleared earlier in onDestroyView.
        tripNotificationViewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun setTextForLayout() {
        // Both labels are looked up by key in the language cache, not read from string resources.
        binding.tripNotificationOptionTitle.text = getTextFromLanguageCache("navigation_setting_trip_notification")
        binding.tripNotificationSettingNoDataMessage.text = getTextFromLanguageCache("notification_message_trip_notification_message_empty")
    }

    override fun onStart() {
        super.onStart()
        // Casts the host to BaseActivity, so hosting this fragment in any other activity throws
        // ClassCastException when the fragment starts.
        with(activity as BaseActivity) {
            setSupportActionBar(binding.tripNotificationSettingsToolbar)
            binding.tripNotificationSettingsToolbar.setNavigationIcon(R.drawable.ic_back_white)
            binding.tripNotificationSettingsToolbar.setNavigationOnClickListener(View.OnClickListener
            {
                activity?.finish()
            })
            supportActionBar?.apply {
                // The title is blanked so the action bar itself shows no title text.
                title = String.empty()
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example when coming back from the schedule
        // details screen, so the list is reloaded each time.
        showProgress()
        tripNotificationViewModel.getTripNotifications()
    }

    private fun initializeView() {
        adapter = TripsNotificationAdapter(multiLanguageCache, preference)
        adapter.setListener(object : TripsNotificationAdapter.TripNotificationListener {
            override fun onItemClick(request: TransportationRequest) {
                activity?.let {
                    // The full request is converted to its short form before it is passed to the
                    // navigator.
                    navigator.showTransportationScheduleDetails(it, request.toShortTransportationRequest())
                }
            }
        })
        // A vertical list, not reversed.
        binding.tripList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.tripList.adapter = adapter
    }

    /**
     * Null and empty lists both show the empty message. An empty list clears the adapter's
     * previous rows.
     */
    private fun renderTripNotifications(tripNotifications: List<TransportationRequest>?) {
        if (tripNotifications != null) {
            if (tripNotifications.isNotEmpty()) {
                binding.tripNotificationSettingEmpty.visibility = View.GONE
                adapter.updateData(tripNotifications)
            } else {
                binding.tripNotificationSettingEmpty.visibility = View.VISIBLE
                adapter.updateData(listOf())
            }
        } else {
            // Unlike the empty case, a null list does not clear the adapter, so any earlier rows
            // stay in place.
            binding.tripNotificationSettingEmpty.visibility = View.VISIBLE
        }

        // The loading view is hidden in every branch.
        hideProgress()
    }

    private fun setupPullToRefresh() {
        binding.tripNotificationListSwipeRefreshLayout.setOnRefreshListener {
            showProgress()
            // Triggers the same reload that onResume does.
            tripNotificationViewModel.getTripNotifications()

            // The swipe spinner stops after a fixed 1000 ms timer on the main thread, whether or
            // not the load has finished; the separate loading view tracks the actual result.
            disposables.add(
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                binding.tripNotificationListSwipeRefreshLayout.isRefreshing = false
                            }
            )
        }
    }

    private fun handleFailure(failure: Failure?) {
        // Network and server errors show the connection failure view. A trip load failure clears
        // the list and shows the empty message. A student load failure shows the message only when
        // the list is empty. Any other failure, including null, only hides the loading view.
        when (failure) {
            is Failure.NetworkConnection -> renderConnectionFailure()
            is TripTransportationFailure.GetTripsTransportationFailed -> {
                binding.tripNotificationSettingEmpty.visibility = View.VISIBLE
                adapter.updateData(listOf())
            }
            is StudentFailure.GetAllStudentFailed -> {
                // Existing rows are kept: after an earlier load showed 3 rows, a student failure
                // leaves all 3 rows visible and does not show the empty message.
                if (adapter.itemCount <= 0) {
                    binding.tripNotificationSettingEmpty.visibility = View.VISIBLE
                }
            }
            is Failure.ServerError -> renderConnectionFailure()
            else -> {}
        }

        hideProgress()
    }

    private fun showProgress() {
        // This is separate from the swipe-refresh spinner; it is hidden only when a result or a
        // failure arrives.
        binding.tripNotificationSettingsLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.tripNotificationSettingsLoading.visibility = View.GONE
    }
}
