/*
 * Read-only email, client credentials and scope for a migration status request.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

class MigrationStatusParams(
    val email: String,
    val clientId: String,
    val clientSecret: String,
    val scope: String
)
