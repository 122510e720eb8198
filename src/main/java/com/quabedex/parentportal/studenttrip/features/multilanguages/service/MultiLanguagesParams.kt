/*
 * Mutable request values; sourceApp defaults to "PP", and the repository builds query strings and
 * one POST body from these fields.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.service

class MultiLanguagesParams(
        var urlLink: String? = null,
        var sourceApp: String? = "PP",
        var environment: String? = null,
        var language: String? = null,
        var version: String? = null,
        var userId: String? = null
)
