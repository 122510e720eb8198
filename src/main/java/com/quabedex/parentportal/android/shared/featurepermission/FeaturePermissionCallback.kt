/*
 * Declares three callbacks, one for each layout outcome: available, disabled or hidden.
 */
package com.quabedex.parentportal.android.shared.featurepermission

interface FeaturePermissionCallback {
    fun onAvailableLayout()
    fun onDisabledLayout()
    fun onHideLayout()
}
