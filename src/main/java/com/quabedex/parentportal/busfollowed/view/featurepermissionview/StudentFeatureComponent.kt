/*
 * A ConstraintLayout tile that inflates an icon and a name, draws them in an enabled or a disabled
 * look, and reports tenant feature permission through onPermissionCallback in the same way as
 * FeaturePermissionConstraintLayout. Construction reads the icon, name, colour and feature key
 * attributes, then applies the enabled look. Callers switch the look with enable and disable, and
 * isEnable records the last one applied. Rendering a tenant feature only calls the callback; it
 * never calls enable or disable itself.
 */
package com.quabedex.parentportal.busfollowed.view.featurepermissionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionCallback
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureRenderInterface
import com.quabedex.parentportal.databinding.ItemStudentFeatureComponentBinding

class StudentFeatureComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), FeatureRenderInterface {

    // implement FeaturePermission
    override var featureKey: String = ""
        /**
         * Assigned only in init from the feature_key attribute, and empty when that attribute is
         * absent.
         */
        private set

    var onPermissionCallback: FeaturePermissionCallback? = null

    var isEnable: Boolean = true
        private set
    /**
     * Reads and writes the name TextView directly, so setting it replaces the name taken from
     * feature_name.
     */
    var text: CharSequence
        get() = mFeatureName.text
        set(text) {
            mFeatureName.text = text
        }

    private lateinit var binding: ItemStudentFeatureComponentBinding
    private val mFeatureIcon: ImageView
    private val mFeatureName: TextView
    private var mFeatureIconEnableDrawableResourceId: Int = 0
    private var mFeatureIconDisableDrawableResourceId: Int = 0
    /**
     * A colour id of 0 means the attribute was absent, and the matching look then leaves the text
     * colour as it is.
     */
    private var mFeatureEnableColorDrawableResourceId: Int = 0
    private var mFeatureDisableColorDrawableResourceId: Int = 0

    init {
        // Passing this as the root attaches the inflated icon and name views to this component.
        binding = ItemStudentFeatureComponentBinding.inflate(LayoutInflater.from(context), this)
        mFeatureIcon = binding.featureIcon
        mFeatureName = binding.featureName

        context.obtainStyledAttributes(attrs, R.styleable.StudentFeatureComponent, 0, 0).run {
            mFeatureIconEnableDrawableResourceId = getResourceId(
                    R.styleable.StudentFeatureComponent_feature_icon_enable,
                    R.drawable.ic_where_my_bus
            )
            mFeatureIconDisableDrawableResourceId = getResourceId(
                    R.styleable.StudentFeatureComponent_feature_icon_disable,
                    R.drawable.ic_where_my_bus_disable
            )
            val featureName = getResourceId(R.styleable.StudentFeatureComponent_feature_name, R.string.empty)
            mFeatureName.setText(featureName)
            mFeatureEnableColorDrawableResourceId = getResourceId(R.styleable.StudentFeatureComponent_feature_name_enable_color, 0)
            mFeatureDisableColorDrawableResourceId = getResourceId(R.styleable.StudentFeatureComponent_feature_name_disable_color, 0)
            // enable uses the icon and colour ids assigned above, so it must run after them.
            enable()

            // implement FeatureRender
            featureKey = getString(R.styleable.StudentFeatureComponent_feature_key) ?: ""
            // The array is recycled last, after every attribute has been read.
            recycle()
        }
    }

    fun enable() {
        isEnable = true
        mFeatureIcon.setImageResource(mFeatureIconEnableDrawableResourceId)
        // With no enable colour attribute, enable keeps whatever text colour is currently shown.
        if (mFeatureEnableColorDrawableResourceId != 0) {
            mFeatureName.setTextColor(resources.getColor(mFeatureEnableColorDrawableResourceId, context.theme))
        }
    }

    fun disable() {
        isEnable = false
        mFeatureIcon.setImageResource(mFeatureIconDisableDrawableResourceId)
        if (mFeatureDisableColorDrawableResourceId != 0) {
            mFeatureName.setTextColor(resources.getColor(mFeatureDisableColorDrawableResourceId, context.theme))
        }
        // enable does not restore the click listener, so a listener must be set again after
        // re-enabling.
        this.setOnClickListener(null)
    }

    override fun renderTenantFeature(tenantId: String) {
        // Same shortcut as the layout: an empty key reports available without asking the helper.
        if (featureKey.isEmpty()) {
            onPermissionCallback?.onAvailableLayout()
            return
        }
        FeaturePermissionHelper.renderTenantPermission(
                featureKey, tenantId,
                { onPermissionCallback?.onAvailableLayout() },
                { onPermissionCallback?.onDisabledLayout() },
                { onPermissionCallback?.onHideLayout() }
        )
    }

    /**
     * App-level rendering does nothing for this component.
     */
    override fun renderAppFeature() {}
}
