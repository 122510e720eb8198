/*
 * Tenant kinds; the helper compares a record's tenantType with STUDENT's name.
 */
package com.quabedex.parentportal.android.shared.featurepermission

enum class FeaturePermissionTenantType {
  STUDENT,
  REGISTRATION_CODE
}
