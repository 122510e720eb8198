/*
 * A request body that carries a list of user ids as a DslAccept.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.entity.DslAccept

data class AccessToRegisterDslAccept(
    val userid: List<String>
) : DslAccept()
