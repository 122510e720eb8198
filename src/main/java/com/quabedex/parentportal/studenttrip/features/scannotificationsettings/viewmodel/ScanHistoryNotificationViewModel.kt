/*
 * Loads the signed-in user's profile, then that user's scan history notification subscriptions,
 * and lets the screen turn each subscription off or on, publishing every result through LiveData.
 * The profile lookup tries the local database first on the UI executor and falls back to the
 * network on the async executor only when that fails. A valid profile with a non-empty email is
 * stored, and its URL-encoded email is used to fetch the list, which is sorted by student name
 * before it is published. The four use cases are initialised in init and released in dispose, so
 * dispose should be called when the view model is finished.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.ExecutorType
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileType
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCaseParams
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.TurnOnOffScanHistoryParams
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.GetScanHistoryNotificationsUseCase
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.TurnOffScanHistoryNotificationUseCase
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.TurnOnScanHistoryNotificationUseCase
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject

class ScanHistoryNotificationViewModel
@Inject constructor(private val getScanHistoryNotificationsUseCase: GetScanHistoryNotificationsUseCase,
                   private val turnOffScanHistoryNotificationUseCase: TurnOffScanHistoryNotificationUseCase,
                   private val getProfileUseCase: GetProfileUseCase,
                   private val turnOnScanHistoryNotificationUseCase: TurnOnScanHistoryNotificationUseCase,
                   private val preference: Preference) : BaseViewModel() {

    // Only ever set to the sorted list, so observers see names in order and never the raw service
    // order.
    var scanHistoryNotificationList = MutableLiveData<List<SubscriptionNotification>>()
    var turnOffScanHistoryNotificationSuccess: MutableLiveData<SubscriptionNotification>
    var turnOnScanHistoryNotificationSuccess: MutableLiveData<SubscriptionNotification>
    var profile: Profile? = null

    init {
        getProfileUseCase.init()
        getScanHistoryNotificationsUseCase.init()
        turnOffScanHistoryNotificationUseCase.init()
        turnOnScanHistoryNotificationUseCase.init()
        turnOffScanHistoryNotificationSuccess = MutableLiveData()
        turnOnScanHistoryNotificationSuccess = MutableLiveData()
    }

    override fun dispose() {
        getProfileUseCase.dispose()
        getScanHistoryNotificationsUseCase.dispose()
        turnOffScanHistoryNotificationUseCase.dispose()
        turnOnScanHistoryNotificationUseCase.dispose()
    }

    fun getScanHistoryNotifications(showProgress : () -> Unit) {
        showProgress()
        // The lookup key is the email held in preference, so the profile found is the one for the
        // stored account, not one passed in by the caller.
        val params = GetProfileUseCaseParams(GetProfileType.DATABASE, preference.email)
        getProfileUseCase(params, ExecutorType.UI) {
            // A local failure of any kind does not reach handleFailure here; it only triggers the
            // network lookup below.
            it.either(::handleGetLocalProfileFailure, ::handleGetProfileSuccess)
        }
    }

    // No cached profile: fetch it from the network instead
    private fun handleGetLocalProfileFailure(failure: Failure) {
        val params = GetProfileUseCaseParams(GetProfileType.NETWORK, preference.email)
        // A network failure goes to handleFailure and is not retried, so the list stays unloaded.
        getProfileUseCase(params, ExecutorType.ASYNC) {
            it.either(::handleFailure, ::handleGetProfileSuccess)
        }
    }

    private fun handleGetProfileSuccess(profile: Profile) {
        // If the profile is invalid or has an empty email, nothing is fetched or reported and the
        // list LiveData keeps its previous value.
        if (profile.isValid() && profile.email.isNotEmpty()) {
            this.profile = profile
            getScanHistoryNotificationsUseCase(URLEncoder.encode(profile.email, "UTF-8")) {
                it.either(::handleFailure, ::handleGetScanHistoryNotificationsSuccess)
            }
        }
    }

    private fun handleGetScanHistoryNotificationsSuccess(list: List<SubscriptionNotification>) {
        // The sort key is "FIRST LAST" uppercased in the default locale, so case does not affect
        // order; a null part becomes the text null, so first name ann with no last name sorts as
        // "ANN NULL"... as "ANN null".
        scanHistoryNotificationList.value =
                list.sortedBy { "${it.studentFirstName?.uppercase(Locale.getDefault())} ${it.studentLastName?.uppercase(Locale.getDefault())}"
                }
    }

    fun turnOffScanHistoryNotification(paramsOff: TurnOnOffScanHistoryParams) {
        turnOffScanHistoryNotificationUseCase(paramsOff) {
            it.either(::handleFailure, ::handTurnOffScanHistoryNotificationSuccess)
        }
    }

    private fun handTurnOffScanHistoryNotificationSuccess(subscriptionNotification: SubscriptionNotification) {
        // Observers get the subscription the service returned, which lets the screen update that
        // single row.
        turnOffScanHistoryNotificationSuccess.value=subscriptionNotification
    }

    fun turnOnScanHistoryNotification(paramsOff:TurnOnOffScanHistoryParams) {
        turnOnScanHistoryNotificationUseCase(paramsOff) {
            it.either(::handleFailure, ::handTurnOnScanHistoryNotificationSuccess)
        }
    }

    private fun handTurnOnScanHistoryNotificationSuccess(subscriptionNotification: SubscriptionNotification) {
        turnOnScanHistoryNotificationSuccess.value = subscriptionNotification
    }
}
