/*
 * A LinearLayout that inflates custom_bg_bus into itself through data binding. Once inflated from
 * XML, it starts two translate animations, one on the street view and one on the bus image. Every
 * constructor calls init, so binding is set before onFinishInflate uses it.
 */
package com.quabedex.parentportal.busfollowed.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.CustomBgBusBinding

class BottomImageAnimation : LinearLayout {
    private lateinit var binding: CustomBgBusBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the bound layout becomes this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_bg_bus, this,
            true
        )
    }

    private fun startAnimation() {
        val animationView =
            AnimationUtils.loadAnimation(context, R.anim.translate_view)
        val animationBus =
            AnimationUtils.loadAnimation(context, R.anim.translate_bus)
        // fillAfter keeps each view at its final translated position instead of snapping back when
        // the animation ends.
        animationView.fillAfter = true
        animationBus.fillAfter = true
        binding.viewOnStreet.startAnimation(animationView)
        binding.busAnimation.startAnimation(animationBus)
    }

    /**
     * Android calls this only after inflating the view from XML, so an instance created in code
     * never starts the animations.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        startAnimation()
    }
}
