/*
 * Hosts ScanHistoryFragment and builds the intent that starts it with the chosen Student attached
 * as an extra.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.tma.models.Student

class ScanHistoryActivity: BaseActivity() {

    companion object {
        /**
         * callingIntent stores the Student under this key, so any code reading the extra must use
         * the same key.
         */
        const val EXTRA_STUDENT_SCAN = "student_scan"

        fun callingIntent(context: Context, student: Student) =
                Intent(context, ScanHistoryActivity::class.java).run {
                    putExtra(EXTRA_STUDENT_SCAN, student)
                    this
                }
    }

    override fun fragment(): ScanHistoryFragment {
        return ScanHistoryFragment()
    }
}
