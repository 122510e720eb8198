package com.quabedex.parentportal.studenttrip.features.vehicles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.quabedex.parentportal.AppHost
import org.robolectric.Shadows.shadowOf

/** What the screens of the vehicle and bus maps show on their map. */
object MapSteps {

    /** The map of the screen in front (its only map). */
    fun AppHost.map(): GoogleMap {
        var map: GoogleMap? = null
        find(activity.window.decorView).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    private fun find(view: View): MapView = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { find(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    /** A point as latitude and longitude, rounded to 4 places as the seed gives them. */
    fun at(latitude: Double, longitude: Double) = Math.round(latitude * 1e4) to Math.round(longitude * 1e4)
}
