/*
 * Shows a list of per-student scan notification subscriptions and lets the user switch each one on
 * or off. onCreate gets the view model and routes its list, turn-on, turn-off and failure streams
 * to the render methods. onViewCreated then sets the labels and requests the list. A loaded list
 * is marked gray or not per tenant permission before it fills the adapter and the toggle handlers
 * are wired. A toggle stores its row in subscriptionRequestTurnOn or subscriptionRequestTurnOff
 * before calling the view model, and the success or failure callback finds that row again by
 * studentId and id.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentScanNotificationSettingsBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.adapter.ScanNotificationListAdapter
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.failture.ScanHistoryNotificationFailure
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.TurnOnOffScanHistoryParams
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.viewmodel.ScanHistoryNotificationViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScanNotificationSettingsFragment :
    BaseFragment<FragmentScanNotificationSettingsBinding>(
        FragmentScanNotificationSettingsBinding::inflate
    ) {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scanNotificationListAdapter: ScanNotificationListAdapter

    @Inject
    lateinit var preference: Preference

    /**
     * Assigned in onCreate before any request is made, so every render callback can rely on it.
     */
    private lateinit var scanHistoryNotificationViewModel: ScanHistoryNotificationViewModel

    /**
     * Holds the pull-to-refresh timers; cleared in onDestroyView so a pending timer cannot touch
     * the binding after the view is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Opened in onCreate and closed in onDestroy, so the two calls stay paired on the same
     * lifecycle.
     */
    private lateinit var realm: Realm
    private var profile: Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because the next statement reads viewModelFactory.
        appComponent.inject(this)
        // The four observers are registered here, before initializeView issues the first list
        // request, so no result arrives without a handler.
        scanHistoryNotificationViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ScanHistoryNotificationViewModel::class.java).apply {
                observe(
                    scanHistoryNotificationList,
                    ::renderScanNotificationsSuccess
                )
                observe(
                    turnOnScanHistoryNotificationSuccess,
                    ::renderTurnOnScanHistorySuccess
                )
                observe(
                    turnOffScanHistoryNotificationSuccess,
                    ::renderTurnOffScanHistorySuccess
                )
                observeFailure(failure, ::handleFailure)
            }
        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm, preference.email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_scan_notification_settings")
    }

    override fun onDestroy() {
        // The view model is disposed before the Realm instance is closed.
        scanHistoryNotificationViewModel.dispose()
        realm.close()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable when the view is created again for
        // the same fragment.
        disposables.clear()
        super.onDestroyView()
    }

    private fun setTextForLayout() {
        // Each label is looked up in the language cache by key.
        binding.scanHistoryNotificationTitle.text =
            getTextFromLanguageCache("notification_settings_scan_notification_label")
        binding.turnOnOffTitle.text =
            getTextFromLanguageCache("notification_settings_scan_notification_alert")
        binding.scanNotificationNoDataMessage.text =
            getTextFromLanguageCache("scan_notification_setting_empty_view")
    }

    private fun initializeView() {
        // The back action only runs while the fragment is attached to an activity.
        binding.scanNotificationBackSetting.setOnClickListener {
            activity?.let {
                backToActivity()
            }
        }

        // The list is requested each time the view is created, not only on the first creation.
        getVehiclesFollowedToServer()
        binding.scanNotificationSwipeList.setOnRefreshListener {
            getVehiclesFollowedToServer()
            // The spinner stops after a fixed 1000 ms timer, whatever the state of the list
            // request; the subscriber runs on the main thread because it writes to the binding.
            disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.scanNotificationSwipeList.isRefreshing = false
                })
        }
    }

    /**
     * A null or empty list shows the empty view, and a non-empty one fills the list. The progress
     * indicator is hidden in both cases.
     */
    internal fun renderScanNotificationsSuccess(subscriptionNotifications: List<SubscriptionNotification>?) {
        subscriptionNotifications?.let {
            if (subscriptionNotifications.isNotEmpty()) {
                activity?.let {
                    // The gray flags are set on the notification objects before they reach the
                    // adapter, so the rows draw with them.
                    subscriptionNotifications.forEach { notification ->
                        activity?.let {
                            // A row is enabled (isGraySwipe = false) only from action; disabled
                            // and hide both gray it out. A missing tenantId is passed as an
                            // empty string.
                            FeaturePermissionHelper.renderTenantPermission(
                                FeatureType.SETTINGS_SCAN_NOTIFICATION_STUDENT_LIST.key,
                                tenantId = notification.tenantId ?: "",
                                action = {
                                    notification.isGraySwipe = false
                                },
                                disabled = {
                                    notification.isGraySwipe = true
                                },
                                hide = {
                                    notification.isGraySwipe = true
                                },
                            )
                        }
                    }
                }
                // toMutableList copies the list but not its elements, so the adapter holds the
                // same objects whose isGraySwipe flags were just set.
                scanNotificationListAdapter.collection = subscriptionNotifications.toMutableList()
                scanNotificationListAdapter.notifyDataSetChanged()
                binding.scanNotificationList.visibility = View.VISIBLE
                binding.scanNotificationEmpty.visibility = View.GONE
                // The layout manager and adapter are assigned again on every successful load.
                binding.scanNotificationList.layoutManager =
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                binding.scanNotificationList.adapter = scanNotificationListAdapter
                // Wiring the handlers again replaces the lambdas from earlier loads.
                setClickTurnOnOrTurnOffScanNotification()
            } else {
                statusViewInUI()
            }
        } ?: run {
            statusViewInUI()
        }
        hideScanProgress()
    }

    /**
     * Pending turn-on and turn-off rows, with the value from empty() meaning none is pending; each
     * holds only one row, so a second toggle of the same kind before the response overwrites the
     * first.
     */
    private var subscriptionRequestTurnOn: SubscriptionNotification = SubscriptionNotification.empty()
    private var subscriptionRequestTurnOff: SubscriptionNotification = SubscriptionNotification.empty()

    /**
     * The row stored at toggle time is updated, not the returned payload; any non-null payload
     * counts as success.
     */
    internal fun renderTurnOnScanHistorySuccess(newSubscriptionNotification: SubscriptionNotification?) {
        newSubscriptionNotification?.let {
            setToggleTurnOnOrTurnOff(subscriptionRequestTurnOn, true)
        }
    }

    internal fun renderTurnOffScanHistorySuccess(newSubscriptionNotification: SubscriptionNotification?) {
        newSubscriptionNotification?.let {
            setToggleTurnOnOrTurnOff(subscriptionRequestTurnOff, false)
        }
    }

    private fun setToggleTurnOnOrTurnOff(
        newSubscriptionNotification: SubscriptionNotification,
        isCheck: Boolean
    ) {
        // Example: if the pending row has studentId 7 and id 3 and isCheck is true, only the
        // adapter row with studentId 7 and id 3 gets enabled = true.
        if (newSubscriptionNotification != SubscriptionNotification.empty()) {
            // map is used only for its side effect on the matched rows, and its result is dropped.
            scanNotificationListAdapter.collection.map { subscriptionNotification ->
                if (newSubscriptionNotification.studentId == subscriptionNotification.studentId &&
                    newSubscriptionNotification.id == subscriptionNotification.id
                ) {
                    subscriptionNotification.enabled = isCheck
                    scanNotificationListAdapter.notifyDataSetChanged()
                }
            }
        }
        // Both pending records are reset even when nothing matched, so a later response of either
        // kind finds the empty value and changes no row.
        subscriptionRequestTurnOff = SubscriptionNotification.empty()
        subscriptionRequestTurnOn = SubscriptionNotification.empty()
        hideScanProgress()
    }

    private fun setClickTurnOnOrTurnOffScanNotification() {
        // Permission is checked again when a switch changes. Only the action path sends a request,
        // and only for rows that are not gray; disabled and hide do nothing.
        scanNotificationListAdapter.onCheckedChange = { subscriptionNotification, isChecked ->
            activity?.let {
                activity?.let {
                    FeaturePermissionHelper.renderTenantPermission(
                        FeatureType.SETTINGS_SCAN_NOTIFICATION_STUDENT_LIST.key,
                        tenantId = subscriptionNotification.tenantId ?: String.empty(),
                        action = {
                            if (!subscriptionNotification.isGraySwipe) {
                                turnOnOffAction(
                                    subscriptionNotification,
                                    isChecked,
                                )
                            }
                        },
                        disabled = {
                        }, hide = {
                        }
                    )
                }
            }
        }
        // Tapping a gray row shows the permission-not-available notice instead of acting.
        scanNotificationListAdapter.clickListener = { subscriptionNotification, _ ->
            if (subscriptionNotification.isGraySwipe) {
                showPermissionNotAvailable(FeatureType.SETTINGS_SCAN_NOTIFICATION_STUDENT_LIST.key)
            }
        }
    }

    private fun turnOnOffAction(
        subscriptionNotification: SubscriptionNotification,
        isChecked: Boolean
    ) {
        // Toggles made while a refresh is running send nothing and leave both pending records as
        // they were.
        if (!binding.scanNotificationSwipeList.isRefreshing) {
            if (isChecked) {
                // The row is recorded before the userId check, so with a null or empty userId no
                // request goes out but the record stays until the next response or failure resets
                // it.
                subscriptionRequestTurnOn = subscriptionNotification
                if (subscriptionNotification != SubscriptionNotification.empty()) {
                    activity?.let {
                        // The device UUID from DeviceUuidFactory is sent as a string.
                        val uuid = DeviceUuidFactory(it).deviceUuid.toString()
                        if (!subscriptionNotification.userId.isNullOrEmpty()) {
                            showScanProgress()
                            // The arguments are userId, device UUID, the fixed "PP" value, the on
                            // flag, then the student and vehicle fields of the row.
                            val params = TurnOnOffScanHistoryParams(
                                subscriptionNotification.userId,
                                uuid,
                                "PP",
                                true,
                                subscriptionNotification.studentId,
                                subscriptionNotification.vehicleId,
                                subscriptionNotification.studentFirstName,
                                subscriptionNotification.studentLastName
                            )
                            scanHistoryNotificationViewModel.turnOnScanHistoryNotification(params)
                        }
                    }
                }
            } else {
                subscriptionRequestTurnOff = subscriptionNotification
                if (subscriptionNotification != SubscriptionNotification.empty()) {
                    activity?.let {
                        val uuid = DeviceUuidFactory(it).deviceUuid.toString()
                        // As in the turn-on branch, the progress indicator is shown only once
                        // userId is checked.
                        if (!subscriptionNotification.userId.isNullOrEmpty()) {
                            showScanProgress()
                            subscriptionRequestTurnOff = subscriptionNotification
                            val params = TurnOnOffScanHistoryParams(
                                subscriptionNotification.userId,
                                uuid,
                                "PP",
                                false,
                                subscriptionNotification.studentId,
                                subscriptionNotification.vehicleId,
                                subscriptionNotification.studentFirstName,
                                subscriptionNotification.studentLastName
                            )
                            scanHistoryNotificationViewModel.turnOffScanHistoryNotification(params)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the empty view, hides the list and empties the adapter's collection, which leaves
     * later toggle lookups with no rows to match.
     */
    private fun statusViewInUI() {
        hideScanProgress()
        binding.scanNotificationList.visibility = View.GONE
        binding.scanNotificationEmpty.visibility = View.VISIBLE
        scanNotificationListAdapter.collection.clear()
    }

    /**
     * A failed turn-off sets the row back to enabled = true, and a failed turn-on sets it back to
     * false, so the switch returns to its state before the tap.
     */
    internal fun handleFailure(failure: Failure) {
        when (failure) {
            is ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed -> renderFailure()
            is ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed -> {
                setToggleTurnOnOrTurnOff(subscriptionRequestTurnOff, true)
                // This extra redraw refreshes the switches even when no row matched the pending
                // record.
                scanNotificationListAdapter.notifyDataSetChanged()
                renderConnectionFailure()
            }

            is ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed -> {
                setToggleTurnOnOrTurnOff(subscriptionRequestTurnOn, false)
                scanNotificationListAdapter.notifyDataSetChanged()
                renderConnectionFailure()
            }

            is Failure.ServerError -> renderFailure()
            is Failure.NetworkConnection -> {
                renderFailure()
                renderConnectionFailure()
            }
            else -> {}
        }
        // Progress is hidden after every failure, including the unlisted types.
        hideScanProgress()
    }

    private fun renderFailure() {
        statusViewInUI()
    }

    private fun getVehiclesFollowedToServer() {
        // The view model receives the progress callback and decides when to call it.
        scanHistoryNotificationViewModel.getScanHistoryNotifications(showProgress = { showScanProgress() })
    }

    private fun showScanProgress() {
        binding.scanNotificationLoading.visibility = View.VISIBLE
    }

    private fun hideScanProgress() {
        binding.scanNotificationLoading.visibility = View.GONE
    }
}
