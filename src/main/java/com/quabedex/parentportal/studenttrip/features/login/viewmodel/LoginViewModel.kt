/*
 * Runs the login screen's work. It handles password login, authorization-code and SAML token
 * exchange, email verification, environment lookup, loading the language file and version checks,
 * and reports each result through MutableLiveData fields that the view observes. Each use case
 * gets a callback whose either result goes to a failure handler, usually BaseViewModel's
 * handleFailure, or to a success handler. All three login paths end in handleLoginSuccess, which
 * fetches a Firebase messaging token and subscribes the device; isLoginSuccess turns true only
 * after that step finishes, whatever its outcome.
 */
package com.quabedex.parentportal.studenttrip.features.login.viewmodel

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.UseCase
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.GetEnvConfigCase
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenticationTokenParams
import com.quabedex.parentportal.studenttrip.features.login.service.AuthorizationCodeParams
import com.quabedex.parentportal.studenttrip.features.login.service.ClientCredentialParams
import com.quabedex.parentportal.studenttrip.features.login.service.EnvParams
import com.quabedex.parentportal.studenttrip.features.login.service.LoginParams
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenForSAMLUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenThenLoginUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetLanguagesUserCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.LoginUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.MessagingSubscriptionUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.ShowCacheUseNameUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.VerifyEmailUserCase
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationSubscriptionParams
import com.quabedex.parentportal.studenttrip.features.settings.usecase.MessagingUnSubscriptionUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import org.json.JSONObject

