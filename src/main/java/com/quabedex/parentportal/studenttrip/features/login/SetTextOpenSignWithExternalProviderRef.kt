/*
 * A (View) -> Unit callback that calls LoginActivity.openSignWithExternalProvider with the view it
 * receives.
 */
package com.quabedex.parentportal.studenttrip.features.login

import android.view.View

internal class SetTextOpenSignWithExternalProviderRef(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.openSignWithExternalProvider(p1)
    }
}
