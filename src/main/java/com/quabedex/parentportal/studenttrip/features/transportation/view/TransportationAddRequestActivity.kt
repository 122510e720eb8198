/*
 * Builds the Intent that opens this screen and supplies the fragment it shows. The student, the
 * transportation list type and the student's profile image are passed to that screen as extras.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.tma.models.Student
import java.io.Serializable

class TransportationAddRequestActivity : BaseActivity() {
    companion object {
        const val STUDENT_ADD_TRANSPORTATION = "student_date_transportation"
        const val STUDENT_ADD_TRANSPORTATION_IMG = "transportation_add_Img"
        const val STUDENT_ADD_TRANSPORTATION_TYPE = "transportation_type"
        const val STUDENT_ADD_TRANSPORTATION_TYPE_VALUE_STUDENT = "toStudent"
        const val STUDENT_ADD_TRANSPORTATION_TYPE_VALUE_TAB = "toTab"
        const val STUDENT_ADD_TRANSPORTATION_TYPE_VALUE_ITSELF = "toItself"

        fun callingIntent(context: Context, student: Student?, type : TransportationListType?): Intent {
            val intent = Intent(context, TransportationAddRequestActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, so a non-null student must be
            // Parcelable; a null student stores a null extra.
            intent.putExtra(STUDENT_ADD_TRANSPORTATION, student  as Parcelable?)
            // The cast picks the Serializable overload, keeping the type object rather than a
            // string.
            intent.putExtra(STUDENT_ADD_TRANSPORTATION_TYPE, type  as Serializable?)
            // If the student is null, this stores null.
            intent.putExtra(STUDENT_ADD_TRANSPORTATION_IMG, student?.profileImage)
            return intent
        }
    }
    /**
     * Each call creates a new fragment instance.
     */
    override fun fragment(): TransportationAddRequestFragment {
        return TransportationAddRequestFragment()
    }

}
