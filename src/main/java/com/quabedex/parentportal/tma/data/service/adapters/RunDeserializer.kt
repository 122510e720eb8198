/*
 * Registered with Gson as the Run adapter, it copies each key that is present into a fresh Run and
 * leaves absent ones at Run's own defaults.
 */
package com.quabedex.parentportal.tma.data.service.adapters

import com.quabedex.parentportal.tma.models.Run
import com.quabedex.parentportal.tma.models.Stop
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Builds a Run from a JSON object holding its stops, its directions (latitude/longitude pairs)
 * and its distance; each of them is optional.
 */
class RunDeserializer : JsonDeserializer<Run> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Run {
        val `object` = json.asJsonObject
        val run = Run()
        if (`object`.has("stops")) {
            // Stops go back through the context, so whatever adapter Gson has for Stop is applied
            // to each element.
            run.stops = context.deserialize(`object`["stops"], object : TypeToken<List<Stop>>() {}.type)
        }
        if (`object`.has("directions")) {
            // Points keep the array's order: [{"latitude":1.5,"longitude":2.0}] gives [LatLng(1.5,
            // 2.0)].
            run.directions = `object`["directions"].asJsonArray.map {
                val point = it.asJsonObject
                LatLng(point["latitude"].asDouble, point["longitude"].asDouble)
            }
        }
        if (`object`.has("distance")) {
            // asString also accepts a JSON number, so 12.5 is stored as "12.5".
            run.distance = `object`["distance"].asString
        }
        return run
    }
}
