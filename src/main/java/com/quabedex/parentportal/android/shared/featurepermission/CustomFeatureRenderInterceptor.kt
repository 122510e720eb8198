/*
 * Declares a generic callback that receives caller-typed parameters for rendering a custom
 * feature.
 */
package com.quabedex.parentportal.android.shared.featurepermission

interface CustomFeatureRenderInterceptor<T> {

    fun onRenderCustomFeature(params: T)
}
