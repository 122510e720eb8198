/*
 * Attaches a messaging subscription attempt to ordinary API traffic. Before forwarding any request
 * other than sign-in, sign-up or the subscriptions endpoint, it checks stored flags and, if a
 * subscription is due and the token is valid, starts MessagingSubscriptionUseCase with the device
 * UUID. The request is forwarded in every case. The use case's callback clears the in-flight flag
 * through handleFailure or handleMessagingSubscriptionSuccess, and a reported success of true
 * stops later requests from starting another attempt.
 */
package com.quabedex.parentportal.android.shared.http

import android.util.Log
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.login.usecase.MessagingSubscriptionUseCase
import com.quabedex.parentportal.tma.presentation.MyApplication
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SubscriptionInterceptor @Inject constructor(
    private val application: MyApplication,
    private val appToken: AppToken,
    private val preference: Preference
) : Interceptor {

    @Volatile
    private var isSubscriptionRequesting = false

    @Inject
    lateinit var messagingSubscriptionUseCase: MessagingSubscriptionUseCase

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d("SubscriptionInterceptor", "intercept")
        val request: Request = chain.request()
        val requestUrl = request.url.toString()

        // Matched as a substring anywhere in the URL, so any path or query containing these words
        // is also skipped.
        val isUseNotAuthenticateApi = requestUrl.contains("signin") ||
                requestUrl.contains("signup") ||
                requestUrl.contains("api/v1/subscriptions")
        // The lock makes checking isSubscriptionRequesting and setting it to true one step, so
        // concurrent requests start at most one subscription.
        synchronized(this) {
        if (!isUseNotAuthenticateApi
            && preference.isSubscriptionChecking
            && !isSubscriptionRequesting
            && !preference.isSubscriptionSuccess
            && appToken.isValid
        ) {
            // Field injection runs here, on each qualifying request, before
            // messagingSubscriptionUseCase is first read; init() is called each time as well.
            application.appComponentForStudentTrip.inject(this)
            messagingSubscriptionUseCase.init()
            // A null UUID becomes an empty string, which skips the call below and only logs; no
            // flag changes, so the next request tries again.
            val deviceUuid = DeviceUuidFactory(application).deviceUuid?.toString() ?: ""
            val email = preference.email
            if (deviceUuid.isNotEmpty() && email.isNotEmpty()) {
                isSubscriptionRequesting = true
                Log.d("SubscriptionInterceptor", "intercept call messagingSubscriptionUseCase")
                messagingSubscriptionUseCase.invoke(deviceUuid) {
                    it.either(
                        ::handleFailure,
                        ::handleMessagingSubscriptionSuccess
                    )
                }
            } else {
                Log.e(
                    "NotificationSettingVM",
                    "subscription deviceUuid = $deviceUuid - email = $email"
                )
            }
        }
        }

        return chain.proceed(request)
    }

    /**
     * Setting isSubscriptionChecking back to true lets a later request retry while
     * isSubscriptionSuccess stays false.
     */
    fun handleFailure(failure: Failure) {
        isSubscriptionRequesting = false
        preference.isSubscriptionChecking = true
    }

    private fun handleMessagingSubscriptionSuccess(isSuccess: Boolean) {
        isSubscriptionRequesting = false
        preference.isSubscriptionChecking = true
        // Passing false leaves the retry conditions in place, so the next qualifying request
        // starts another attempt.
        preference.isSubscriptionSuccess = isSuccess
    }
}
