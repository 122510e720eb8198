/*
 * Holds an app name paired with an endpoint string, and both values are read-only.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

class CommonGateway(
    val appName: String,
    val endpoint: String
)
