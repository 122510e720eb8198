/*
 * Immutable value carrying one Boolean flag, migrated.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

data class MigrationStatus(
    val migrated: Boolean,
)
