/*
 * Drives the timed ride registration section of the student details screen from feature permission
 * state: when the feature is available it shows the section and renders a status derived from the
 * ride request details held at construction, and otherwise it hides the section. It reaches its
 * views through the fragment's binding.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionCallback
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestStatus
import com.quabedex.parentportal.studenttrip.features.transportation.entity.toRideRequestStatus

/**
 * [FeaturePermissionCallback] implementation for time based ride registration section.
 * Falls back to a new ride request when no status can be derived from the details.
 */
class RideRequestDetailsCallback(
    private val fragment: StudentDetailsFragment,
    private val rideRequestDetails: RideRequestDetails?
) : FeaturePermissionCallback {

    override fun onAvailableLayout() {
        fragment.binding.run {
            val itemView = itemRideRegistrationSection.rideRegistrationSectionTimed
            itemView.visible()
            // When the details are null, or toRideRequestStatus yields null, the status falls back
            // to RideRequestNew, so the new-request view is shown.
            val status = rideRequestDetails?.toRideRequestStatus()
                ?: RideRequestStatus.RideRequestNew
            fragment.showCommonRideRequestView(status, true)
        }
    }

    override fun onHideLayout() {
        fragment.binding.run {
            val itemView = itemRideRegistrationSection.rideRegistrationSectionTimed
            itemView.invisible()
        }
    }

    /**
     * Disabled is handled the same as hidden, and both touch only the timed section view.
     */
    override fun onDisabledLayout() {
        fragment.binding.run {
            val itemView = itemRideRegistrationSection.rideRegistrationSectionTimed
            itemView.invisible()
        }
    }
}
