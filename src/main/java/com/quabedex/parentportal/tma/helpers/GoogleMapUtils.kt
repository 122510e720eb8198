package com.quabedex.parentportal.tma.helpers

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.quabedex.parentportal.R
import com.quabedex.parentportal.tma.configs.Configs
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.enums.TripType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.SphericalUtil
import kotlin.math.atan2
import kotlin.math.cos

object GoogleMapUtils {
    private val EARTHRADIUS = 6366198.0

    fun drawNotificationCircle(googleMap: GoogleMap, location: Location, radius : Double) : Circle {
        // The fill alpha is 0x33 (about 20% opaque). The stroke alpha is 0, so no outline shows.
        val circle = googleMap.addCircle(
                CircleOptions().center(location.toLatLng())
                        .radius(radius / Configs.METRE_TO_MILE)
                        .fillColor(0x3345C2C6)
                        .strokeColor(0x0000ACB0)
                        .zIndex(0F)
        )
        return circle
    }

    fun addMarkerNotification(context: Context, googleMap: GoogleMap, lat: Double, lng: Double,
                              isDraggable: Boolean = false, isBigSize: Boolean = false): Marker? {
        var bitmapMarker: Bitmap = Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_pickup_point_icon_2x)

        if (isBigSize) {
            bitmapMarker = Utils.getBigSizeBitmapFromVectorDrawable(context, R.drawable.ic_pickup_point_icon_2x)
        }

