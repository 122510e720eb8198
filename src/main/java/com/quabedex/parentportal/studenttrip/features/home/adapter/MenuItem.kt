/*
 * Describes one home menu entry: title text, icon resource, target screen type and optional
 * feature key, each with a default.
 */
package com.quabedex.parentportal.studenttrip.features.home.adapter

import com.quabedex.parentportal.busfollowed.core.extension.empty

class MenuItem(
    val titleRes: String = String.empty(),
    val iconRes: Int = 0,
    val menuType: MenuType = MenuType.HOME,
    val featureKey: String? = String.empty()
)
