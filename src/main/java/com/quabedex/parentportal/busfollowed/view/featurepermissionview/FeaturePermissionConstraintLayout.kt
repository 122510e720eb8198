/*
 * A ConstraintLayout that reads a feature key from its XML attributes and, when asked to render
 * for a tenant, reports through onPermissionCallback whether it should appear available, disabled
 * or hidden. The key is fixed at construction. An empty key skips the permission lookup and
 * reports available straight away.
 */
package com.quabedex.parentportal.busfollowed.view.featurepermissionview

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionCallback
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureRenderInterface

class FeaturePermissionConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        private val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FeatureRenderInterface {

    override val featureKey: String

    var onPermissionCallback: FeaturePermissionCallback? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FeaturePermissionConstraintLayout, defStyleAttr, 0)
        // A missing feature_key attribute gives an empty key, which renderTenantFeature treats as
        // not gated.
        featureKey = array.getString(R.styleable.FeaturePermissionConstraintLayout_feature_key) ?: ""
        array.recycle()
    }

    override fun renderTenantFeature(tenantId: String) {
        if (featureKey.isEmpty()) {
            onPermissionCallback?.onAvailableLayout()
            return
        }
        // Each lambda reads onPermissionCallback only when it runs, so whatever callback is set at
        // that moment gets the result; with no callback set, nothing happens.
        FeaturePermissionHelper.renderTenantPermission(
                featureKey, tenantId,
                { onPermissionCallback?.onAvailableLayout() },
                { onPermissionCallback?.onDisabledLayout() },
                { onPermissionCallback?.onHideLayout() }
        )
    }

    override fun renderAppFeature() {}
}
