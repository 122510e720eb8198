/*
 * A click-style (View) -> Unit callback that hands the view to
 * LoginActivity.onRegistrationActionClick.
 */
package com.quabedex.parentportal.studenttrip.features.login

import android.view.View

internal class OnRegistrationActionClickRef(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.onRegistrationActionClick(p1)
    }
}
