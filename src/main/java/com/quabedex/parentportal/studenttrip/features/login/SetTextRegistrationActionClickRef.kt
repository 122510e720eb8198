/*
 * A (View) -> Unit callback that calls LoginActivity.onRegistrationActionClick with the view it
 * receives.
 */
package com.quabedex.parentportal.studenttrip.features.login

import android.view.View

internal class SetTextRegistrationActionClickRef(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.onRegistrationActionClick(p1)
    }
}
