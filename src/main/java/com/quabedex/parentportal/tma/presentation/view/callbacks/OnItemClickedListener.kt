/*
 * Generic callback that receives the clicked item of type T.
 */
package com.quabedex.parentportal.tma.presentation.view.callbacks

interface OnItemClickedListener<T> {
    fun onClicked(item: T)
}
