/*
 * Hosts SelectStudentListFragment and builds the intents that launch it, optionally carrying the
 * StudentListType the fragment reads in onCreate.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class StudentListActivity : BaseActivity() {
    override fun fragment() = SelectStudentListFragment()

    companion object {
        const val STUDENT_LIST_TYPE = "student_list_type"

        fun callingIntent(context: Context) = Intent(context, StudentListActivity::class.java)

        // The fragment casts this extra to a non-null type, so a null type fails there.
        fun callingIntent(context: Context, type: StudentListType?) = callingIntent(context)
            .also { it.putExtra(STUDENT_LIST_TYPE, type) }
    }
}
