/*
 * Controls the transportation request section through the three permission hooks of
 * CommonFeaturePermissionCallback. Only the available state shows the section and asks the
 * fragment to load its data through getTransportationRequest, so no load is started from here
 * while the feature is hidden or disabled; both of those states make the section invisible.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.android.shared.featurepermission.CommonFeaturePermissionCallback
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.view.featurepermissionview.FeaturePermissionConstraintLayout

/**
 * Shows the transportation request section and loads its data when permitted.
 */
internal class TransportationRequestSectionCallback(
  private val owner : StudentDetailsFragment,
  view : FeaturePermissionConstraintLayout
)
  : CommonFeaturePermissionCallback(view) {
  override fun onAvailableLayout() {
    /** show layout. */
    owner.binding.transportationRequestSection.transportationRequestSection.apply {
      visible()
      // The load is started on every call of this hook, after the section has been made visible.
      owner.getTransportationRequest()
    }
  }

  override fun onHideLayout() {
    /** hide layout. */
    owner.binding.transportationRequestSection.transportationRequestSection.invisible()
  }

  override fun onDisabledLayout() {
    /** hide layout. */
    owner.binding.transportationRequestSection.transportationRequestSection.invisible()
  }
}
