package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.android.shared.featurepermission.CommonFeaturePermissionCallback
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.view.featurepermissionview.FeaturePermissionConstraintLayout

/**
 * [CommonFeaturePermissionCallback] implementation for the ride registration status section.
 * 1) Shows the ride registration status views and loads the status when the module is available.
 * 2) And hides the ride registration status views when the module is not available.
 * 3) Disabled hides the views as well.
 */
class RideRegistrationSectionCallback(
    private val fragment: StudentDetailsFragment,
    rideRegistration: FeaturePermissionConstraintLayout
) : CommonFeaturePermissionCallback(rideRegistration) {

    override fun onAvailableLayout() {
        fragment.binding.run {
            val itemView = itemRideRegistrationSection.rideRegistrationSection
            itemView.visible()
            // Loading starts only when the module is available; hidden and disabled states never
            // fetch the status.
            fragment.getRideRegistrationStatus()
        }
    }

    /**
     * Only the untimed section is hidden here; the timed one belongs to
     * RideRequestDetailsCallback.
     */
    override fun onHideLayout() {
        fragment.binding.run {
            val itemView = itemRideRegistrationSection.rideRegistrationSection
            itemView.invisible()
        }
    }

    /**
     * Disabled behaves like hidden: the section is hidden and nothing loads.
     */
    override fun onDisabledLayout() {
        fragment.binding.run {
            val itemView = itemRideRegistrationSection.rideRegistrationSection
            itemView.invisible()
        }
    }
}
