/*
 * Supplies hard-coded dates, stops and coordinates, mostly wrapped in RxJava Observables, together
 * with a generator of random points around a centre. Stop builders fill either the Stop model or
 * the StopJson shape from an index and a coordinate pair. getRandomLocation samples candidate
 * points inside a circle and keeps the one farthest from the centre.
 */
package com.quabedex.parentportal.tma.helpers

import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.tma.data.entity.AddressEntity
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Stop
import com.quabedex.parentportal.tma.models.jsons.StopJson
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Random

object FakeDataProvider {

    fun getCurrentDate(): Date {
        // Returns the instant parsed from a constant string in month/day/year order, so it does
        // not follow the device clock.
        return DatetimeUtil.fromString("03/02/2018 14:39:00", "MM/dd/yyyy HH:mm:ss")
    }

    fun getStops(): Observable<List<StopJson>> {
        val list = ArrayList<StopJson>()
        list.add(createStop(1, 10.7764, 106.684587))
        list.add(createStop(2, 10.767208, 106.675923))
        list.add(createStop(3, 10.774676, 106.674993))

        // Observable.just emits the whole list as one item and then completes.
        return Observable.just(list)
    }

    fun getStop(): Observable<Stop> {
        return Observable.just(
            Stop(
                "Bus Stop No.101",
                Location(45.98551218814564, -108.77288818359375),
                "05:15:30",
                "83957 Milwaukee Park, Beaumont, Texas"
            )
        )
    }

    /**
     * The id is index + 1 while the name uses index, so index 1 gives id "2" and name "Bus Stop
     * No.1".
     */
    private fun createFakeStop(index: Int, lat: Double, lng: Double): Stop {
        val stop = Stop()
        stop.id = "${index + 1}"
        stop.name = "Bus Stop No.$index"
        stop.address = "3000 Palmer St, 58976"
        stop.time = "10:00 AM"
        stop.location = Location(lat, lng)
        return stop
    }

    private fun createStop(index: Int, lat: Double, lng: Double): StopJson {
        val stop = StopJson()
        // The same offset applies here: index 3 yields stopId "4" and name "Bus Stop No.3".
        stop.stopId = "${index + 1}"
        stop.stopName = "Bus Stop No.$index"
        val address = AddressEntity()
        address.address1 = "3000 Palmer St"
        address.state = "CA"
        address.city = "US"
        address.postalCode = "58976"
        stop.address = address
        stop.latitude = lat
        stop.longitude = lng
        stop.time = "10:00:00"
        return stop
    }

    /**
     * Draws ten points in a disc of radius metres around point and returns the one farthest away,
     * which pushes the result towards the rim.
     */
    fun getRandomLocation(point: LatLng, radius: Int): LatLng {

        val randomPoints = ArrayList<LatLng>()
        val distances = ArrayList<Float>()

        val myLocation = android.location.Location("")
        myLocation.latitude = point.latitude
        myLocation.longitude = point.longitude

        for (i in 0..9) {
            val x0 = point.latitude
            val y0 = point.longitude

            val random = Random()

            // Convert radius from meters to degrees.
            val radiusInDegrees = radius / 111000f

            val u = random.nextDouble()
            val v = random.nextDouble()
            // Taking sqrt(u) spreads the samples evenly over the disc's area instead of crowding
            // them near the centre.
            val w = radiusInDegrees * Math.sqrt(u)
            val t = 2 * Math.PI * v
            val x = w * Math.cos(t)
            val y = w * Math.sin(t)

            val newX = x + x0
            // Adjust the y-coordinate (longitude) for the shrinking of the east-west distances.
            val newY = y / Math.cos(Math.toRadians(x0)) + y0
            val randomLatLng = LatLng(newX, newY)
            randomPoints.add(randomLatLng)

            val randomLocation = android.location.Location("")
            randomLocation.latitude = randomLatLng.latitude
            randomLocation.longitude = randomLatLng.longitude
            distances.add(randomLocation.distanceTo(myLocation))
        }

        // The list always holds ten distances. indexOf returns the first of any tied maxima, so a
        // radius of 0 returns the first point, which equals the centre.
        return randomPoints[distances.indexOf(Collections.max(distances))]
    }
}
