/*
 * Adds spacing between RecyclerView items. Horizontal lists get space on each item's left, and on
 * its right except for the last item. Vertical lists get space below every item but the last, and
 * other orientations get no spacing.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val space: Int,
    private val orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                outRect.left = space
                outRect.right = if (isLastItem(parent, view)) outRect.right else space
            }
            RecyclerView.VERTICAL -> {
                outRect.bottom = if (isLastItem(parent, view)) outRect.bottom else space
            }
            else -> {
            }
        }
    }

    private fun isLastItem(parent: RecyclerView, child: View): Boolean {
        // Without an adapter no item counts as last, so the trailing space is applied to every
        // item.
        val adapter = parent.adapter ?: return false
        return parent.getChildAdapterPosition(child) == adapter.itemCount - 1
    }
}
