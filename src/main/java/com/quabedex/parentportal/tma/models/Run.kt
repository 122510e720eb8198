/*
 * Holds a run's stops, optional route points and distance text; startStop and endStop are looked
 * up on each read by scanning the stops.
 */
package com.quabedex.parentportal.tma.models

import com.quabedex.parentportal.tma.data.service.adapters.RunDeserializer
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.JsonAdapter

/**
 * Deserialized from JSON through {@link RunDeserializer}.
 */
@JsonAdapter(RunDeserializer::class)
class Run {

    constructor()

    constructor(stops: List<Stop>) {
        this.stops = stops
    }

    var stops: List<Stop> = emptyList()
    var directions: List<LatLng>? = null
    var distance: String? = null

    val startStop: Stop?
        get() {
            return getStop(StopType.START)
        }

    val endStop: Stop?
        get() {
            return getStop(StopType.END)
        }

    /**
     * Returns the first stop of the given type, so a duplicate START or END keeps the earlier one;
     * null if none matches or stops is empty.
     */
    private fun getStop(type: StopType): Stop? {
        for (stop in stops) {
            if (stop.type == type) {
                return stop
            }
        }
        return null
    }
}
