/*
 * Selects whether an alert zone save creates a new zone or updates an existing one.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

enum class SaveAlertZoneType { CREATE, UPDATE }
