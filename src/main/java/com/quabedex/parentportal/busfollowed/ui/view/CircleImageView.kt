/*
 * Draws an image view as a disc sized by the smaller of its width and height. The image is clipped
 * to an inner circle, and up to two stroked rings are drawn around its edge. All sizes and colours
 * are read once from XML attributes in init. The two setters change only colours and request a
 * redraw.
 */
package com.quabedex.parentportal.busfollowed.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quabedex.parentportal.R

/**
 * Round image with two rings: an outer "big" border and an inner border inside it. The image is
 * clipped to the circle left inside the rings, or under the inner ring when the border overlays.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bigBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val clipPath = Path()
    /**
     * When true, the inner ring is drawn over the image's edge instead of beside it.
     */
    private val borderOverlay: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderPaint.strokeWidth = typedArray.getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
        borderPaint.color = typedArray.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        bigBorderPaint.strokeWidth = typedArray.getDimension(R.styleable.CircleImageView_civ_big_border_width, 0f)
        bigBorderPaint.color = typedArray.getColor(R.styleable.CircleImageView_civ_big_border_color, Color.BLACK)
        fillPaint.color = typedArray.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT)
        borderOverlay = typedArray.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        typedArray.recycle()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setBigBorderColor(color: Int) {
        bigBorderPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        val outerRadius = minOf(centerX, centerY)
        val bigBorder = bigBorderPaint.strokeWidth
        val border = borderPaint.strokeWidth
        // Example: a 100×80 view with a big border of 4 and a border of 2 gives outerRadius 40 and
        // imageRadius 34. With overlay it gives 36.
        val imageRadius = outerRadius - bigBorder - if (borderOverlay) 0f else border

        // The fill lies under the image, so it shows only where the image is transparent or does
        // not reach.
        if (fillPaint.color != Color.TRANSPARENT) {
            canvas.drawCircle(centerX, centerY, imageRadius, fillPaint)
        }
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, imageRadius, Path.Direction.CW)
        // The clip is undone before the rings are drawn, so they are not cut to the image circle.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)

        if (bigBorder > 0) {
            // A stroke is centred on its radius, so moving in by half its width keeps the big ring
            // inside the view. With outerRadius 40 and width 4 it covers 36 to 40.
            canvas.drawCircle(centerX, centerY, outerRadius - bigBorder / 2, bigBorderPaint)
        }
        if (border > 0) {
            // The inner ring sits just inside the big one. With widths 4 and 2 it covers 34 to 36,
            // the band the image leaves free unless the border overlays.
            canvas.drawCircle(centerX, centerY, outerRadius - bigBorder - border / 2, borderPaint)
        }
    }
}
