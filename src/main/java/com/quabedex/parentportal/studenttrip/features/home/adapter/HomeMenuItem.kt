/*
 * Builds one home menu tab: a vertical, centred LinearLayout that fills its parent, uses the
 * selected-tab background, and holds the inflated item layout, whose title and icon come from the
 * given MenuItem; a badge inside can be shown or hidden later.
 */
package com.quabedex.parentportal.studenttrip.features.home.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.ItemHomeMenuBinding

class HomeMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val menuItem: MenuItem
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned during init, so it is set before updateBadgeUpgrade can be called.
     */
    private lateinit var rootView: ItemHomeMenuBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated without attaching so the binding holds the item root, which addView then adds
        // as the only child.
        rootView = ItemHomeMenuBinding.inflate(LayoutInflater.from(context), this, false)
        rootView.apply {
            tvTitle.setText(menuItem.titleRes)
            ivIcon.setImageResource(menuItem.iconRes)
        }
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.bg_tabs_selected)
        addView(rootView.root)
    }

    fun updateBadgeUpgrade(isShow: Boolean) {
        // GONE also removes the badge's space from layout, unlike INVISIBLE.
        rootView.checkForUpdateBadge.visibility = if (isShow) VISIBLE else GONE
    }

}
