package com.quabedex.parentportal.tma.presentation.view.custom.view

/**
 * Keeps the open state of the tma SwipeRevealLayout rows; it works like the busfollowed one.
 */
class ViewBinderHelper : com.quabedex.parentportal.busfollowed.view.ViewBinderHelper()
