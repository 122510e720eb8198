package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves 10 dp between the rows of a student or trip list, and above the first row.
 */
class SpacingItemDecorationForStudentsOfList : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING_DP, parent.resources.displayMetrics).toInt()
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }

    companion object {
        private const val SPACING_DP = 10f
    }
}
