/*
 * A vertical LinearLayout built in code that holds a title TextView above a message TextView; the
 * title and message properties read and write their texts.
 */
package com.quabedex.parentportal.tma.presentation.view.cameraview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bold title above a message, one line each.
 */
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inside apply, typeface is this TextView's own, so the default family is kept and only the
     * bold style is added.
     */
    private val titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val messageView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(messageView)
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var message: CharSequence
        get() = messageView.text
        set(value) {
            messageView.text = value
        }
}
