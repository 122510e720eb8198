/*
 * A button that shows a shape icon at its start and a border background, both switching between an
 * active and an inactive look. Every constructor routes through init, which sets the text colour,
 * gravity and padding. When attributes are given, init then reads the active flag and shape name
 * from XML and applies that state. setActiveState asks getDrawable for the icon matching the shape
 * and state, and picks the matching background.
 */
package com.quabedex.parentportal.busfollowed.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R

class ShapeButton : AppCompatButton {
    var isActive: Boolean = false
    /**
     * Stays null when no attributes are supplied; getDrawable then falls to its polygon icons.
     */
    private var shapeType: ShapeType? = null

    /**
     * Each value must match the XML shape_type text exactly, since init compares the strings with
     * equality.
     */
    enum class ShapeType(val value: String) {
        CIRCLE("Circle"),
        POLYGON("Polygon"),
        TRIANGLE("Triangle"),
        SQUARE("Square"),
        PENTAGON("Pentagon"),
        HEXAGON("Hexagon")
    }

    private fun init(attrs: AttributeSet?) {
        setTextColor(ContextCompat.getColor(context, R.color.black))
        gravity = Gravity.CENTER_VERTICAL
        val padding = context.resources.getDimension(R.dimen.common_9_sdp).toInt()
        val paddingHorizontal = context.resources.getDimension(R.dimen.common_11_sdp).toInt()
        setPadding(paddingHorizontal, padding, paddingHorizontal, padding)
        compoundDrawablePadding = context.resources.getDimension(R.dimen.common_7_sdp).toInt()
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeButton)
            isActive = typedArray.getBoolean(R.styleable.ShapeButton_active, false)
            val type = typedArray.getString(R.styleable.ShapeButton_shape_type)
            // A missing or unrecognised name becomes CIRCLE; for example, "Hexagon" maps to
            // HEXAGON, while "hexagon" maps to CIRCLE.
            shapeType = when (type) {
                ShapeType.CIRCLE.value -> ShapeType.CIRCLE
                ShapeType.POLYGON.value -> ShapeType.POLYGON
                ShapeType.TRIANGLE.value -> ShapeType.TRIANGLE
                ShapeType.SQUARE.value -> ShapeType.SQUARE
                ShapeType.PENTAGON.value -> ShapeType.PENTAGON
                ShapeType.HEXAGON.value -> ShapeType.HEXAGON
                else -> ShapeType.CIRCLE
            }
            // Values are copied out before recycling, because the TypedArray must not be read
            // afterwards.
            typedArray.recycle()
            // Only reached with attributes, so a button built from code has no icon or border
            // background until setActiveState is called.
            setActiveState(isActive)
        }
        postInvalidate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init(attrs)
    }

    /**
     * Null attributes mean init skips all XML reading and keeps the defaults.
     */
    constructor(context: Context) : super(context, null, 0) {
        init(null)
    }

    fun setActiveState(isActive: Boolean) {
        this.isActive = isActive
        if (isActive) {
            // The icon goes in the start (left) slot; the zeros leave the top, right and bottom
            // slots empty.
            setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(true),
                    0,
                    0,
                    0
            )
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(false),
                    0,
                    0,
                    0
            )
        }
        background = if (isActive) {
            ContextCompat.getDrawable(context, R.drawable.bg_border_active)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_broder_without_solid)
        }
        postInvalidate()
    }

    /**
     * Returns a drawable resource id. POLYGON, HEXAGON and a null shape all reach the else
     * branches, so they share the polygon icons.
     */
    private fun getDrawable(isActive: Boolean): Int {
        return if (isActive) {
            when (shapeType) {
                ShapeType.CIRCLE -> R.drawable.ic_circle_active
                ShapeType.TRIANGLE -> R.drawable.ic_triangle_active
                ShapeType.SQUARE -> R.drawable.ic_square_active
                ShapeType.PENTAGON -> R.drawable.ic_pentagon_active
                else -> R.drawable.ic_polygon_active
            }
        } else {
            when (shapeType) {
                ShapeType.CIRCLE -> R.drawable.ic_circle
                ShapeType.TRIANGLE -> R.drawable.ic_triangle
                ShapeType.SQUARE -> R.drawable.ic_square
                ShapeType.PENTAGON -> R.drawable.ic_pentagon
                else -> R.drawable.ic_polygon
            }
        }
    }
}
