/*
 * An immutable holder for an authorization-code exchange plus the device UUID; it has no defaults,
 * so every field must be supplied.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

class AuthorizationCodeParams(
    val code: String,
    val grantType: String,
    val clientId: String,
    val redirectUri: String,
    val clientSecret: String,
    val deviceUUID: String
)
