/*
 * Decides where the app goes at launch. For a logged-in user it first refreshes the access token
 * through one of three sign-in endpoints, chosen by preference flags; otherwise it waits four
 * seconds. Both paths end in launchSplashScreen, which requests any missing location or
 * notification permission and opens the main screen once isHavingPermission is set. Permission
 * results return through onRequestPermissionsResult, where a denied location permission shows a
 * dialog that either asks again or closes the activity. Coroutine delays run under a Main-bound
 * Job and the Rx refresh sits in a CompositeDisposable, and onDestroy tears both down.
 */
package com.quabedex.parentportal.studenttrip.features.splash

import android.Manifest
import android.accounts.AccountManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.ActivitySplashForBusFollowedBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationTokenEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.LoginEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.SignInKeycloakEntity
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService
import com.quabedex.parentportal.studenttrip.features.login.service.RefreshTokenParams
import com.quabedex.parentportal.studenttrip.features.splash.SplashActivity.Companion.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS
import com.quabedex.parentportal.tma.helpers.DialogHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SplashFragment: BaseFragment<ActivitySplashForBusFollowedBinding>(ActivitySplashForBusFollowedBinding::inflate),CoroutineScope {

    @Inject
    lateinit var appToken: AppToken
    @Inject
    lateinit var authService: AuthenService
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var preference: Preference

    /**
     * Every launch here is a child of this Job, so cancelling it in onDestroy stops a pending
     * delay from navigating after the fragment is gone.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    private val disposable = CompositeDisposable()
    /**
     * Gate for navigateTo. It becomes true only when no permission is missing, or when a
     * permission result arrives without a location denial.
     */
    private val isHavingPermission = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads preference, or the lateinit
        // fields would throw.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rippleLogo.startRippleAnimation()
        binding.logo.setOnClickListener {
            binding.rippleLogo.stopRippleAnimation()
        }

        // A logged-in user waits for the token refresh, whose callbacks call launchSplashScreen
        // with the default 1000 ms; a logged-out user waits 4000 ms instead.
        if (preference.isLoggedIn) {
            refreshToken()
        } else {
            preference.isSubscriptionRequesting = false
            launchSplashScreen(4000)
        }

        Analytics.setCurrentScreen(activity, "screen_splash")
    }

    // Waits, then either asks for missing permissions or opens the main screen.
    private fun launchSplashScreen(time: Long = 1000) {
        launch {
            delay(time)
            withContext(Dispatchers.Main) {
                // After the delay the fragment may be detached. In that case the restart dialog is
                // shown, but when activity is null informToRestartApp finds no activity and shows
                // nothing.
                activity?.let { context -> if (isAdded) {
                    if (getInitialPermissions().isNotEmpty()) {
                        checkInitialPermissions()
                    } else {
                        isHavingPermission.set(true)
                        navigateTo(context)
                    }
                } else informToRestartApp() } ?: informToRestartApp()
            }
        }
    }

    /**
     * The single OK button finishes the host activity.
     */
    fun informToRestartApp() {
        activity?.let { activity ->
            DialogHelper.showAlertDialog(
                context = activity,
                title = getString(R.string.general_error),
                message = getString(R.string.something_went_wrong),
                positiveButton = getString(R.string.general_ok),
                positiveEvent = {
                    activity.finish()
                }
            )
        }
    }

    /**
     * Example: location is granted, shouldShowOptionalRequestPermission is true and notifications
     * are not granted, so the list holds only POST_NOTIFICATIONS. An empty list means nothing is
     * missing.
     */
    fun getInitialPermissions(): List<String> {
        val permissionsList = ArrayList<String>()

        if (!isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION))
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        // Once checkInitialPermissions clears this flag, later checks leave the notification
        // permission out even if it is still ungranted.
        if (preference.shouldShowOptionalRequestPermission &&
            !isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS))
            permissionsList.add(Manifest.permission.POST_NOTIFICATIONS)

        return permissionsList
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results carrying any other request code are ignored.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
            onRequestPermissionResult(permissions, grantResults)
    }

    /**
     * Reports false while detached, so every permission then counts as missing.
     */
    private fun isPermissionGranted(permission: String): Boolean {
        return activity?.let { context ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    private fun requestPermissions(permissions: List<String>) {
        requestPermissions(permissions.toTypedArray(), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
    }

    // Only a denied location permission blocks the app; other denials are ignored.
    private fun onRequestPermissionResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty permissions array, as when the request is interrupted, leads to neither the
        // alert nor navigation.
        if (permissions.isNotEmpty()) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissions[grantResults.indexOf(result)].let { permission ->
                        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                            showPermissionsRequiredAlert()
                            return
                        }
                    }
                }
            }

            // Reached when no denied entry maps to location. For example, [location,
            // notifications] with [GRANTED, DENIED] still navigates.
            isHavingPermission.set(true)
            activity?.let {
                navigateTo(it)
            }
        }
    }

    /**
     * OK asks for the missing permissions again through checkInitialPermissions; Close finishes
     * the activity.
     */
    private fun showPermissionsRequiredAlert() {
        activity?.let { activity ->
            DialogHelper.showConfirmDialog(
                context = activity,
                title = getString(R.string.permission_required_title),
                message = getString(R.string.permission_required_message),
                positiveEvent = {
                    checkInitialPermissions()
                },
                negativeEvent = {
                    activity.finish()
                },
                yes = getString(R.string.general_ok),
                no = getString(R.string.general_close),
            )
        }
    }

    fun checkInitialPermissions() {
        if (getInitialPermissions().isNotEmpty()) {
            requestPermissions(getInitialPermissions())
            // The flag is cleared after the request is sent, so a later retry from the alert asks
            // only for location unless notifications were already added before.
            preference.shouldShowOptionalRequestPermission = false
        }
    }

    fun navigateTo(context: Context) {
        if (isHavingPermission.get()) {
            // backToActivity runs only after showMain, and both are skipped while the gate is
            // false.
            navigator.showMain(context, true)
            backToActivity()
        }
    }

    private fun refreshToken() {
        // The three branches emit different entity types, so the stream is typed loosely and the
        // concrete result is sorted out by the when in the success callback.
        var refreshTokenWithService: Observable<out Any>
        // Branch order matters: the legacy flag wins over the isKeycloakSignIn flag, and the final
        // branch runs when neither is set.
        if (preference.isLegacySignIn) {
            val referenceIdAndroidPP = "YOUR_REFERENCE_ID"
            val secretKeyAndroidPP = "YOUR_SECRET_KEY"
            refreshTokenWithService = authService.refreshTokenWithObservable("${preference.appEndpoint}/api/v1/signin", RefreshTokenParams(referenceIdAndroidPP, secretKeyAndroidPP, appToken.refreshToken, "refresh_token", "Parent Portal"))
        } else if (preference.isKeycloakSignIn) {
            val subdomain = preference.keycloakEndpoint
            refreshTokenWithService = authService.getKeycloakAuthenticationTokenWithObservable(
                url = "$subdomain/auth/realms/Quabedex/protocol/openid-connect/token",
                clientId = "parent-portal",
                clientSecret = preference.privateKeycloakClientSecret,
                grantType = "refresh_token",
                refreshToken = appToken.refreshToken
            )
        } else {
            refreshTokenWithService = authService.getAuthenticationTokenWithObservable(
                url = "${preference.keycloakEndpoint}/auth/realms/Quabedex/karros-auth/token",
                grantType = "refresh_token",
                clientId = "parent-portal",
                idpAlias = "saml",
                samlToken = preference.refreshToken.toRequestBody("text/plain".toMediaTypeOrNull())
            )
        }

        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // the AccountManager and coroutine calls follow.
        val disposable = refreshTokenWithService
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value ->
                    activity?.let { context ->
                        val manager = AccountManager.get(context)
                        val accounts = manager.getAccountsByType("com.karrostech.parentportal.android.prod")
                        // May be null when no account of this type exists; it is still passed to
                        // setAuthToken.
                        val account = accounts.firstOrNull()

                        // Any other result type yields null, so the stored token and expiry stay
                        // unchanged, but startup still proceeds.
                        val credential = when(value) {
                            is LoginEntity -> value.toCredential()
                            is AuthenticationTokenEntity -> value.toCredential()
                            is SignInKeycloakEntity -> value.toCredential(200)
                            else -> null
                        }

                        credential?.let {
                            AccountManager.get(getContext()).setAuthToken(account,"Full access", credential.accessToken)
                            // A missing access token is stored as an empty string and a missing
                            // expiry as 0.
                            appToken.accessToken = credential.accessToken ?: ""
                            appToken.expiry = credential.expiresAt ?: 0
                        }

                        // Runs only if the fragment still has an activity; otherwise the success
                        // path ends here without navigating.
                        launchSplashScreen()
                    }

                },
                { error ->
                    launchSplashScreen()
                    // A failed refresh does not block startup: launchSplashScreen still runs and
                    // the error message is only logged.
                    Log.e("RefreshToken", error.message.toString())
                }
            )

        // The local val shadows the field, so this.disposable is needed to add the subscription to
        // the composite that onDestroy disposes.
        this.disposable.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable also disposes anything added later, so no refresh
        // survives destruction.
        disposable.dispose()
        job.cancel()
    }
}
