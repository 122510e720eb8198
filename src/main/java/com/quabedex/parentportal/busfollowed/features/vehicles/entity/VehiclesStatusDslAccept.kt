/*
 * A DslAccept subtype that carries a list of user id strings.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.entity

import com.quabedex.parentportal.busfollowed.core.entity.DslAccept

data class VehiclesStatusDslAccept(val userid: List<String>) : DslAccept()
