/*
 * A LocationCallback for the where-my-bus screen whose onLocationResult defers to the base
 * LocationCallback implementation.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class FullWhereMyBusLocationCallback : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
    }
}
