/*
 * Holds a code paired with an endpoint string, and both values are read-only.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

class AuthGateway(
    val code: String,
    val endpoint: String
)
