/*
 * Hides the fragment's loading indicator when a GoogleMap camera animation ends, whether it
 * finishes or is cancelled, so it never stays visible.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import android.view.View
import com.google.android.gms.maps.GoogleMap

class MapReadyCancelableCallback(private val fragment: WhereMyBusFragment) :
    GoogleMap.CancelableCallback {
    override fun onFinish() {
        fragment.binding.whereMyBusLoading.visibility = View.GONE
    }

    override fun onCancel() {
        fragment.binding.whereMyBusLoading.visibility = View.GONE
    }

}
