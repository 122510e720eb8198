/*
 * Handles the settings screen's sign-out and account-deletion work. unSubscription sends this
 * device's UUID, the stored email and the FCM token to the unsubscription use case, and either
 * outcome ends in cleanCredentials, which wipes local login state. logOutSSO ends the server
 * session with the stored refresh token and ignores the reply. deleteAccount pairs the stored
 * email with the given password and posts the result, or a numeric error code, to
 * deleteAccountEntity.
 */
package com.quabedex.parentportal.studenttrip.features.settings.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.DeleteAccountParams
import com.quabedex.parentportal.studenttrip.features.login.service.LogOutSSOSessionParams
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationSubscriptionParams
import com.quabedex.parentportal.studenttrip.features.settings.entity.DeleteAccountEntity
import com.quabedex.parentportal.studenttrip.features.settings.usecase.DeleteAccountUseCase
import com.quabedex.parentportal.studenttrip.features.settings.usecase.LogOutSSOUseCase
import com.quabedex.parentportal.studenttrip.features.settings.usecase.MessagingUnSubscriptionUseCase
import com.google.firebase.messaging.FirebaseMessaging
import io.realm.Realm
import javax.inject.Inject

class SettingViewModel @Inject constructor(
    private val messagingUnSubscriptionUseCase: MessagingUnSubscriptionUseCase,
    private val logOutSamlUseCase: LogOutSSOUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val device: Device,
    private val tenantListCache: TenantListCache,
    private val preference: Preference,
    private val appToken: AppToken
) : BaseViewModel() {
    /**
     * Observers get the server's entity on success, or an error entity whose code is 400, 500 or
     * 900, set in handleDeleteAccountFail.
     */
    var deleteAccountEntity: MutableLiveData<DeleteAccountEntity> = MutableLiveData()

    override fun dispose() {

    }

    /**
     * Local credentials are wiped only inside the use case callback, so email and tokens are still
     * readable while the request runs.
     */
    fun unSubscription(context: Context){
        val param = NotificationSubscriptionParams.empty()
        param.deviceId = DeviceUuidFactory(context).deviceUuid.toString()
        param.userId = preference.email
        param.deviceToken = preference.fcmToken
        messagingUnSubscriptionUseCase.invoke(param) {
            // either routes a Failure to the first handler and a success value to the second; both
            // of them clear credentials.
            it.either(::handleMessagingUnSubscriptionFailure, ::handleMessagingUnSubscriptionSuccess)
        }
    }

    fun logOutSSO(){
        // The refresh token is read when this runs, so call it before anything that resets
        // appToken; the empty callback means callers get no signal of success or failure.
        val param = LogOutSSOSessionParams(
            "parent-portal",
            preference.privateKeycloakClientSecret,
            appToken.refreshToken
            )
        logOutSamlUseCase.invoke(param){}
    }

    /**
     * The failure is posted to the inherited failure LiveData, but credentials are still cleared,
     * so sign-out completes locally even if the server call failed.
     */
    private fun handleMessagingUnSubscriptionFailure(failure: Failure) {
        this.failure.value = failure
        cleanCredentials()
    }

    /**
     * The Boolean is ignored; any success result leads to the same cleanup.
     */
    private fun handleMessagingUnSubscriptionSuccess(isSuccess: Boolean) {
        cleanCredentials()
    }


    private fun handleDeleteAccountResult(result: DeleteAccountEntity) {
        deleteAccountEntity.value = result
    }

    /**
     * Error code examples: DeleteAccountFailed gives 400, ServerError gives 500, and any other
     * Failure gives 900.
     */
    private fun handleDeleteAccountFail(failure: Failure) {
        when (failure) {
            is AuthenFailure.DeleteAccountFailed -> {
                deleteAccountEntity.value = DeleteAccountEntity.error(400)
            }
            is Failure.ServerError -> {
                deleteAccountEntity.value = DeleteAccountEntity.error(500)
            }
            else -> {
                deleteAccountEntity.value = DeleteAccountEntity.error(900)
            }
        }
    }

    fun deleteAccount(password: String) {
        deleteAccountUseCase.invoke(
            DeleteAccountParams(
                preference.email, password
            )
        ) { it.either(::handleDeleteAccountFail, ::handleDeleteAccountResult) }
    }


    /**
     * Resets messaging, accounts, preferences, the stored Realm profile, the access token, feature
     * permissions and the cached tenant list.
     */
    private fun cleanCredentials() {
        FirebaseMessaging.getInstance().deleteToken()
        device.clearAccounts()
        preference.profileId = String.empty()
        preference.isLoggedIn = false
        preference.email = String.empty()

        // The default Realm instance is opened only for the profile delete and closed right after
        // it.
        val realm = Realm.getDefaultInstance()
        ProfileDao.deleteProfile(realm)
        realm.close()

        preference.isSubscriptionSuccess = false
        preference.isSubscriptionRequesting = false

        appToken.accessToken = String.empty()

        preference.tabIsSelected = String.empty()
        preference.clearSetting()
        FeaturePermissionHelper.clear()
        // Stores an empty list rather than removing the cache entry.
        tenantListCache.putStudentTenantList(listOf())
    }
}
