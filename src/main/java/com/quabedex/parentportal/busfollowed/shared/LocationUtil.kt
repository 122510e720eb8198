/*
 * Computes map bounds and circle tests for Google Maps coordinates. Both bounds builders include
 * every marker, plus the bus location when one is given. They then add corners 2127 m north-east
 * and south-west of the center, so the bounds never shrink below that box while still covering all
 * points. The offsets use a spherical approximation with a constant Earth radius.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import kotlin.math.cos

class LocationUtil {
    companion object {
        //Earth's radius 6366198 meter
        private const val EARTHRADIUS = 6366198.0

        fun createBoundsWithMinDiagonal(markers: List<Marker>): LatLngBounds {
            val builder = LatLngBounds.Builder()
            markers.forEach {
                builder.include(it.position)
            }
            // LatLngBounds.Builder.build() throws if nothing was included, so an empty marker list
            // with no bus location fails here.
            val bounds = builder.build()
            val center = bounds.center
            val northEastCorner = move(center, 2127.0, 2127.0)
            val southWestCorner = move(center, -2127.0, -2127.0)
            // Reusing the same builder means the corners only widen the bounds where the points
            // span less than the box.
            return builder.include(southWestCorner).include(northEastCorner).build()
        }

        fun createBoundsWithMinDiagonal(markers: List<Marker>, busLocation: LatLng? = null): LatLngBounds {
            val builder = LatLngBounds.Builder()
            markers.forEach {
                builder.include(it.position)
            }
            if (busLocation != null) {
                builder.include(busLocation)
            }
            val bounds = builder.build()
            val center = bounds.center
            val northEastCorner = move(center, 2127.0, 2127.0)
            val southWestCorner = move(center, -2127.0, -2127.0)
            return builder.include(southWestCorner).include(northEastCorner).build()
        }

        private fun move(startLL: LatLng, toNorth: Double, toEast: Double): LatLng {
            val lonDiff =
                meterToLongitude(
                    toEast,
                    startLL.latitude
                )
            // For 2127 m this is 2127 / 6366198 ≈ 3.34e-4 rad, about 0.0191 degrees.
            val latDiff = meterToLatitude(toNorth)
            return LatLng(startLL.latitude + latDiff, startLL.longitude + lonDiff)
        }

        private fun meterToLongitude(meterToEast: Double, latitude: Double): Double {
            val latArc = Math.toRadians(latitude)
            // The east-west circle shrinks with cos(latitude). At 60° its radius halves, so the
            // same number of meters gives twice as many degrees of longitude.
            val radius = cos(latArc) * EARTHRADIUS
            val rad = meterToEast / radius
            return Math.toDegrees(rad)
        }

        private fun meterToLatitude(meterToNorth: Double): Double {
            val rad = meterToNorth / EARTHRADIUS
            return Math.toDegrees(rad)
        }

        // radius is given in miles
        fun isCircleContains(
            circleCenterPoint: LatLng,
            radius: Double,
            point: LatLng
        ): Boolean {
            val results = FloatArray(1)
            Location.distanceBetween(
                circleCenterPoint.latitude,
                circleCenterPoint.longitude,
                point.latitude,
                point.longitude,
                results
            )
            // distanceBetween writes the distance in meters into results[0]. Miles convert at
            // 1609.344 m each, so 0.5 mile is 804.672 m. A point exactly on the edge counts as
            // outside.
            return results[0] < (radius * 1609.344)
        }
    }
}
