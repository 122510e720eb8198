/*
 * Holds a registration code, search key and page number, which defaults to 0.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

class VehicleSearchParam(
    val registrationCode:String,
    val searchKey: String,
    val pageNumber: Int = 0
)
