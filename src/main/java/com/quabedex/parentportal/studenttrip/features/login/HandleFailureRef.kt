/*
 * Adapts LoginActivity.handleFailure into a (Failure?) -> Unit callback and forwards each failure
 * unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.login

import com.quabedex.parentportal.busfollowed.core.exception.Failure

internal class HandleFailureRef(private val activity: LoginActivity) : (Failure?) -> Unit {
    override fun invoke(p1: Failure?) {
        activity.handleFailure(p1)
    }
}
