/*
 * Drives the "where is my bus" entry through the three CommonFeaturePermissionCallback hooks, each
 * of which acts on owner.binding.whereMyBus, so the fragment's binding must be in place first. The
 * student's approved-and-plan state, or the operator bypass, decides whether a tap opens the bus
 * screen, shows a permission notice, or does nothing. The hide hook only makes the entry
 * invisible.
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
 * Shows the "where is my bus" entry depending on the feature permission.
 */
internal class WhereMyBusFeatureCallback(
  private val owner : StudentDetailsFragment,
  private val student : Student,
  view : StudentFeatureComponent
)
  : CommonFeaturePermissionCallback(view) {
  override fun onAvailableLayout() {
    /** show layout. */
    owner.binding.whereMyBus.apply {
      visible()
      // The student must be approved with a plan, or the operator bypass must allow it, before the
      // entry is enabled and navigates; otherwise it is visible, disabled and inert.
      if (student.isStudentApprovedAndHasPlan() || owner.operatorUtils.allowByPass()) {
        enable()
        setSafeOnClickListener {
          owner.navigator.showWhereMyBus(context, student)
        }
      } else {
        disable()
        setSafeOnClickListener { } // Disable click listener
      }
    }
  }

  override fun onHideLayout() {
    /** hide layout. */
    owner.binding.whereMyBus.invisible()
  }

  override fun onDisabledLayout() {
    /** disable layout. */
    owner.binding.whereMyBus.apply {
      visible()
      disable()
      // When that condition holds, a tap shows the notice for STUDENT_DETAIL_WHERE_MY_BUS; when it
      // fails, the empty listener leaves taps without effect.
      if (student.isStudentApprovedAndHasPlan() || owner.operatorUtils.allowByPass()) {
        setSafeOnClickListener {
          owner.showPermissionNotAvailable(FeatureType.STUDENT_DETAIL_WHERE_MY_BUS.key)
        }
      } else {
        setSafeOnClickListener { } // Disable click listener
      }
    }
  }
}