        val option = MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmapMarker))
                .position(LatLng(lat, lng))
                .anchor(0.5f, 0.5f)
                .draggable(isDraggable)
        return googleMap.addMarker(option)
    }

    fun drawNotificationCircle(googleMap: GoogleMap, location: LatLng, radius : Double) : Circle {
        val circle = googleMap.addCircle(
                CircleOptions().center(location)
                        .radius(radius / Configs.METRE_TO_MILE)
                        .fillColor(0x3345C2C6)
                        .strokeColor(0x0000ACB0)
                        .zIndex(0F)
        )
        return circle
    }

    fun fitLocations(googleMap: GoogleMap, duration: Int, padding: Int, vararg locations: LatLng) {
        try {
            val builder = LatLngBounds.Builder()
            for (l in locations) {
                builder.include(l)
            }

            // This overload needs the map to be laid out already; otherwise it throws, and the
            // error is only printed.
            googleMap.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(builder.build(), padding), duration, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun fitLocationsWithPadding(context: Context, googleMap: GoogleMap, duration: Int, padding: Int, vararg locations: Location) {
        try {
            // Passing screen width and height lets this run before the map has a layout size.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(createBoundsWithMinDiagonal(*locations),
                    context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels, padding)
            googleMap.animateCamera(cameraUpdate, duration, null)
        } catch (e: Exception) {
            Log.e("GoogleMap", "animateCamera error = $e")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    fun fitLocations(context: Context, googleMap: GoogleMap?, builder: LatLngBounds.Builder) {
        try {
            val width = context.resources.displayMetrics.widthPixels
            val height = context.resources.displayMetrics.heightPixels

            // For example, on a 1080 px screen this gives 378 px per side, leaving 324 px across
            // for the bounds.
            val padding = (width * 0.35).toInt() // offset from edges of the map 35% of screen width

            val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding)

            if (googleMap != null) {
                googleMap.animateCamera(cu)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    fun fitLocations(context: Context, googleMap: GoogleMap?, builder: LatLngBounds.Builder, paddingPixels: Int) {
        try {
            val width = context.resources.displayMetrics.widthPixels
            val height = context.resources.displayMetrics.heightPixels

            val padding = paddingPixels

            val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding)

            if (googleMap != null) {
                googleMap.animateCamera(cu)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }


    fun initMarker(context: Context, googleMap: GoogleMap, type: TripType, lat: Double, lng: Double, isPickupPoint: Boolean) {
        // The stop icon is used for a TO_SCHOOL drop-off or a FROM_SCHOOL pick-up; otherwise the
        // balloon is used.
        val typeOption = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(
                if ((type == TripType.TO_SCHOOL && !isPickupPoint) || (type == TripType.FROM_SCHOOL && isPickupPoint)) R.drawable.ic_stop_school else R.drawable.ic_ballon_school))
                .position(LatLng(lat, lng))
                .anchor(0.5f, 0.95f).zIndex(10f)

        googleMap.addMarker(typeOption)?.tag = "marker1"

        val bitmapMarker = Utils.getBitmapFromVectorDrawable(context,
                if (isPickupPoint) R.drawable.ic_pickup_point_icon_2x else R.drawable.ic_dropoff_point_icon_2x)

        val pointOption = MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmapMarker))
                .position(LatLng(lat, lng))
                .anchor(0.5f, 0.5f)

        googleMap.addMarker(pointOption)?.tag = "marker2"

        // Returning true consumes the click, so the map's default camera move and info window are
        // skipped for the two tagged markers. This replaces any earlier click listener on the map.
        googleMap.setOnMarkerClickListener { marker ->
            // return TRUE to disable clicking marker, and FALSE to enable
            marker.tag == "marker1" || marker.tag == "marker2"
        }
    }

    fun drawDirections(context: Context, googleMap: GoogleMap, directions: List<LatLng>, lineWidth: Int) {
        val polylineOptions = PolylineOptions()
        polylineOptions.addAll(directions)
        polylineOptions.width(lineWidth.toFloat())
        polylineOptions.color(context.resources.getColor(R.color.lines_color))
        // With geodesic set, each segment follows the great circle between its points.
        polylineOptions.geodesic(true)
        googleMap.addPolyline(polylineOptions)
    }

    /**
     * @param verticesNumber: Number of vertices for a polygon
     * @param radius: Distance from center to each vertex
     * @return A list of coordinates, one per vertex.
     */
    fun generatePolygonCoordinate(verticesNumber: Int, radius: Double, centerLatLng: LatLng): List<LatLng> {
        val result: MutableList<LatLng> = mutableListOf()

        // Headings come from SphericalUtil, clockwise from north. With 4 vertices the step is 90°,
        // and the +45 gives 45, 135, 225, 315. With 0 vertices the loop never runs and the list is
        // empty.
        val degreeIncremental = 360f / verticesNumber

        for (verticesIndex in 0 until verticesNumber) {
            var degree = degreeIncremental * verticesIndex
            when (verticesNumber) {
                4 -> degree += 45 // draw rectangle should tilt 45 degree
                6 -> degree += 90 // draw hexagon should tilt 90 degree
            }
            // The radius is converted the same way as in drawNotificationCircle, so a polygon and
            // a circle with equal input share the same size.
            val coordinate = SphericalUtil.computeOffset(centerLatLng, radius / Configs.METRE_TO_MILE, degree.toDouble())

            result.add(coordinate)
        }

        return result
    }

    /**
     * Get all points in a polygon and draw it
     */
    fun drawNotificationPolygon(googleMap: GoogleMap, vertices: List<LatLng>): Polygon? {
        var polygon: Polygon? = null
        try {
            // A polygon will be valid if there is at least 3 vertices
            val polygonOptions = PolygonOptions()
                    .addAll(vertices)
                    .strokeWidth(4f) // stroke is size of the border
                    .fillColor(0x3345C2C6) // fill color is color of the inside of the polygon
                    .strokeColor(0x3345C2C6)

            polygon = googleMap.addPolygon(polygonOptions)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return polygon
    }

    /**
     * to sort polygon coordinates in angle order so that coordinates top-left build polygon can be created.
     */
    internal fun calculatePolarAngle(origin: LatLng, point: LatLng): Double {
        // atan2(lat, lng) measures from the east axis counter-clockwise and treats degrees as flat
        // coordinates.
        val latDiff = point.latitude - origin.latitude
        val lngDiff = point.longitude - origin.longitude
        return atan2(latDiff, lngDiff)
    }

    /**
     * Lists of three or fewer points come back unchanged, since any order of three points is a
     * triangle.
     */
    fun sortCoordinatesForPolygon(coordinates: List<LatLng>): List<LatLng> {
        // Return the original coordinates as a list if their size is 3 or less
        if (coordinates.size <= 3) return coordinates

        // Find the bottom-left point
        val bottomLeftPoint = coordinates.minByOrNull { it.latitude }!!

        // Remove the bottom-left point from the list
        val otherCoordinates = coordinates.filter { it != bottomLeftPoint }

        // Calculate the polar angle of each coordinate relative to the bottom-left point
        val sortedCoordinates = otherCoordinates.sortedBy { coord ->
            calculatePolarAngle(bottomLeftPoint, coord)
        }

        // Pick the bottom-left point and add the sorted coordinates to it to construct the sorted list of polygon coordinates
        return listOf(bottomLeftPoint) + sortedCoordinates

    }

    /**
     * Every location is included and then a box around the centre is added, so the bounds are
     * always at least 4254 m tall and 4254 m wide. A single location or a tight cluster therefore
     * never zooms in further than that. With no locations, build() throws and the caller catches
     * it.
     */
    private fun createBoundsWithMinDiagonal(vararg locations: Location): LatLngBounds {

        val builder = LatLngBounds.Builder()

        for (location in locations) {
            builder.include(LatLng(location.latitude, location.longitude))
        }

        var bounds = builder.build()

        val center = bounds.center

        val MIN_DIAGONAL = 4254.0

        // Each corner is 2127 m north and east of the centre (or south and west). 2127 / 6366198
        // rad ≈ 0.0191° of latitude. At 60° latitude the east offset doubles to ≈ 0.0383° of
        // longitude.
        val northeast = move(center, MIN_DIAGONAL / 2, MIN_DIAGONAL / 2)
        val southwest = move(center, -MIN_DIAGONAL / 2, -MIN_DIAGONAL / 2)

        builder.include(southwest)
        builder.include(northeast)

        bounds = builder.build()
        return bounds
    }

    private fun move(startLL: LatLng, toNorth: Double, toEast: Double): LatLng {
        val longitudeDiff = meterToLongitude(toEast, startLL.latitude)
        val latitudeDiff = meterToLatitude(toNorth)
        return LatLng(startLL.latitude + latitudeDiff, startLL.longitude + longitudeDiff)
    }

    /**
     * The radius of a circle of latitude shrinks with cos(latitude), so one metre east spans more
     * degrees away from the equator. At 60° it spans twice as many as at 0°. EARTHRADIUS is taken
     * in metres here.
     */
    private fun meterToLongitude(meterToEast: Double, latitude: Double): Double {
        val latArc = Math.toRadians(latitude)
        val radius = cos(latArc) * EARTHRADIUS
        val rad = meterToEast / radius
        return Math.toDegrees(rad)
    }

    private fun meterToLatitude(meterToNorth: Double): Double {
        val rad = meterToNorth / EARTHRADIUS
        return Math.toDegrees(rad)
    }


    /**
     * Find center and radius for triangle
     * @return: A Pair value (center and radius), with center has type LatLng, and radius has type Double
     */
    fun findCenterAndRadiusForTriangle(vertices: List<LatLng>): Pair<LatLng, Double>? {
        if (vertices.size != 3) {
            return null
        }

        val A = vertices[0]
        val B = vertices[1]
        val C = vertices[2]

        // These terms come from |P−A|² = |P−B|² and |P−B|² = |P−C|², giving D·lat + E·lng = F and
        // G·lat + H·lng = I. Latitude and longitude are treated as flat coordinates.
        val D = 2 * (B.latitude - A.latitude)
        val E = 2 * (B.longitude - A.longitude)
        val F = B.latitude * B.latitude - A.latitude * A.latitude + B.longitude * B.longitude - A.longitude * A.longitude

        val G = 2 * (C.latitude - B.latitude)
        val H = 2 * (C.longitude - B.longitude)
        val I = C.latitude * C.latitude - B.latitude * B.latitude + C.longitude * C.longitude - B.longitude * B.longitude

        val x = (F * H - E * I) / (D * H - E * G)
        // When E is 0 the first equation has no longitude term, so the second one is used instead.
        val y = if (E == 0.0) {
            (I - G * x) / H
        } else {
            (F - D * x) / E
        }

        val center = LatLng(x, y)

        // The radius is the spherical distance in metres to the first vertex.
        val radius = SphericalUtil.computeDistanceBetween(center, vertices[0])

        return Pair(center, radius)
    }

    /**
     * Find the center as the midpoint of the diagonal between the first and third vertices.
     */
    fun findCenterAndRadiusForSquare(vertices: List<LatLng>): Pair<LatLng, Double>? {
        if (vertices.size != 4) {
            return null
        }

        // This relies on vertices 0 and 2 being opposite corners, which holds for the order
        // generatePolygonCoordinate produces.
        val centerLat = (vertices[0].latitude + vertices[2].latitude) / 2.0
        val centerLng = (vertices[0].longitude + vertices[2].longitude) / 2.0
        val center = LatLng(centerLat, centerLng)

        // Calculate the radius using the distance between the center and any of the vertices
        val radius = SphericalUtil.computeDistanceBetween(center, vertices[0])

        return Pair(center, radius)
    }

    /**
     * Find the center by calculating the average of the x-coordinates and y-coordinates of all the vertices.
     */
    fun findCenterAndRadiusForPolygon(vertices: List<LatLng>): Pair<LatLng, Double> {
        // Find the center by calculating the average of the x-coordinates and y-coordinates of all the vertices.
        var sumLat = 0.0
        var sumLng = 0.0
        for (vertex in vertices) {
            sumLat += vertex.latitude
            sumLng += vertex.longitude
        }
        // An empty list gives NaN here and then throws at vertices[0].
        val centerLat = sumLat / vertices.size
        val centerLng = sumLng / vertices.size
        val center = LatLng(centerLat, centerLng)

        // Calculate the radius using the distance between the center and any of the vertices
        val radius = SphericalUtil.computeDistanceBetween(center, vertices[0])

        return Pair(center, radius)
    }
}
