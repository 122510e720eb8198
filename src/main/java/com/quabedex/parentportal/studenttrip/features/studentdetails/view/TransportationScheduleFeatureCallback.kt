/*
 * Drives the transportation schedule entry on the student details screen through the three hooks
 * of CommonFeaturePermissionCallback, one per permission state. Every hook reads
 * owner.binding.transportationSchedule, so the binding must already exist. Whether a tap opens the
 * schedule list, shows a permission notice or is ignored depends on the student being approved
 * with a plan, or on the operator bypass.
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
 * Shows the transportation schedule entry depending on the feature permission.
 */
internal class TransportationScheduleFeatureCallback(
  private val owner : StudentDetailsFragment,
  private val student : Student,
  view : StudentFeatureComponent
)
  : CommonFeaturePermissionCallback(view) {
  override fun onAvailableLayout() {
    /** show layout. */
    owner.binding.transportationSchedule.apply {
      visible()
      // The entry is enabled and opens the schedule list only when the student is approved with a
      // plan or the bypass applies; if neither holds, it is shown disabled and taps do nothing.
      if (student.isStudentApprovedAndHasPlan() || owner.operatorUtils.allowByPass()) {
        enable()
        setSafeOnClickListener {
          owner.navigator.showTransportationScheduleList(context, student)
        }
      } else {
        disable()
        setSafeOnClickListener { } // Disable click listener
      }
    }
  }

  override fun onHideLayout() {
    /** hide layout. */
    owner.binding.transportationSchedule.invisible()
  }

  override fun onDisabledLayout() {
    /** disable layout. */
    owner.binding.transportationSchedule.apply {
      visible()
      disable()
      // The same condition is checked again here; when it holds, a tap on the disabled entry shows
      // the notice for the TRANSPORTATION_SCHEDULE key, and when it fails, taps stay silent.
      if (student.isStudentApprovedAndHasPlan() || owner.operatorUtils.allowByPass()) {
        setSafeOnClickListener {
          owner.showPermissionNotAvailable(FeatureType.TRANSPORTATION_SCHEDULE.key)
        }
      } else {
        setSafeOnClickListener { } // Disable click listener
      }
    }
  }
}
