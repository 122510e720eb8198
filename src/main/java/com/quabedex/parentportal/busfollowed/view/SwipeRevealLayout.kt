/*
 * Lets the user drag the last child sideways, between zero and the first child's width, to uncover
 * the first child at the chosen edge. ViewDragHelper moves main both for finger drags and for
 * animated open and close calls. DragCallback clamps each position, picks open or closed on
 * release and reports where main came to rest. settle keeps isOpened, which onLayout reads, and
 * fires onStateChanged only when the state changes. Children are picked in onFinishInflate, and
 * nothing moves before that has run.
 */
package com.quabedex.parentportal.busfollowed.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.quabedex.parentportal.R
import kotlin.math.abs

/**
 * Row whose last child (the main view) can be dragged sideways to reveal the first child (the
 * secondary view, e.g. a delete action) at the drag edge.
 */
open class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Any value but DRAG_EDGE_LEFT acts as the right edge.
     */
    private val dragEdge: Int
    private val mode: Int
    /**
     * Release speed in pixels per second, not scaled by density, above which the fling direction
     * rather than the position decides.
     */
    private val flingVelocity: Int
    /**
     * The 1dp default is truncated to whole pixels, e.g. density 2.625 gives 2.
     */
    private val minDistRequestDisallowParent: Int
    private var mainView: View? = null
    private var secondaryView: View? = null
    private var lockDrag = false
    private var isOpened = false
    private var downX = 0f

    /** Told when the row settles open (true) or closed (false). */
    internal var onStateChanged: ((SwipeRevealLayout, Boolean) -> Unit)? = null

    private val dragHelper: ViewDragHelper

    init {
        val density = resources.displayMetrics.density
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout)
        dragEdge = typedArray.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT)
        mode = typedArray.getInt(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL)
        flingVelocity = typedArray.getInt(R.styleable.SwipeRevealLayout_flingVelocity, DEFAULT_FLING_VELOCITY)
        minDistRequestDisallowParent = typedArray.getDimensionPixelSize(
            R.styleable.SwipeRevealLayout_minDistRequestDisallowParent,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
        )
        typedArray.recycle()
        dragHelper = ViewDragHelper.create(this, 1.0f, DragCallback())
        // Density 3 gives 900 px/s, and the helper reports slower releases as zero velocity, which
        // leaves the half-way rule to decide.
        dragHelper.minVelocity = DEFAULT_MIN_VELOCITY * density
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With a single child revealWidth stays 0 and nothing can be dragged.
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
        }
        if (childCount >= 1) {
            mainView = getChildAt(childCount - 1)
        }
    }

    private val revealWidth get() = secondaryView?.width ?: 0

    /**
     * A 200px secondary gives 200 at the left edge and -200 at the right.
     */
    private val openLeft get() = if (dragEdge == DRAG_EDGE_LEFT) revealWidth else -revealWidth

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val secondary = secondaryView ?: return
        val main = mainView ?: return
        val secondaryLeft = if (dragEdge == DRAG_EDGE_LEFT) 0 else width - secondary.measuredWidth
        secondary.layout(secondaryLeft, secondary.top, secondaryLeft + secondary.measuredWidth, secondary.bottom)
        if (isOpened) {
            // super.onLayout returned main to its resting place, so the open offset is reapplied.
            main.offsetLeftAndRight(openLeft - main.left)
        } else if (mode == MODE_SAME_LEVEL) {
            // Closed same-level rows park secondary one width outside the row so that it slides in
            // together with main.
            secondary.offsetLeftAndRight(if (dragEdge == DRAG_EDGE_LEFT) -revealWidth else revealWidth)
        }
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun open(animation: Boolean) {
        moveTo(true, animation)
    }

    fun close(animation: Boolean) {
        moveTo(false, animation)
    }

    private fun moveTo(open: Boolean, animation: Boolean) {
        val main = mainView ?: return
        val target = if (open) openLeft else 0
        if (animation) {
            // computeScroll advances the slide, and the new state is reported once the helper goes
            // idle.
            dragHelper.smoothSlideViewTo(main, target, main.top)
            postInvalidateOnAnimation()
        } else {
            dragHelper.abort()
            // Settle runs after abort so that the requested state wins, and onLayout then places
            // main from isOpened.
            settle(open)
            requestLayout()
        }
    }

    private fun settle(open: Boolean) {
        if (isOpened != open) {
            isOpened = open
            onStateChanged?.invoke(this, open)
        }
    }

    override fun computeScroll() {
        // True while main is still moving, so another frame is requested.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (lockDrag) {
            return super.onInterceptTouchEvent(ev)
        }
        watchDistance(ev)
        // The helper takes the gesture from the children once main is dragged past the touch slop.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) {
            return super.onTouchEvent(event)
        }
        watchDistance(event)
        dragHelper.processTouchEvent(event)
        // Claims each event while unlocked, so the rest of the gesture keeps coming here.
        return true
    }

    /**
     * Once the finger has moved sideways far enough, a scrolling parent may no longer take the
     * gesture away.
     */
    private fun watchDistance(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> if (abs(event.x - downX) > minDistRequestDisallowParent) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !lockDrag && child === mainView && secondaryView != null

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        /**
         * At the right edge with a 200px secondary, -250 becomes -200 and 30 becomes 0.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            if (dragEdge == DRAG_EDGE_LEFT) left.coerceIn(0, revealWidth) else left.coerceIn(-revealWidth, 0)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (mode == MODE_SAME_LEVEL) {
                // dx is the move after clamping, so secondary stays next to main.
                secondaryView?.offsetLeftAndRight(dx)
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Positive means opening: at the right edge xvel -1200 gives 1200, which is above 300,
            // so the row opens.
            val towardsOpen = if (dragEdge == DRAG_EDGE_LEFT) xvel else -xvel
            // Slower releases use the half-way rule: with a 200px secondary, left -120 opens and
            // -100 closes.
            val open = when {
                towardsOpen > flingVelocity -> true
                towardsOpen < -flingVelocity -> false
                else -> abs(releasedChild.left) > revealWidth / 2
            }
            dragHelper.settleCapturedViewAt(if (open) openLeft else 0, releasedChild.top)
            postInvalidateOnAnimation()
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // Idle is reached after a drag or a slide ends, and any nonzero left counts as
                // open.
                mainView?.let { settle(it.left != 0) }
            }
        }
    }

    companion object {
        const val DRAG_EDGE_LEFT = 0x1
        const val DRAG_EDGE_RIGHT = 0x2
        const val MODE_NORMAL = 0
        const val MODE_SAME_LEVEL = 1
        private const val DEFAULT_FLING_VELOCITY = 300
        private const val DEFAULT_MIN_VELOCITY = 300f
    }
}
