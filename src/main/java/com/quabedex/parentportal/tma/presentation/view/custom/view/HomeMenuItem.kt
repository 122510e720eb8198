/*
 * A centered vertical menu tile that shows a MenuItem's title and icon over a selected-tab
 * background. Only the MenuItem constructor inflates content; the AttributeSet constructor leaves
 * an empty LinearLayout with no title, icon or background.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.ItemHomeMenuBinding
import com.quabedex.parentportal.tma.models.MenuItem

class HomeMenuItem : LinearLayout {

    private var menuItem : MenuItem ?= null

    constructor(context: Context, menuItem: MenuItem) : super(context) {
        this.menuItem = menuItem
        initView(context)
    }

    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs)

    private fun initView(context: Context) {
        val binding = ItemHomeMenuBinding.inflate(LayoutInflater.from(context), this, true)
        // titleRes and iconRes must be non-null here, since both are read with !!.
        binding.tvTitle.setText(menuItem?.titleRes!!)
        binding.ivIcon.setImageResource(menuItem?.iconRes!!)

        // Fills its parent in both directions.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.bg_tabs_selected)
    }
}
