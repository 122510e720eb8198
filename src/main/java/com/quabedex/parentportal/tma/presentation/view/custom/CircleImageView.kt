package com.quabedex.parentportal.tma.presentation.view.custom

import android.content.Context
import android.util.AttributeSet

/**
 * The round image of the tma screens; it draws like the busfollowed one.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.quabedex.parentportal.busfollowed.ui.view.CircleImageView(context, attrs, defStyleAttr)
