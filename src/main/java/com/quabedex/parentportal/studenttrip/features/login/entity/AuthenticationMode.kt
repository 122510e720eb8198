/*
 * A sealed class of two modes that each carry a url, so a when over its subclasses can be
 * exhaustive.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

sealed class AuthenticationMode(val url: String) {
    class KeycloakAuthentication(url: String) : AuthenticationMode(url)

    class LegacyAuthentication(url: String) : AuthenticationMode(url)
}
