/*
 * Turns horizontal swipes on a RecyclerView into page callbacks. The x position at touch-down is
 * compared with the one at touch-up, and a listener set through setEvent is told to go back or
 * forward.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView {

    companion object {
        /**
         * Minimum horizontal distance, in pixels, for a swipe to count; the comparison is strict,
         * so exactly 150 does not qualify.
         */
        internal val MIN_DISTANCE = 150
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var event: SwipeEventListener? = null
    private var x1: Float = 0f
    private var x2: Float = 0f

    fun setEvent(event: SwipeEventListener) {
        this.event = event
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> x1 = event.x
            MotionEvent.ACTION_UP -> {
                x2 = event.x
                val deltaX = x2 - x1
                // Example: down at 100 and up at 300 gives 200, which is over 150, and since x2 >
                // x1, previousPage runs. Down at 300 and up at 200 gives 100, so nothing happens.
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    if (x2 > x1) {
                        // A listener must be set before the first qualifying swipe, since it is
                        // dereferenced with !! on both branches.
                        this.event!!.previousPage()
                    } else {
                        this.event!!.nextPage()
                    }
                }
            }
        }
        // Returns true without calling super, so every touch is consumed here and RecyclerView's
        // own touch scrolling does not run.
        return true
    }

    interface SwipeEventListener{
        fun previousPage()
        fun nextPage()
    }
}
