/*
 * Lets a tab react when a home bus card or a notification is tapped.
 */
package com.quabedex.parentportal.busfollowed.features.home.service

import android.content.Context
import android.os.Bundle

interface TabItem {
    fun updateWhenClickToBusCardHome(data: Bundle)
    fun updateWhenClickNotification(vehicleId: String, context: Context)
}
