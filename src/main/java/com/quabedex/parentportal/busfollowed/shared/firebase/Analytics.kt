/*
 * Sends app analytics to Firebase Analytics. The companion functions take an optional Activity for
 * screen and user-ID calls, while the instance methods use the injected Context to set user
 * properties and to log login and request events. Every call fetches FirebaseAnalytics.getInstance
 * anew instead of keeping it in a field. Each event carries one result string, and the login event
 * also carries a method.
 */
package com.quabedex.parentportal.busfollowed.shared.firebase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class Analytics @Inject constructor(val context: Context) {

    companion object {
        /**
         * A null activity skips the call silently, so no screen or user ID is recorded.
         */
        fun setCurrentScreen(activity: Activity?, screenName: String) {
            activity?.let {
                FirebaseAnalytics.getInstance(it).setCurrentScreen(it, screenName, null)
            }
        }

        fun setUserID(activity: Activity?, userId: String) {
            activity?.let {
                FirebaseAnalytics.getInstance(it).setUserId(userId)
            }
        }
    }

    /**
     * A null value clears the named user property in Firebase Analytics.
     */
    fun setUserProperty(userPropertyKey: String, userPropertyValue: String?) {
        FirebaseAnalytics.getInstance(context).setUserProperty(userPropertyKey, userPropertyValue)
    }

    /// Log login event with method (legacy, external) and result (success, failure)
    fun logLoginEvent(method: String, result: String) {
        // The event name and keys are literals here, while the request events below take theirs
        // from FirebaseConfigs; the "result" literal matches FirebaseConfigs.Param.result.
        Bundle().let {
            it.putString(
                "method",
                method
            )
            it.putString(
                "result",
                result
            )
            FirebaseAnalytics.getInstance(context).logEvent(
                "login",
                it
            )
        }

    }

    /// Log ride request event with result (success, failure)
    fun logRideRequest(result: String) {
        FirebaseAnalytics.getInstance(context).logEvent(
            FirebaseConfigs.userCreateRideRequest,
            Bundle().also { it.putString(FirebaseConfigs.Param.result, result) })

    }

    /// Log transportation request event with result (success, failure)
    fun logTransportationRequest(result: String) {
        FirebaseAnalytics.getInstance(context).logEvent(
            FirebaseConfigs.userCreateTransportationRequest,
            Bundle().also { it.putString(FirebaseConfigs.Param.result, result) })
    }

    /// Log add student event with result (success, failure)
    fun logAddStudent(result: String) {
        FirebaseAnalytics.getInstance(context).logEvent(
            FirebaseConfigs.userAddStudentAccessRequest,
            Bundle().also { it.putString(FirebaseConfigs.Param.result, result) })
    }
}
