/*
 * Forwards a nullable Boolean result to LoginActivity.handleUnSubscriptionSuccess as a callback.
 */
package com.quabedex.parentportal.studenttrip.features.login

internal class HandleUnSubscriptionSuccessRef(private val activity: LoginActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        activity.handleUnSubscriptionSuccess(p1)
    }
}
