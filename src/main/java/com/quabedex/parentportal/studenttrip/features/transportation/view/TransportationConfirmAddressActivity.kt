/*
 * Hosts TransportationConfirmAddressFragment, which it supplies through BaseActivity's fragment
 * hook, and holds the extra keys and request codes used around that screen. callingIntent builds
 * the Intent that starts it and puts the student under KEY_STUDENT_EXTRA.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.tma.models.Student

class TransportationConfirmAddressActivity : BaseActivity() {

    override fun fragment(): TransportationConfirmAddressFragment =
        TransportationConfirmAddressFragment()

    companion object {
        val TAG: String = TransportationConfirmAddressActivity::class.java.name
        const val KEY_STUDENT_EXTRA = "key_student_extra"
        const val KEY_PLACE_AUTOCOMPLETE_INITIAL_QUERY = "initial_query"

        // The three request codes 100, 101 and 102 are distinct, so a returned result can be told
        // apart by its code.
        const val PLACE_AUTOCOMPLETE_PICK_UP_REQUEST_CODE = 101
        const val PLACE_AUTOCOMPLETE_DROP_OFF_REQUEST_CODE = 102
        const val OPEN_TRANSPORTATION_CONFIRM_ADDRESS_REQUEST_CODE = 100


        fun callingIntent(context: Context, student: Student?): Intent {
            val intent = Intent(context, TransportationConfirmAddressActivity::class.java)
            // The student may be null. Whatever reads it back must use this same key.
            intent.putExtra(KEY_STUDENT_EXTRA, student)
            return intent
        }

    }
}
