/*
 * Drives the scan history entry of the student details screen through three
 * CommonFeaturePermissionCallback hooks, one per permission state. Each hook works on
 * owner.binding.scanHistory, so the fragment's binding must exist whenever a hook runs. The
 * student's approval and plan, or the operator bypass, decide whether a tap opens scan history,
 * shows a permission notice or does nothing.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.android.shared.featurepermission.CommonFeaturePermissionCallback
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.shared.extension.isStudentApprovedAndHasPlan
import com.quabedex.parentportal.busfollowed.view.featurepermissionview.StudentFeatureComponent
import com.quabedex.parentportal.tma.models.Student

/**
 * Shows the scan history entry depending on the feature permission.
 */
internal class ScanHistoryFeatureCallback(
  private val owner : StudentDetailsFragment,
  private val student : Student,
  view : StudentFeatureComponent
)
  : CommonFeaturePermissionCallback(view) {
  override fun onAvailableLayout() {
    /** show layout. */
    owner.binding.scanHistory.apply {
      visible()
      // Navigation is wired only when the student is approved with a plan or the operator bypass
      // allows it; otherwise the entry stays visible but disabled, and taps do nothing.
      if (student.isStudentApprovedAndHasPlan() || owner.operatorUtils.allowByPass()) {
        enable()
        setSafeOnClickListener {
          owner.navigator.showScanHistoryActivity(context, student)
        }
      } else {
        disable()
        setSafeOnClickListener { } // Disable click listener
      }
    }
  }

  override fun onHideLayout() {
    /** hide layout. */
    owner.binding.scanHistory.invisible()
  }

  override fun onDisabledLayout() {
    /** disable layout. */
    owner.binding.scanHistory.apply {
      visible()
      disable()
      // This runs the same check as the available case, but a passing check makes a tap show the
      // not-available notice keyed by SCAN_HISTORY instead of navigating.
      if (student.isStudentApprovedAndHasPlan() || owner.operatorUtils.allowByPass()) {
        setSafeOnClickListener {
          owner.showPermissionNotAvailable(FeatureType.SCAN_HISTORY.key)
        }
      } else {
        setSafeOnClickListener { } // Disable click listener
      }
    }
  }
}
