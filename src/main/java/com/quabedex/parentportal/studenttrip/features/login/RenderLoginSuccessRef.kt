/*
 * A callback that forwards a nullable Boolean to LoginActivity.renderLoginSuccess.
 */
package com.quabedex.parentportal.studenttrip.features.login

internal class RenderLoginSuccessRef(private val activity: LoginActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        activity.renderLoginSuccess(p1)
    }
}
