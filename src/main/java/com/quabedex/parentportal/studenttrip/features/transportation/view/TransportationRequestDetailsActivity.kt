/*
 * Hosts TransportationRequestDetailsFragment and builds the Intent that opens it for a single
 * request. callingIntent stores the request id under TRANSPORTATION_ID and the list type under
 * TRANSPORTATION_TYPE. Both may be null.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class TransportationRequestDetailsActivity : BaseActivity() {

    override fun fragment(): TransportationRequestDetailsFragment =
        TransportationRequestDetailsFragment()


    companion object {

        const val TRANSPORTATION_ID = "transportation_id"
        // This key string differs from the one the list screen uses, so the two screens read their
        // type under different names.
        const val TRANSPORTATION_TYPE = "transportation_type_detail"
        fun callingIntent(
            context: Context,
            id: String?,
            type: TransportationListType?
        ): Intent {
            val intent = Intent(context, TransportationRequestDetailsActivity::class.java)
            intent.putExtra(TRANSPORTATION_ID, id)
            intent.putExtra(TRANSPORTATION_TYPE, type)
            return intent
        }

    }
}
