/*
 * Hosts RideRegistrationDetailFragment and builds the intent that opens it with the student,
 * tenant id and ride request details as extras.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.tma.models.Student

class RideRegistrationDetailActivity : BaseActivity() {

    override fun fragment(): RideRegistrationDetailFragment = RideRegistrationDetailFragment()

    companion object {
        // Fully qualified class name, unlike the short literal tag in AddScheduleFragment.
        val TAG: String = RideRegistrationDetailActivity::class.java.name
        const val OPEN_RIDE_REGISTRATION_DETAIL_REQUEST_CODE = 200
        const val KEY_STUDENT_EXTRA = "key_student_extra"
        const val KEY_TENANT_ID_EXTRA = "key_tenant_id_extra"
        const val KEY_RIDE_REGISTRATION_DATA = "key_ride_registration_data"

        // All three values are required. Student and RideRequestDetails must be types that one of
        // Intent's putExtra overloads accepts, and they are read back under the matching KEY_
        // constants.
        fun callingIntent(
            context: Context,
            student: Student,
            tenantId: String,
            rideRequestDetails: RideRequestDetails,
        ): Intent = Intent(
            context,
            RideRegistrationDetailActivity::class.java
        ).apply {
            putExtra(KEY_STUDENT_EXTRA, student)
            putExtra(KEY_TENANT_ID_EXTRA, tenantId)
            putExtra(KEY_RIDE_REGISTRATION_DATA, rideRequestDetails)
        }
    }
}
