/*
 * Read-only username, error message and source app for reporting a tracking migration.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

class TrackingMigrationParams(
    val username: String,
    val errorMessage: String,
    val sourceApp: String
)
