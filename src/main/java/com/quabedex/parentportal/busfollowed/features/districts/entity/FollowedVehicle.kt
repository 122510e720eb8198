/*
 * Stores a followed bus as a Realm row keyed by vehicle id, plus its bus number.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the class open and a no-argument constructor, which the default values supply.
 */
open class FollowedVehicle(
    @PrimaryKey var vehicleid: String = String.empty(),
    var busnumber: String = String.empty()
) : RealmObject() {

    override fun toString(): String {
        return "vehicleId = $vehicleid\nbusNumber = $busnumber"
    }

    companion object {

        fun empty(): FollowedVehicle {
            return FollowedVehicle(
                vehicleid = String.empty(),
                busnumber = String.empty()
            )
        }
    }

}
