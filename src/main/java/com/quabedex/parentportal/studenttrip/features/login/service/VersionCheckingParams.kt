/*
 * Bundles an update-check URL, whose default ends with currentVersion=, with the app's current
 * version and environment.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

class VersionCheckingParams(
        var urlLink: String = "https://versionchecking.example/check-for-updates?sourceApp=PP&currentVersion=",
        var currentVersion: String,
        var environment: String)
