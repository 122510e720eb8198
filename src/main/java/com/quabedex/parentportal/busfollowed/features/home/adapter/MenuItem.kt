/*
 * Holds the title resource, icon resource and type of one menu tab. The constructor without a type
 * leaves it as HOME.
 */
package com.quabedex.parentportal.busfollowed.features.home.adapter

class MenuItem {
    var menuType: MenuType = MenuType.HOME
    var titleRes = 0
    var iconRes = 0

    constructor(titleRes: Int, iconRes: Int) {
        this.titleRes = titleRes
        this.iconRes = iconRes
    }
    constructor(titleRes: Int, iconRes: Int, type: MenuType) {
        this.titleRes = titleRes
        this.iconRes = iconRes
        menuType = type
    }
}
