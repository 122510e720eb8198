package com.quabedex.parentportal.busfollowed.shared

import java.util.Base64

/**
 * An unsigned JWT with the given claims, as the sign-in servers hand them out.
 */
fun testJwt(claims: String): String {
    val encoder = Base64.getUrlEncoder().withoutPadding()
    return listOf("""{"alg":"none","typ":"JWT"}""", claims, "signature")
        .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
}
