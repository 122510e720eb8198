/*
 * Two layout states; inverse() maps each to the other, so two calls restore the start.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.view

enum class LayoutTripBehaviour {
    LayoutExpanded, LayoutCollapsed;

    fun inverse(): LayoutTripBehaviour {
        return when (this) {
            LayoutExpanded -> LayoutCollapsed
            LayoutCollapsed -> LayoutExpanded
        }
    }
}
