/*
 * A LinearLayout that inflates a bound layout into itself and then slides its street view and bus
 * view with two translate animations. Every constructor routes to init, so the binding exists
 * before onFinishInflate starts the animations.
 */
package com.quabedex.parentportal.tma.presentation.view.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.CustomBgBusBinding

class BottomImageAnimation : LinearLayout {

    lateinit var binding: CustomBgBusBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing true attaches the inflated views as children of this layout.
        binding = CustomBgBusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun startAnimation() {
        val translateView = AnimationUtils.loadAnimation(context, R.anim.translate_view)
        val translateBus = AnimationUtils.loadAnimation(context, R.anim.translate_bus)
        // fillAfter keeps each view at its end position once the animation finishes, instead of
        // letting it snap back.
        translateView.fillAfter = true
        translateBus.fillAfter = true
        binding.viewOnStreet.startAnimation(translateView)
        binding.busAnimation.startAnimation(translateBus)
    }

    /**
     * onFinishInflate runs only when this view is inflated from XML, so an instance built in code
     * never starts the animation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        startAnimation()
    }
}
