/*
 * Describes an area as a Polygon with a type and one ring of [longitude, latitude] pairs whose
 * last point repeats the first, and turns it into an encoded JSON string through convert(). The
 * ring comes either from a LatLngBounds in from() or from four points around a location built by
 * init(), which both location constructors call. The no-argument constructor sets neither field,
 * so coordinates must be assigned before it is read. tenantId is @Transient, so Gson leaves it out
 * of the JSON.
 */
package com.quabedex.parentportal.tma.models.jsons

import android.location.Location
import android.net.Uri
import com.quabedex.parentportal.tma.helpers.LocationHelper
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SchoolByGeometryParams {
    @Transient
    var tenantId : String?= null
    @SerializedName("type")
    var type :String?= null
    @SerializedName("coordinates")
    lateinit var coordinates : List<List<List<Double>>>

    /**
     * Serializes the object with Gson, then passes the JSON through Uri.encode with "UTF-8" as its
     * second argument.
     */
    fun convert() : String{
        return Uri.encode(Gson().toJson(this), "UTF-8")
    }

    companion object{
        /**
         * Corners go northeast, northwest, southwest, southeast, then the northeast list again,
         * which closes the ring with five points.
         */
        fun from(bounds : LatLngBounds, tenantId: String): SchoolByGeometryParams{
            val p = SchoolByGeometryParams()
            p.type = "Polygon"
            p.tenantId = tenantId
            val a1 = arrayListOf<Double>()
            val a2 = arrayListOf<Double>()
            val a3 = arrayListOf<Double>()
            val a4 = arrayListOf<Double>()
            // Corners of the bounds as [longitude, latitude], closed back to the first one
            a1.add(bounds.northeast.longitude)
            a1.add(bounds.northeast.latitude)
            a2.add(bounds.southwest.longitude)
            a2.add(bounds.northeast.latitude)
            a3.add(bounds.southwest.longitude)
            a3.add(bounds.southwest.latitude)
            a4.add(bounds.northeast.longitude)
            a4.add(bounds.southwest.latitude)
            val aa = arrayListOf<ArrayList<Double>>()
            aa.add(a1)
            aa.add(a2)
            aa.add(a3)
            aa.add(a4)
            aa.add(a1)
            p.coordinates = arrayListOf()
            (p.coordinates as ArrayList<List<List<Double>>>).add(aa)
            return p
        }
    }

    constructor(){

    }

    /**
     * Gives Java callers a second constructor that takes only the location, with radius 50.
     */
    @JvmOverloads
    constructor(location: Location, radius : Int = 50){
        init(location, radius)
    }

    /**
     * Copies latitude and longitude into an android Location with an empty provider, so both
     * location constructors share init().
     */
    constructor(location: com.quabedex.parentportal.tma.models.Location, radius : Int){
        val loc = Location("")
        loc.latitude = location.latitude
        loc.longitude = location.longitude
        init(loc, radius)
    }

    /**
     * Each corner calls LocationHelper.createGeometryPoint twice with the same arguments, once for
     * longitude and once for latitude, using 0, 90, 180 and 270 with the radius as a Double.
     */
    private fun init(location: Location, radius : Int) {
        type = "Polygon"
        val a1 = arrayListOf<Double>()
        val a2 = arrayListOf<Double>()
        val a3 = arrayListOf<Double>()
        val a4 = arrayListOf<Double>()
        a1.add(LocationHelper.createGeometryPoint(location, 0, radius.toDouble()).longitude)
        a1.add(LocationHelper.createGeometryPoint(location, 0, radius.toDouble()).latitude)
        a2.add(LocationHelper.createGeometryPoint(location, 90, radius.toDouble()).longitude)
        a2.add(LocationHelper.createGeometryPoint(location, 90, radius.toDouble()).latitude)
        a3.add(LocationHelper.createGeometryPoint(location, 180, radius.toDouble()).longitude)
        a3.add(LocationHelper.createGeometryPoint(location, 180, radius.toDouble()).latitude)
        a4.add(LocationHelper.createGeometryPoint(location, 270, radius.toDouble()).longitude)
        a4.add(LocationHelper.createGeometryPoint(location, 270, radius.toDouble()).latitude)
        val aa = arrayListOf<ArrayList<Double>>()
        aa.add(a1)
        aa.add(a2)
        aa.add(a3)
        aa.add(a4)
        // a1 is added again as the same list instance, so changing one entry would change both
        // ends of the ring.
        aa.add(a1)
        coordinates = arrayListOf(aa)
    }
}
