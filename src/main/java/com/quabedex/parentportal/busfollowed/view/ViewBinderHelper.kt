package com.quabedex.parentportal.busfollowed.view

import android.os.Bundle

/**
 * Keeps the open or closed state of the SwipeRevealLayout rows of a list by row id, so that a
 * recycled row shows the state of the item it is bound to. With openOnlyOne, opening one row
 * closes the others.
 */
open class ViewBinderHelper {
    private val openedIds = HashSet<String>()
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        layouts.values.remove(swipeLayout)
        layouts[id] = swipeLayout
        swipeLayout.onStateChanged = null
        if (id in openedIds) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.onStateChanged = { layout, isOpen ->
            if (isOpen) {
                openedIds.add(id)
                if (openOnlyOne) {
                    layouts.filter { it.key != id && it.value !== layout }.forEach {
                        openedIds.remove(it.key)
                        it.value.close(true)
                    }
                }
            } else {
                openedIds.remove(id)
            }
        }
    }

    fun saveStates(outState: Bundle) {
        outState.putStringArrayList(BUNDLE_OPENED_IDS, ArrayList(openedIds))
    }

    fun restoreStates(inState: Bundle) {
        inState.getStringArrayList(BUNDLE_OPENED_IDS)?.let { openedIds.addAll(it) }
    }

    companion object {
        private const val BUNDLE_OPENED_IDS = "ViewBinderHelper_opened_ids"
    }
}
