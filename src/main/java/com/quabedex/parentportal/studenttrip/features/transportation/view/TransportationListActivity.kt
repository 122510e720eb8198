/*
 * Hosts TransportationListFragment and builds the Intent that opens it. callingIntent stores four
 * extras: the student, the student's profile image under its own key, the list type and the
 * archived flag. The first three may be null.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.tma.models.Student

class TransportationListActivity : BaseActivity() {

    override fun fragment(): TransportationListFragment = TransportationListFragment()

    companion object {

        const val STUDENT_TRANSPORTATION = "transportation_list"
        const val STUDENT_TRANSPORTATION_IMAGE = "transportation_list_image"
        const val ARCHIVED = "archived"
        fun callingIntent(
            context: Context,
            student: Student?,
            type: TransportationListType?,
            archived: Boolean
        ): Intent {
            val intent = Intent(context, TransportationListActivity::class.java)
            intent.putExtra(STUDENT_TRANSPORTATION, student)
            // The profile image is read only when a student is given. Otherwise null is stored
            // under the image key.
            intent.putExtra(STUDENT_TRANSPORTATION_IMAGE, student?.profileImage)
            // This key is a bare literal with no constant here, and it is not the key the details
            // screen uses for its type. Readers must use this exact string.
            intent.putExtra("transportation_type", type)
            intent.putExtra(ARCHIVED, archived)
            return intent
        }
    }
}
