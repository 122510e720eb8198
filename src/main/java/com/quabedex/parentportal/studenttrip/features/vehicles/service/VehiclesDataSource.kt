/*
 * Contract for vehicle data. Each method returns an Either, with a Failure on the left and the
 * result on the right, so callers branch on the outcome.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.District
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusVehicle

import kotlin.Unit

interface VehiclesDataSource {

    fun getFollowedVehicles(searchQuery: DslQueryRequest): Either<Failure, List<FollowedVehicle>>

    fun getVehiclesStatus(searchQuery: DslQueryRequest): Either<Failure, List<District>>

    fun followVehicle(accessRequestId: String, body: VehiclesFollowParams): Either<Failure, AccessRequest>

    /**
     * The implementation gathers every page for the registration code into one BusVehicle.
     */
    fun getVehiclesToTenant(registrationCode: String): Either<Failure, BusVehicle>

    /**
     * accessRequestId names the access request the unfollow applies to, and success carries only
     * Unit.
     */
    fun unFollowVehicle(accessRequestId: String, params: UnFollowVehicleParams): Either<Failure, Unit>

}
