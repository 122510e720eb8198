/*
 * Tells hasPermission whether a tenant record may override; the names also select DAO lookups.
 */
package com.quabedex.parentportal.android.shared.featurepermission

enum class FeaturePermissionType {
  APP,
  TENANT,
  APP_ACTION
}
