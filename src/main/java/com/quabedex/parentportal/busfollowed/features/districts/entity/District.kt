/*
 * A district stored in Realm and keyed by its registration code, holding its followed vehicles and
 * an update time. Every field has a default, so District() builds a blank instance, and empty()
 * returns one.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class District(
        @PrimaryKey
        var registrationcode: String = String.empty(),
        var tenantid: String = String.empty(),
        var tenantname: String = String.empty(),
        var vehicles: RealmList<FollowedVehicle> = RealmList(),
        var updatetime: Long = Long.zero()
) : RealmObject() {

    /**
     * Vehicles are left out, so the text shows only the scalar fields.
     */
    override fun toString(): String {
        return """tenantid = $tenantid
 tenantname = $tenantname
 registrationcode = $registrationcode updatetime = $updatetime"""
    }

    companion object {
        fun empty() = District()
    }
}
