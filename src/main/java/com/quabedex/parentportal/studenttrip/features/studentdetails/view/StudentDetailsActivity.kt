/*
 * Activity that shows a student's details through StudentDetailsFragment. Its callingIntent builds
 * the Intent that starts it with the student attached.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.tma.models.Student

class StudentDetailsActivity : BaseActivity() {

  companion object {
    const val EXTRA_STUDENT = "student"
    /**
     * A null student is still put under EXTRA_STUDENT, so whatever reads the extra must cope with
     * a missing value.
     */
    fun callingIntent(context: Context, student: Student?): Intent {
      val intent = Intent(context, StudentDetailsActivity::class.java)
      intent.putExtra(EXTRA_STUDENT, student)
      return intent
    }
  }

  override fun fragment() = StudentDetailsFragment()

}
