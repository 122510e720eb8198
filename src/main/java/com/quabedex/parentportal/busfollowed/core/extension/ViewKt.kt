package com.quabedex.parentportal.busfollowed.core.extension

import android.content.res.Configuration
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Clicks closer together than this are dropped, so a double tap acts once.
 */
const val SAFE_CLICK_INTERVAL = 1000L

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = -SAFE_CLICK_INTERVAL
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeClick(it)
        }
    }
}

/**
 * Undoes the system font scale, so the text keeps the size the layout was made for.
 */
fun TextView.scaleTextSize(configuration: Configuration) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / configuration.fontScale)
}
