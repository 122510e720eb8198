/*
 * Collects shared-element view and name pairs under string keys, for use as a screen transition.
 */
package com.quabedex.parentportal.tma.models

import android.view.View

class Transition {

    private val sharedViewsMap = hashMapOf<String, androidx.core.util.Pair<View, String>>()


    val transitionList: List<androidx.core.util.Pair<View, String>>
        get() {
            val sharedViewList = mutableListOf<androidx.core.util.Pair<View, String>>()
            // Builds a fresh list on each read, in hash map order rather than the order the pairs
            // were added.
            for (key in sharedViewsMap.keys) {
                sharedViewsMap[key]?.let {
                    sharedViewList.add(it)
                }
            }
            return sharedViewList
        }

    fun addTransition(key: String, sharedViews: androidx.core.util.Pair<View, String>) {
        // Adding again under an existing key replaces the earlier pair.
        sharedViewsMap[key] = sharedViews
    }

    fun getTransition(key: String): androidx.core.util.Pair<View, String>? = sharedViewsMap[key]
}
