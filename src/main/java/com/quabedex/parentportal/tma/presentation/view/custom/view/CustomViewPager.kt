/*
 * A ViewPager whose swiping can be switched off with setPagingEnabled. The only constructor sets
 * enabled to true. When it is false, both touch handling and interception return false, so the
 * pager neither pages on swipes nor claims touches from its children.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    var enabled: Boolean? = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.enabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.enabled!!) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.enabled!!) super.onInterceptTouchEvent(event) else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
