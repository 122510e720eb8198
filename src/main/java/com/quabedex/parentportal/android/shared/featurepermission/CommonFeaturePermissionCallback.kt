package com.quabedex.parentportal.android.shared.featurepermission

import com.quabedex.parentportal.busfollowed.view.featurepermissionview.FeaturePermissionConstraintLayout
import com.quabedex.parentportal.busfollowed.view.featurepermissionview.StudentFeatureComponent

/**
 * Base of the callbacks of one feature view: it registers itself with that view, which calls it
 * when it renders its feature permission.
 */
abstract class CommonFeaturePermissionCallback(view: FeatureRenderInterface) : FeaturePermissionCallback {
    init {
        when (view) {
            is StudentFeatureComponent -> view.onPermissionCallback = this
            is FeaturePermissionConstraintLayout -> view.onPermissionCallback = this
        }
    }
}
