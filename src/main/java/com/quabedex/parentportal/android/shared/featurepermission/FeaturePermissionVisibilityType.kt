/*
 * Result of hasPermission, which the helper maps to one callback each.
 */
package com.quabedex.parentportal.android.shared.featurepermission

enum class FeaturePermissionVisibilityType {
  SHOW,
  DISABLED,
  HIDE
}
