/*
 * Holds a map centre and zoom level and converts it to and from JSON with one Gson instance shared
 * by all instances.
 */
package com.quabedex.parentportal.tma.models

import com.google.gson.Gson

class MapSetting(var latitude: Double = 0.0, var longitude: Double = 0.0, var zoomLevel: Float = 0f) {

  fun toJson(): String {
    return gson.toJson(this)
  }

  companion object {

    /**
     * Internal and mutable, so code in the same module can swap the instance used by toJson and
     * fromJson.
     */
    internal var gson = Gson()

    fun fromJson(json: String): MapSetting {
      return gson.fromJson(json, MapSetting::class.java)
    }

    fun empty(): MapSetting {
      return MapSetting(0.0, 0.0, 0f)
    }

  }

}
