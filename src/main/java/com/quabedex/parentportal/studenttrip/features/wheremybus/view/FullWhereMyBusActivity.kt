/*
 * Hosts FullWhereMyBusFragment and offers two launch Intents. One carries a whole Student; the
 * other carries only the student and trip ids as strings. Whatever reads the extras must therefore
 * handle either set of keys.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.tma.models.Student

class FullWhereMyBusActivity : BaseActivity() {

    companion object {

        const val EXTRA_STUDENT = "student"

        const val EXTRA_STUDENT_ID = "student_id"

        const val EXTRA_TRIP_ID = "trip_id"


        fun callingIntent(context: Context, student: Student): Intent {
            val intent = Intent(context, FullWhereMyBusActivity::class.java)
            // The cast picks the Parcelable overload of putExtra. A Student that does not
            // implement Parcelable fails here with ClassCastException.
            intent.putExtra(EXTRA_STUDENT, student as Parcelable)
            return intent
        }

        /**
         * Sets only the two id extras, so EXTRA_STUDENT is absent on this path.
         */
        fun callingIntent(context: Context, studentId: String, tripId: String): Intent {
            val intent = Intent(context, FullWhereMyBusActivity::class.java)
            intent.putExtra(EXTRA_STUDENT_ID, studentId)
            intent.putExtra(EXTRA_TRIP_ID, tripId)
            return intent
        }
    }

    override fun fragment(): FullWhereMyBusFragment {
        return FullWhereMyBusFragment()
    }
}
