/*
 * Shows the details of one student's ride registration request and lets the parent cancel it.
 * onCreate routes three view-model streams to render methods and passes the student and request
 * details from the host activity's intent into the view model. onViewCreated then sets the
 * translated text, builds the list and applies the tenant permission. Cancelling goes from a
 * confirm dialog to a view-model call to the loading overlay; the success stream then either
 * finishes the activity with RESULT_OK or shows an error. The Realm opened in onCreate supplies
 * the profile and stays open until onDestroy, while timers and the view model's dispose are
 * handled in onDestroyView.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.FragmentRideRegistrationDetailBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.RideRegistrationDetailAdapter
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationRegistrationViewData
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.failure.TransportationFailure
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.RideRegistrationViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.models.Student
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RideRegistrationDetailFragment : BaseFragment<FragmentRideRegistrationDetailBinding>(FragmentRideRegistrationDetailBinding::inflate) {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preference: Preference

    /**
     * Read from Realm in onCreate and may stay null; if it does, the cancel dialog is never shown,
     * because safeLet needs both it and the activity.
     */
    private var profile: Profile? = null
    /**
     * Holds only the swipe-refresh timers; it is cleared with the view so that a pending timer
     * does not reach a destroyed binding.
     */
    private val disposables = CompositeDisposable()
    private lateinit var rideRegistrationDetailAdapter: RideRegistrationDetailAdapter
    private lateinit var rideRegistrationViewModel: RideRegistrationViewModel
    /**
     * Opened in onCreate and closed in onDestroy, which covers the same span as the profile read
     * from it.
     */
    private lateinit var realm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the ViewModelProviders call, because viewModelFactory is
        // lateinit and would throw if it were read first.
        appComponent.inject(this)
        rideRegistrationViewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(RideRegistrationViewModel::class.java)

        // Each stream has one render method: the cancel result, the list data and failures.
        observe(rideRegistrationViewModel.cancelRideRegistrationSuccess, ::renderCancelRideRegistrationSuccess)
        observe(rideRegistrationViewModel.transportationRegistrationViewData, ::renderTransportationRegistrationViewData)
        observeFailure(rideRegistrationViewModel.failure, ::handleFailure)

        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm)

        // Both extras are read from the host activity's intent, not from fragment arguments; a
        // missing extra leaves the matching view-model property null.
        activity?.let {
            val student = it.intent.getParcelableExtra<Student>("key_student_extra")
            rideRegistrationViewModel.student = student
            val rideRequestDetails = it.intent.getParcelableExtra<RideRequestDetails>("key_ride_registration_data")
            rideRegistrationViewModel.rideRequestDetails = rideRequestDetails
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTextForLayout()
        initializeView()
        renderPermission()
    }

    private fun renderPermission() {
        // A missing tenant extra becomes an empty id, which is still passed to the permission
        // check.
        val tenantId = activity?.intent?.getStringExtra("key_tenant_id_extra") ?: ""
        // Only the first callback shows the bottom area, which holds the cancel button; the second
        // and third both hide it.
        FeaturePermissionHelper.renderTenantPermission(
            FeatureType.ATHENA_RIDE_REGISTRATION_TIMED.key,
            tenantId,
            {
                binding.bottom.visible()
            }, {
                binding.bottom.invisible()
            }, {
                binding.bottom.invisible()
            }
        )
    }

    override fun onStart() {
        super.onStart()

        (activity as BaseActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        // Back navigation finishes the whole activity rather than popping this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        val actionBar = (activity as BaseActivity).supportActionBar
        actionBar?.apply {
            title = String.empty()
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    override fun onDestroyView() {
        // clear() disposes pending timers but leaves the container usable if the view is created
        // again.
        this.disposables.clear()
        this.rideRegistrationViewModel.dispose()

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Closed here rather than in onDestroyView because it was opened in onCreate.
        realm.close()
        super.onDestroy()
    }

    private fun initializeView() {
        rideRegistrationDetailAdapter = RideRegistrationDetailAdapter(multiLanguageCache)

        binding.rideScheduleList.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = rideRegistrationDetailAdapter
        }

        swipeRefreshListAction()

        binding.cancelRideRegistration.setSafeOnClickListener {
            showCancelRideRegistrationPopup()
        }
    }

    private fun swipeRefreshListAction() {
        // Pull-to-refresh does not reload anything here. It only waits 1000 ms on an io-scheduler
        // timer and then stops the spinner on the main thread.
        binding.rideScheduleSwipeRefresh.setOnRefreshListener {
            disposables.add(
                Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        binding.rideScheduleSwipeRefresh.isRefreshing = false
                    })
            )
        }
    }

    fun setTextForLayout() {
        binding.title.text = getTextFromLanguageCache("ride_registration_details_title")
        binding.noDataLayout.noDataMessage.text = getTextFromLanguageCache("student_detail_ride_registration_no_transportation_request")
        binding.cancelRideRegistration.text = getTextFromLanguageCache("ride_registration_details_cancel")
    }

    private fun showCancelRideRegistrationPopup() {
        // safeLet runs the block only when both activity and profile are non-null; otherwise the
        // tap has no effect.
        safeLet(activity, profile) { activity, profile ->
            val message = getTextFromLanguageCache("ride_registration_details_cancel_confirm")
            val yesCaption = getTextFromLanguageCache("general_yes")
            val noCaption = getTextFromLanguageCache("general_no")
            DialogHelper.showConfirmDialog(activity, message, {
                // The trailing lambda turns on the loading overlay and is handed to the view
                // model, which decides when to call it. The success and failure renders both hide
                // the overlay again.
                rideRegistrationViewModel.cancelRideRegistration(profile, preference.profileId) {
                    showProgress()
                }
            }, yesCaption, noCaption)
        }
    }

    private fun showProgress() {
        binding.itemCommonLoading.commonLoading.visible()
    }

    private fun hideProgress() {
        binding.itemCommonLoading.commonLoading.invisible()
    }

    /**
     * A null result is treated the same as false and shows the generic error dialog. Only true
     * sets RESULT_OK for the caller and closes the screen.
     */
    private fun renderCancelRideRegistrationSuccess(success: Boolean?) {
        hideProgress()
        if (success == true) {
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        } else {
            renderFailure(getTextFromLanguageCache("error_something_went_wrong"))
        }
    }

    /**
     * A null list leaves the views as they are. An empty list swaps the list for the no-data
     * layout, so zero requests shows the translated no-transportation-request message.
     */
    private fun renderTransportationRegistrationViewData(transportationRegistrationViewData: List<TransportationRegistrationViewData>?) {
        hideProgress()
        transportationRegistrationViewData?.let {
            if (it.isNotEmpty()) {
                binding.rideScheduleList.visible()
                binding.noDataLayout.root.invisible()
                // The adapter receives a mutable copy of the list.
                rideRegistrationDetailAdapter.collection = it.toMutableList()
            } else {
                binding.rideScheduleList.invisible()
                binding.noDataLayout.root.visible()
            }
        }
        hideProgress()
    }

    /**
     * A failure to load details only shows the no-data layout, with no dialog. Cancel failures and
     * any unmatched failure show the generic error dialog, and network failures go to the base
     * class's connection handler. The loading overlay is hidden after every branch.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is TransportationFailure.GetRideRegistrationDetailsFailed -> run {
                binding.noDataLayout.root.visible()
            }
            is TransportationFailure.CancelRideRegistrationFailed -> run {
                renderFailure(getTextFromLanguageCache("error_something_went_wrong"))
            }
            is Failure.NetworkConnection -> renderConnectionFailure()
            else -> renderFailure(getTextFromLanguageCache("error_something_went_wrong"))
        }
        hideProgress()
    }

    private fun renderFailure(message: String) {
        // activity?.run makes this a no-op once the fragment is detached; inside the block, this
        // is the activity, which serves as the dialog context.
        activity?.run {
            val buttonText = getTextFromLanguageCache("general_ok")
            DialogHelper.showAlertDialog(this, message, buttonText)
        }
    }
}
