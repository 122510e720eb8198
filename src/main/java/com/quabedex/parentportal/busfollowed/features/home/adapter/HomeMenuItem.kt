/*
 * Draws one menu tab: an icon above a title, centred and filling its parent, on the selected-tab
 * background. Only the MenuItem constructor inflates the content.
 */
package com.quabedex.parentportal.busfollowed.features.home.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.ItemHomeMenuBinding

class HomeMenuItem : LinearLayout {

    private var menuItem: MenuItem? = null
    private var binding: ItemHomeMenuBinding? = null

    /**
     * Used when the view comes from XML; it inflates nothing, so `binding` stays null.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, menuItem: MenuItem) : super(context) {
        this.menuItem = menuItem
        initView(context)
    }

    private fun initView(context: Context) {
        binding = ItemHomeMenuBinding.inflate(LayoutInflater.from(context), this, true)
        // The fallback title and icon apply only when `menuItem` is null.
        binding?.tvTitle?.text = context.getText(menuItem?.titleRes ?: R.string.message_vehicles_loading)
        binding?.ivIcon?.setImageResource(menuItem?.iconRes ?: R.drawable.ic_student_list)
        // Set here, so these params hold only until a parent assigns its own on add.
        layoutParams =
                LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.bg_tabs_selected)
    }
}
