/*
 * Describes a menu entry by title and icon resource ids with an optional menu type.
 */
package com.quabedex.parentportal.tma.models

import com.quabedex.parentportal.tma.models.enums.MenuType

class MenuItem {
  var titleRes: Int = 0
  var iconRes: Int = 0
  lateinit var menuType: MenuType

  constructor(titleRes: Int, iconRes: Int, type: MenuType) {
    this.titleRes = titleRes
    this.iconRes = iconRes
    this.menuType = type
  }

  /**
   * This and the two-argument constructor leave menuType unset, so reading it throws until it is
   * assigned.
   */
  constructor()
  constructor(titleRes: Int, iconRes: Int) {
    this.titleRes = titleRes
    this.iconRes = iconRes
  }
}
