/*
 * Opens the transportation schedule list screen and supplies a TransportationScheduleListFragment
 * through the fragment() override. The fragment later reads the Student back from this activity's
 * intent under EXTRA_STUDENT.
 */
package com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.tma.models.Student

class TransportationScheduleListActivity : BaseActivity() {

    override fun fragment(): TransportationScheduleListFragment {
        return TransportationScheduleListFragment()
    }

    companion object {
        const val EXTRA_STUDENT = "student"
        /**
         * A null student can be passed; the fragment then finds no student and requests no trips.
         */
        fun callingIntent(context: Context, student: Student?): Intent {
            val intent = Intent(context, TransportationScheduleListActivity::class.java)
            intent.putExtra(EXTRA_STUDENT, student)
            return intent
        }
    }
}
