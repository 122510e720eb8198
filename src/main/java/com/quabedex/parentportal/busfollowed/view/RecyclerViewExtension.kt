/*
 * Adds a vertical divider to a RecyclerView drawn with the given drawable resource. If the
 * resource yields no drawable, no decoration is added.
 */
package com.quabedex.parentportal.busfollowed.view

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider =
            DividerItemDecoration(
                    this.context,
                    DividerItemDecoration.VERTICAL
            )
    val drawable = ContextCompat.getDrawable(this.context, drawableRes)
    if (drawable != null) {
        divider.setDrawable(drawable)
        // Every call adds another decoration, so calling this twice stacks two dividers.
        this.addItemDecoration(divider)
    }
}
