/*
 * Carries the access request id and follow body into FollowVehiclesUserCase.run.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesFollowParams

class FollowVehiclesUseCaseParams(val accessRequestId: String, val body: VehiclesFollowParams)
