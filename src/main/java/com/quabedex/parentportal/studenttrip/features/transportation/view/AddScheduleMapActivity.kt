/*
 * Hosts AddScheduleFragment and builds the intents that open it. One builder sends only address
 * text. The other also sends a Location, which the fragment uses before the text for the starting
 * map position and keeps as the saved location on the first idle.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.tma.models.Location

class AddScheduleMapActivity : BaseActivity() {

    override fun fragment(): AddScheduleFragment = AddScheduleFragment()

    companion object {
        const val REQUEST_OPEN_MAP_EDITOR = 1222
        const val PLACE_AUTOCOMPLETE_PICK_UP_REQUEST_CODE = 1118
        const val PLACE_AUTOCOMPLETE_DROP_OFF_REQUEST_CODE = 1119
        const val KEY_PLACE_AUTOCOMPLETE_INITIAL_QUERY = "initial_query"
        const val ADDRESS_KEY_STR = "address_map"
        const val ADDITION_LOCATION_KEY = "addition_location_key"

        // The address may be null; the fragment then reads it as "" and geocodes that at start-up.
        fun callingIntent(
            context: Context,
            address: String?
        ): Intent = Intent(
            context,
            AddScheduleMapActivity::class.java
        ).apply {
            putExtra(
                ADDRESS_KEY_STR,
                address
            )
        }

        fun callingIntent(
            context: Context,
            address: String?,
            // if this value not null, we will use it instead of address string
            location: Location
        ): Intent {
            val i = Intent(context, AddScheduleMapActivity::class.java)
            i.putExtra(ADDRESS_KEY_STR, address)
            // The Location goes through a Bundle under ADDITION_LOCATION_KEY, which is the key the
            // fragment reads with getParcelableExtra.
            val bundle = Bundle()
            bundle.putParcelable(ADDITION_LOCATION_KEY, location)
            i.putExtras(bundle)
            return i
        }
    }

}