/**
 * Dependencies come in through constructor injection, so each use case is shared with whatever
 * scope the injector gives it.
 */
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val getLanguagesUserCase: GetLanguagesUserCase,
    private val multiLanguageCache: MultiLanguageCache,
    private val showCacheUseNameUseCase: ShowCacheUseNameUseCase,
    private val messagingUnSubscriptionUseCase: MessagingUnSubscriptionUseCase,
    private val verifyEmailUserCase: VerifyEmailUserCase,
    private val preference: Preference,
    private val getAuthenticationTokenThenLoginUseCase: GetAuthenticationTokenThenLoginUseCase,
    private val getAuthenticationTokenForSAMLUseCase: GetAuthenticationTokenForSAMLUseCase,
    private val getEnvConfigCase: GetEnvConfigCase,
    private val getVersionCheckingUseCase: VersionCheckingUseCase,
    private val messagingSubscriptionUseCase: MessagingSubscriptionUseCase
) : BaseViewModel() {

    /**
     * Only ever set to true, and only at the end of the messaging-subscription step, not when the
     * credential arrives.
     */
    var isLoginSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled once from the cached user name requested in init.
     */
    var userName: MutableLiveData<String> = MutableLiveData()

    /**
     * Receives a credential only when both its access and refresh tokens are non-empty.
     */
    var credential: MutableLiveData<Credential> = MutableLiveData()

    var sendVerificationSuccess: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Gets a value on every completed lookup: the fetched environment, or UserEnv.default(email)
     * on failure.
     */
    var getEnvConfigSuccess: MutableLiveData<UserEnv> = MutableLiveData()
    /**
     * Set only on success, because checkForUpdate drops failures.
     */
    var statusVersionChecking: MutableLiveData<VersionCheckingEntity> = MutableLiveData()

    /**
     * Property initializers and init blocks run in declaration order. The callback writes only
     * userName, which is declared above and so already exists.
     */
    init {
        showCacheUseNameUseCase.invoke(UseCase.None()) { it.either(::handleFailure, ::handleGetCacheUsernameSuccess) }
    }

    var languagesFileStr: MutableLiveData<String> = MutableLiveData()


    var unSubscriptionSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Cancels the use cases listed here, and those can no longer deliver results.
     */
    override fun dispose() {
        showCacheUseNameUseCase.dispose()
        loginUseCase.dispose()
        verifyEmailUserCase.dispose()
        getLanguagesUserCase.dispose()
        getAuthenticationTokenThenLoginUseCase.dispose()
        getAuthenticationTokenForSAMLUseCase.dispose()
        getEnvConfigCase.dispose()
        messagingSubscriptionUseCase.dispose()
        getVersionCheckingUseCase.dispose()
    }


    /**
     * Does nothing when the stored version is empty. For example, version "" skips the request,
     * while version "2.1" with envName null checks against "prod".
     */
    fun checkForUpdate() {
        val currentVersion = preference.version

        // Both a null and an empty envName fall back to "prod".
        val environment: String = preference.envName.orEmpty().ifEmpty {
            "prod"
        }


        if (currentVersion.isNotEmpty()) {
            val params =
                VersionCheckingParams(
                    "https://versionchecking.vendor.example/check-for-updates?sourceApp=PP&currentVersion=",
                    currentVersion,
                    environment
                )

            // The failure branch is an empty lambda, so a failed check leaves
            // statusVersionChecking unchanged and reports nothing.
            getVersionCheckingUseCase.invoke(params) { it.either({}, { versionCheckingEntity ->
                statusVersionChecking.value = versionCheckingEntity
            }) }
        }

    }

    fun sendVerification(params: ClientCredentialParams) {

        // On success, the view sees a Unit emission on sendVerificationSuccess.
        verifyEmailUserCase.invoke(params) { it.either(::handleFailure, ::handleSendVerificationSuccess) }
    }

    private fun handleSendVerificationSuccess(sendVerificationSuccess: Unit) {
        this.sendVerificationSuccess.value = sendVerificationSuccess
    }

    fun requestLogin(context: Context, params: LoginParams) {

        // With an empty deviceUUID no request is made and no LiveData changes, so the view gets no
        // success or failure signal.
        if (params.deviceUUID.isNotEmpty()) {
            loginUseCase.invoke(params) {
                it.either(::handleFailure) { value ->
                    handleLoginSuccess(
                        context,
                        value,
                        params.deviceUUID
                    )
                }
            }
        }
    }

    fun getLanguagesFile(params: String) {
        getLanguagesUserCase.invoke(params) { it.either(::handleFailure, ::handleFileLanguagesSuccess) }
    }

    /**
     * Failures are never reported as failures. The email alone is enough to build a default
     * environment.
     */
    fun getEnvConfig(email: String) {
        val params = EnvParams(email = email)
        getEnvConfigCase.invoke(params) {
            it.either({
                handleEnvConfigFailure(email)
            }, ::handleEnvConfigSuccess)
        }
    }

    /**
     * Exchanges an authorization code from the external provider for tokens, using the client
     * secret stored in preferences, and then logs in.
     */
    fun getAuthenticationToken(context: Context, code: String) {
        val uuid = DeviceUuidFactory(context).getDeviceUuid().toString()
        val deviceUuid = DeviceUuidFactory(context).getDeviceUuid().toString()
        val privateKeycloakClientSecret = preference.privateKeycloakClientSecret
        val params = AuthorizationCodeParams(
            code = code,
            grantType = "authorization_code",
            clientId = "parent-portal",
            redirectUri = "edulogparentportal:/oauth2redirect/external-provider",
            clientSecret = privateKeycloakClientSecret,
            deviceUUID = deviceUuid
        )

        getAuthenticationTokenThenLoginUseCase.invoke(params){
            it.either(::handleFailure){ value ->
                handleLoginSuccess(context, value, uuid)
            }
        }
    }

    /**
     * Exchanges a SAML token, sent as the request body, for tokens from the identity provider
     * named by alias, and then continues through the same login handling.
     */
    fun getAuthenticationTokenWithSAMLToken(
        context: Context,
        samlToken: String,
        alias: String
    ) {


        val uuid = DeviceUuidFactory(context).getDeviceUuid().toString()
        val params = AuthenticationTokenParams(
            grantType = "access_token",
            clientId = "parent-portal",
            idpAlias = alias,
            body = samlToken,
            deviceUUID = uuid

        )

        getAuthenticationTokenForSAMLUseCase.invoke(params) {
            it.either(::handleFailure) { value ->
                handleLoginSuccess(
                    context,
                    value,
                    uuid
                )
            }
        }

    }


    /**
     * Parses only non-empty text, and only a JSON object with at least one key updates
     * multiLanguageCache. A non-JSON string makes the JSONObject constructor throw.
     * languagesFileStr still receives the raw text, even when it is empty.
     */
    private fun handleFileLanguagesSuccess(file: String) {


        if (file.isNotEmpty()) {
            val json = JSONObject(file)
            if (json.length() > 0) {
                multiLanguageCache.put(json)
            }
        }

        languagesFileStr.value = file

    }


    /**
     * A token that is null makes the comparison null == true, which is false. For example, with
     * refreshToken null nothing is published, the subscription step is skipped and isLoginSuccess
     * is never set.
     */
    private fun handleLoginSuccess(context: Context, value: Credential, deviceUUID: String){
        if (value.refreshToken?.isNotEmpty() == true && value.accessToken?.isNotEmpty() == true) {
            credential.value = value
            subscription(context, deviceUUID)
        }
    }

    /**
     * Gets the current messaging token. Every listener path sets isLoginSuccess, either directly
     * or through the subscription handlers, so the view can leave the login screen even when push
     * setup fails.
     */
    private fun subscription(context: Context, deviceUUID: String) {

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && !task.result.isNullOrEmpty()) {
                Log.e("subscription", "generate new fcm token success")
                // The check above ensures result is not null or empty. The stored token is used
                // later by unSubscription.
                preference.fcmToken = task.result!!
                messagingSubscriptionUseCase.invoke(deviceUUID) { it.either(::handleSubscriptionFailed, ::handleSubscriptionSuccess) }


            } else if (task.isSuccessful) {
                Log.e("subscription", "generate new fcm token failed")
                val bundle = Bundle()
                bundle.putString("status", "completed but failure")
                bundle.putString("error_message", task.exception?.message ?: "unknown")
                FirebaseAnalytics.getInstance(context)
                    .logEvent("fcm_get_token", bundle)
                isLoginSuccess.value = true
            }

        }.addOnFailureListener {
            val bundle = Bundle()
            bundle.putString("status", "failure")
            bundle.putString("error_message", it.message ?: "unknown")
            FirebaseAnalytics.getInstance(context)
                .logEvent("fcm_get_token", bundle)
            isLoginSuccess.value = true

        }.addOnCanceledListener {
            isLoginSuccess.value = true
        }
    }

    /**
     * Stores the server's subscription result before signalling login completion.
     */
    private fun handleSubscriptionSuccess(isSuccess: Boolean) {
        preference.isSubscriptionSuccess = isSuccess
        isLoginSuccess.value = true
    }

    /**
     * The failure details are dropped. Only the false flag is stored, and login still counts as
     * complete.
     */
    private fun handleSubscriptionFailed(failure: Failure) {
        preference.isSubscriptionSuccess = false
        isLoginSuccess.value = true
    }

    private fun handleGetCacheUsernameSuccess(userName: String) {
        this.userName.value = userName
    }

    /**
     * Builds the unsubscribe request from the device UUID, the stored email and the stored
     * messaging token.
     */
    fun unSubscription(context: Context) {
        val params = NotificationSubscriptionParams.empty()
        params.deviceId = DeviceUuidFactory(context).getDeviceUuid().toString()
        params.userId = preference.email
        params.deviceToken = preference.fcmToken
        messagingUnSubscriptionUseCase.invoke(params) {
            it.either(
                ::handleMessagingUnSubscriptionFailure,
                ::handleMessagingUnSubscriptionSuccess
            )
        }
    }

    /**
     * Writes directly to BaseViewModel's failure LiveData instead of going through handleFailure,
     * and also reports false.
     */
    private fun handleMessagingUnSubscriptionFailure(failure: Failure) {
        this.failure.value = failure
        unSubscriptionSuccess.value = false
    }

    private fun handleMessagingUnSubscriptionSuccess(isSuccess: Boolean) {
        Log.e("SettingViewModel", "un-subscription success")
        unSubscriptionSuccess.value = isSuccess

    }

    private fun handleEnvConfigFailure(email: String) {
        getEnvConfigSuccess.value = UserEnv.default(email)
    }

    private fun handleEnvConfigSuccess(userEnv: UserEnv) {
        getEnvConfigSuccess.value = userEnv
    }
}
