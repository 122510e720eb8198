/*
 * Contract for rendering the feature identified by featureKey, either app-wide or for one tenant.
 */
package com.quabedex.parentportal.android.shared.featurepermission

interface FeatureRenderInterface {
  val featureKey: String
  fun renderAppFeature()
  fun renderTenantFeature(tenantId: String)
}
