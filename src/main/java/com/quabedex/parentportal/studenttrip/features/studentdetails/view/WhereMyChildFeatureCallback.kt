/*
 * Drives the "where is my child" entry through the three CommonFeaturePermissionCallback hooks,
 * all working on owner.binding.whereMyChild, so the binding must exist when they run. A tap opens
 * the child screen, shows a permission notice, or is ignored, depending on whether the student is
 * approved with a plan or the operator bypass applies. Unlike the other callbacks here, this class
 * is public.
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
 * Shows the "where is my child" entry depending on the feature permission.
 */
class WhereMyChildFeatureCallback(
  private val owner : StudentDetailsFragment,
  private val student : Student,
  view : StudentFeatureComponent
)
  : CommonFeaturePermissionCallback(view) {
  override fun onAvailableLayout() {
    /** show layout. */
    owner.binding.whereMyChild.apply {
      visible()
      // Only an approved student with a plan, or an allowed bypass, enables the entry and wires
      // navigation; otherwise the entry is shown disabled and a tap does nothing.
      if (student.isStudentApprovedAndHasPlan() || owner.operatorUtils.allowByPass()) {
        enable()
        setSafeOnClickListener {
          owner.navigator.showWhereMyChild(context, student, null)
        }
      } else {
        disable()
        setSafeOnClickListener { } // Disable click listener
      }
    }
  }

  override fun onHideLayout() {
    /** hide layout. */
    owner.binding.whereMyChild.invisible()
  }

  override fun onDisabledLayout() {
    /** disable layout. */
    owner.binding.whereMyChild.apply {
      visible()
      disable()
      // With the feature disabled, a passing check makes a tap show the notice keyed by
      // WHERE_MY_CHILD, while a failing check leaves the tap with no effect.
      if (student.isStudentApprovedAndHasPlan() || owner.operatorUtils.allowByPass()) {
        setSafeOnClickListener {
          owner.showPermissionNotAvailable(FeatureType.WHERE_MY_CHILD.key)
        }
      } else {
        setSafeOnClickListener { } // Disable click listener
      }
    }
  }
}
