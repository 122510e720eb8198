/*
 * Supplies map marker info windows that keep the default frame and replace only its contents with
 * an inflated view showing the marker's title.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.app.Activity
import android.content.Context
import android.view.View

import com.quabedex.parentportal.databinding.ViewCustomMarkerInfoBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class CustomMapInfoWindow(val context: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null makes the map use getInfoContents inside its default window.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View {
        // The context must be an Activity, or this cast throws.
        val binding = ViewCustomMarkerInfoBinding.inflate((context as Activity).layoutInflater)
        val view = binding.root
        binding.content.text = marker.title
        return view
    }

}
