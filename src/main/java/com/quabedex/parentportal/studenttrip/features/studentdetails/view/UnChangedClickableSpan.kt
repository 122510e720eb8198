package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A [ClickableSpan] drawn in the given color and without underline.
 * [onClick] event function is passed for action on click, if not passed, it uses an empty function.
 */
class UnChangedClickableSpan(
    private val color: Int,
    val onClick: () -> Unit = {}
) : ClickableSpan() {

    // The clicked view is ignored; with the default callback a click does nothing.
    override fun onClick(widget: View) = onClick.invoke()

    override fun updateDrawState(ds: TextPaint) {
        // Super runs first so the color and underline set below override it.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}
