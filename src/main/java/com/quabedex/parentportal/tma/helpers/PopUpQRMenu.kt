/*
 * Shows a popup anchored to a view from R.menu.popup_qr_menu, sets the labels of its first two
 * items to title and title1, and sends a tap on the camera or gallery item to the matching
 * ItemMenuClick method.
 */
package com.quabedex.parentportal.tma.helpers

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.quabedex.parentportal.R

object PopUpQRMenu {

    public fun showPopUpMenu(
        context: Context,
        view: View,
        itemMenuClick: ItemMenuClick,
        title: String,
        title1: String,
    ) {

        val popup = PopupMenu(context, view)

        popup.menuInflater.inflate(R.menu.popup_qr_menu, popup.menu)

        // Labels are set by position, so the resource needs at least two items, and its item order
        // decides which label each item gets.
        popup.menu.getItem(0).title = title
        popup.menu.getItem(1).title = title1

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {

                when (item.itemId) {
                    R.id.item_qr_camera -> {
                        itemMenuClick?.let {
                            itemMenuClick.popUpCameraAction()
                        }
                        return true
                    }

                    R.id.item_qr_gallery -> {
                        itemMenuClick?.let {
                            itemMenuClick.popUpGalleryAction()
                        }
                        return true
                    }

                    else -> return false
                }
            }
        })
        popup.show()
    }


    /**
     * With two methods this cannot be a fun interface as in PopUpMenu, so callers implement both
     * methods and cannot pass a lambda.
     */
    interface ItemMenuClick {
        fun popUpCameraAction()
        fun popUpGalleryAction()
    }
}
