/*
 * Carries the access request id and unfollow body into UnFollowVehiclesUserCase.run.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

import com.quabedex.parentportal.studenttrip.features.vehicles.service.UnFollowVehicleParams

class UnFollowVehicleUseCaseParams(val accessRequestId: String, val body: UnFollowVehicleParams)
