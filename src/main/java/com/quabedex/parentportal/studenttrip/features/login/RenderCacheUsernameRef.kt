/*
 * A callback that forwards a nullable username string to LoginActivity.renderCacheUsername.
 */
package com.quabedex.parentportal.studenttrip.features.login

internal class RenderCacheUsernameRef(private val activity: LoginActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.renderCacheUsername(p1)
    }
}
