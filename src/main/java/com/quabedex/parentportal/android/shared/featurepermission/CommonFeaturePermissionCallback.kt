package com.quabedex.parentportal.android.shared.featurepermission

import com.quabedex.parentportal.busfollowed.view.featurepermissionview.FeaturePermissionConstraintLayout
import com.quabedex.parentportal.busfollowed.view.featurepermissionview.StudentFeatureComponent

/**
 * A callback that registers itself on the view it renders, so the view's
 * renderTenantFeature reaches it.
 */
abstract class CommonFeaturePermissionCallback(view: FeatureRenderInterface) : FeaturePermissionCallback {
    init {
        when (view) {
            is StudentFeatureComponent -> view.onPermissionCallback = this
            is FeaturePermissionConstraintLayout -> view.onPermissionCallback = this
        }
    }
}
