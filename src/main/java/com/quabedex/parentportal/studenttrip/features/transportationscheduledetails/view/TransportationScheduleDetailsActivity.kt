/*
 * Hosts the schedule-details fragment and builds the intents that open it, either with a whole
 * trip object or with student and trip ids, using the shared key constants declared here.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest

class TransportationScheduleDetailsActivity : BaseActivity() {
    override fun fragment() = TransportationScheduleDetailsFragment()

    companion object{
        // The trip goes under EXTRA_TRIP; a null trip still writes that key, with a null value.
        fun callingIntent(context: Context, trip: ShortTransportationRequest?) = Intent(context, TransportationScheduleDetailsActivity::class.java).apply {
            putExtra(EXTRA_TRIP, trip)
        }

        // This id-only variant sets the student and trip ids but no EXTRA_TRIP, so whoever reads
        // the intent must handle either form.
        fun callingIntent(context: Context, studentId: String, tripId: String) = Intent(context, TransportationScheduleDetailsActivity::class.java).apply {
            putExtra(EXTRA_STUDENT_ID, studentId)
            putExtra(EXTRA_TRIP_ID, tripId)
        }

        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 1235

        const val KEY_PLACE_AUTOCOMPLETE_INITIAL_QUERY = "initial_query"
        const val EXTRA_TRIP = "trip"
        const val EXTRA_TRIP_ID = "trip_id"
        const val EXTRA_STUDENT_ID = "student_id"
    }
}
