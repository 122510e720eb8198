/*
 * Shows a popup anchored to a view from R.menu.popup_menu, relabels its first item with the given
 * title, and reports a tap on the trip detail item through the ItemMenuClick callback.
 */
package com.quabedex.parentportal.tma.helpers

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.quabedex.parentportal.R

object PopUpMenu {

    public fun showPopUpMenu(
        context: Context,
        view: View,
        title: String,
        itemMenuClick: ItemMenuClick
    ) {

        val popup = PopupMenu(context, view)

        popup.menuInflater.inflate(R.menu.popup_menu, popup.menu)

        // Relabels the item by position, so the menu resource must hold at least one item.
        popup.menu.getItem(0).title = title

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item!!.itemId) {
                    R.id.item_trip_notification_detail -> {
                        itemMenuClick?.let {
                            itemMenuClick.popUpTripDetail()
                        }

                        // Returning true marks the click as consumed; taps on other items return
                        // false.
                        return true
                    }
                    else -> return false
                }
            }
        })
        popup.show()
    }


    fun interface ItemMenuClick {
        fun popUpTripDetail()
    }
}
