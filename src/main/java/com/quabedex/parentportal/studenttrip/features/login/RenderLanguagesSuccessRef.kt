/*
 * A callback that forwards a nullable string to LoginActivity.renderLanguagesSuccess.
 */
package com.quabedex.parentportal.studenttrip.features.login

internal class RenderLanguagesSuccessRef(private val activity: LoginActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.renderLanguagesSuccess(p1)
    }
}
