/*
 * Body of the DELETE request that unfollows a vehicle, with an optional deviceId.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.service

class UnFollowVehicleParams(
    var deviceId: String? = null
)
