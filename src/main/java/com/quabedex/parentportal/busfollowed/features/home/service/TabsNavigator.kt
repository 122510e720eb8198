/*
 * Contract for switching to a MenuType's tab with a Bundle payload.
 */
package com.quabedex.parentportal.busfollowed.features.home.service

import android.os.Bundle
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuType

interface TabsNavigator {

	fun moveTo(type: MenuType, data: Bundle)
}
