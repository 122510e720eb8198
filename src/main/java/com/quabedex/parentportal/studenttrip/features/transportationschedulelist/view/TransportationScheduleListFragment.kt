/*
 * Shows a student's upcoming transportation schedules and opens details for a tapped row. onCreate
 * injects dependencies and creates the view model, observing its upcomingTrips and failure data.
 * onViewCreated sets the localized texts and builds the adapter, starting with the no-schedule
 * view visible. Every onResume reads the Student from the host activity's intent and asks the view
 * model for that student's trips. Results toggle the no-schedule view, feed the adapter and may
 * trigger the in-app rating prompt, while failures only stop the progress indicator.
 */
package com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view

import android.os.Bundle
import android.util.Log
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
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleBinding
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.viewmodel.TransportationScheduleListViewModel
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.tma.helpers.RatingHelper
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.presentation.view.adapters.TransportationScheduleAdapter
import io.realm.Realm
import javax.inject.Inject

class TransportationScheduleListFragment : BaseFragment<FragmentTransportationScheduleBinding>(FragmentTransportationScheduleBinding::inflate) {

    companion object {
        fun newInstance(): TransportationScheduleListFragment {
            return TransportationScheduleListFragment()
        }

        const val TAG = "TransportationScheduleListFragment"
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    lateinit var adapter: TransportationScheduleAdapter

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var realm: Realm

    /**
     * Set before the feature flags are checked, so the rating logic is skipped on later loads even
     * when neither rating trigger is enabled. It resets only when a new fragment instance is
     * created.
     */
    private var isCountedOpenCheckRating = false

    private lateinit var transportationScheduleListViewModel: TransportationScheduleListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit viewModelFactory is read on the next
        // line.
        appComponent.inject(this)
        // The view model is scoped to this fragment, and both observers are registered once per
        // fragment instance here.
        transportationScheduleListViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransportationScheduleListViewModel::class.java).apply {
            observe(upcomingTrips, ::renderUpcomingTrips)
            observeFailure(failure, ::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_transportation_schedule_list")
    }

    override fun onResume() {
        super.onResume()
        // The data is reloaded on every resume, so the list refreshes after returning from the
        // details screen.
        requestData()
    }

    override fun onDestroy() {
        // The view model is disposed before super.onDestroy().
        transportationScheduleListViewModel.dispose()
        super.onDestroy()
    }

    private fun setTextForLayout() {
        binding.transportationScheduleTitle.text = getTextFromLanguageCache("transportation_schedule_title")
        binding.viewNoSchedule.tvTitleNoChild.text = getTextFromLanguageCache("no_schedule_here")
        binding.viewNoSchedule.tvMessageNoChild.text = getTextFromLanguageCache("no_schedule_not_assigned")
    }

    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).setSupportActionBar(binding.transportationScheduleListToolbar)
        binding.transportationScheduleListToolbar.setNavigationIcon(R.drawable.ic_back_white)
        binding.transportationScheduleListToolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        (activity as BaseActivity).supportActionBar?.apply {
            // The action bar title is blanked, and the localized heading goes into
            // transportationScheduleTitle in setTextForLayout.
            title = String.empty()
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun initializeView() {
        // The adapter is created here, so it is rebuilt whenever the view is recreated, and it
        // must exist before renderUpcomingTrips calls updateData.
        adapter = TransportationScheduleAdapter(
            multiLanguageCache,
            tenantTimeZoneCache,
            realm,
            tenantSettingUtils,
        )
        binding.rideScheduleList.layoutManager = LinearLayoutManager(context)
        binding.rideScheduleList.adapter = adapter
        adapter.setListener(object : TransportationScheduleAdapter.TransportationScheduleItemListener {
            override fun onClickViewDetail(transportationRequest: TransportationRequest?) {
                activity?.let {
                    // A null request is forwarded as null to the navigator, and nothing happens if
                    // the fragment is detached.
                    navigator.showTransportationScheduleDetails(it, transportationRequest?.toShortTransportationRequest())
                }
            }
        })
        // The empty state stays visible until a non-empty result arrives.
        showNoScheduleView()
    }

    private fun requestData() {
        val intent = activity?.intent
        // If the extra is missing or studentId is null, no request is sent and no progress is
        // shown, so the no-schedule view remains.
        val student = intent?.getParcelableExtra<Student>(TransportationScheduleListActivity.EXTRA_STUDENT)

        student?.let {
            if (it.studentId != null) {
                showProgress()
                // Sends a single-element list holding this student's id and tenant id.
                transportationScheduleListViewModel.getTripTransportation(arrayListOf(TripsApiRequest(it.studentId, it.tenantId)))
            }
        }
    }

    private fun renderUpcomingTrips(upcomingTrips: List<TransportationRequest>?) {
        // Null and empty results are handled the same way. The adapter is not updated then, so it
        // keeps whatever data it had before.
        if (upcomingTrips == null || upcomingTrips.isEmpty()) {
            showNoScheduleView()
        } else {
            handleCheckOpenedForRating()
            hideNoScheduleView()
            adapter.updateData(upcomingTrips)
        }

        // Progress is hidden in both branches, pairing with showProgress in requestData.
        hideProgress()
    }

    private fun showNoScheduleView() {
        binding.viewNoSchedule.noSchedule.visibility = View.VISIBLE
    }

    private fun hideNoScheduleView() {
        binding.viewNoSchedule.noSchedule.visibility = View.GONE
    }

    // Counts this screen for the in-app rating prompt at most once per fragment instance
    private fun handleCheckOpenedForRating() {
        // The check runs only when the user has not rated yet, rating is enabled and this instance
        // has not been counted.
        if (!preference.isUserRated && preference.isEnableRating && !isCountedOpenCheckRating) {
            isCountedOpenCheckRating = true
            if (preference.isEnableOpenTransportationScheduleRating) {
                RatingHelper.getInstance()
                    .validateRatingNumberOfTimesTransportationScheduleOpened(preference) {
                        Utils.showInAppRating(activity as BaseActivity, preference)
                        preference.numberOfTimesTransportationScheduleOpened = 0
                    }
            }
            // The two triggers are independent, so if both are enabled, both callbacks may show
            // the rating during the same call.
            if (preference.isEnableTransportationScheduleInDurationRating) {
                RatingHelper.getInstance()
                    .validateRatingForTransportationScheduleUsageInDuration(preference) {
                        Log.d(TAG, "Rating: showInAppRating")

                        Utils.showInAppRating(activity as BaseActivity, preference)
                        // The recorded usage dates are cleared after showing the prompt.
                        preference.transportationScheduleDateUsage = emptySet()
                    }
            }
        }
    }

    private fun handleFailure(failure: Failure?) {
        // Only network and server failures render the connection message. Any other failure,
        // including null, just hides the progress.
        when (failure) {
            is Failure.NetworkConnection -> renderConnectionFailure()
            is Failure.ServerError -> renderConnectionFailure()
            else -> {}
        }
        hideProgress()
    }

    private fun showProgress() {
        binding.transportationScheduleListLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.transportationScheduleListLoading.visibility = View.GONE
    }
}
