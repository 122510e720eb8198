/*
 * Opens the add-student screen, whose content is a new AddStudentFragment returned from
 * fragment().
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class AddStudentActivity : BaseActivity() {

    companion object {
        const val EXTRA_STUDENT = "student"

        /**
         * The Intent carries no extras; EXTRA_STUDENT is not set here.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, AddStudentActivity::class.java)
        }
    }

    override
    fun fragment(): AddStudentFragment = AddStudentFragment()
}
