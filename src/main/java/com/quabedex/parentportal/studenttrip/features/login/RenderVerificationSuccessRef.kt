/*
 * A callback that signals LoginActivity.renderVerificationSuccess and passes along its Unit?
 * argument, which carries no data.
 */
package com.quabedex.parentportal.studenttrip.features.login

internal class RenderVerificationSuccessRef(private val activity: LoginActivity) : (Unit?) -> Unit {
    override fun invoke(p1: Unit?) {
        activity.renderVerificationSuccess(p1)
    }
}
