/*
 * Holds a parcelable polygon whose corners sit in a map from string keys to coordinate pairs. It
 * turns that map into a list of LatLng vertices and picks a ShapeButton shape type from the vertex
 * count. The vertices are rebuilt on every access, and polygonType reads them, so it repeats that
 * work.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.view.ShapeButton
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertZonePolygonLocation(
    val coordinates: LinkedHashMap<String, List<Double>>? = null,
    val type: String
) : Parcelable {

    /**
     * Three to six vertices map to a named shape; any other count falls back to CIRCLE, including
     * zero when the type is not "Polygon".
     */
    val polygonType: ShapeButton.ShapeType
        get() = when (vertices.size) {
            3 -> {
                ShapeButton.ShapeType.TRIANGLE
            }
            4 -> {
                ShapeButton.ShapeType.SQUARE
            }
            5 -> {
                ShapeButton.ShapeType.PENTAGON
            }
            6 -> {
                ShapeButton.ShapeType.HEXAGON
            }
            else -> {
                ShapeButton.ShapeType.CIRCLE
            }
        }

    val vertices: List<LatLng>
        get() = mutableListOf<LatLng>().also {
            if (type == "Polygon") {
                try {
                    // Vertices are keyed "1".."n"; a missing key yields a (0, 0) vertex
                    for (i in 1..coordinates?.size.orZero()) {
                        val vertex = coordinates?.get("$i")
                        it.add(LatLng(vertex?.get(LATITUDE_INDEX).orZero(), vertex?.get(LONGITUDE_INDEX).orZero()))
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

    companion object {
        const val LONGITUDE_INDEX = 0
        const val LATITUDE_INDEX = 1
    }
}
