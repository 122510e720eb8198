package com.quabedex.parentportal.busfollowed.core.extension

import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span that drops repeated taps like setSafeOnClickListener and lets the caller style
 * the text.
 */
class SafeClickableSpan(
    private val onClick: (View) -> Unit,
    private val onUpdateDrawState: (TextPaint) -> Unit
) : ClickableSpan() {
    private var lastClickTime = -SAFE_CLICK_INTERVAL

    override fun onClick(widget: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = SystemClock.elapsedRealtime()
            onClick.invoke(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        onUpdateDrawState(ds)
    }
}
