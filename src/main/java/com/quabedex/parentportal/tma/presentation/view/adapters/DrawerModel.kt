/*
 * Holds a drawer entry's name and image value. images reads and writes image, and
 * getNames/setNames read and write name.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

class DrawerModel {
    var image = 0
    var images: Int
        get() = image
        set(images) {
            image = images
        }

    var name: String? = null

    fun getNames(): String? {
        return name
    }

    fun setNames(name: String) {
        this.name = name
    }
}
