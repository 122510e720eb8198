/*
 * A click-style (View) -> Unit callback that hands the view to
 * LoginActivity.openSignWithExternalProvider.
 */
package com.quabedex.parentportal.studenttrip.features.login

import android.view.View

internal class OnOpenSignWithExternalProviderRef(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.openSignWithExternalProvider(p1)
    }
}
