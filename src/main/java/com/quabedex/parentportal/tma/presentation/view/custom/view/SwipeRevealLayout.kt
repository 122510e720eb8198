package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet

/**
 * The swipe-to-reveal row of the tma lists; it works like the busfollowed one.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.quabedex.parentportal.busfollowed.view.SwipeRevealLayout(context, attrs, defStyleAttr)
