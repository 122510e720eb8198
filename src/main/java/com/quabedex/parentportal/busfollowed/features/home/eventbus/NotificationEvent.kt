package com.quabedex.parentportal.busfollowed.features.home.eventbus

import com.quabedex.parentportal.busfollowed.core.extension.empty

/**
 * Event bus event class for notifying changes related to notification options or card color updates.
 *
 * @property status The type of event. Use `REFRESH_CARD_COLOR` or `REFRESH_NOTIFICATION_OPTIONS` constants.
 * @property vehicleId The ID of the vehicle associated with the notification event.
 * @property isAllowToUpdateCardColorToStateIn Flag to determine if the card color should be updated based on state.
 * @property isStateIn Flag to indicate whether the vehicle state is in a specific geofence.
 * @property enteredGeofence The name of the geofence entered by the vehicle.
 */
data class NotificationEvent(
    val status: Int,
    val vehicleId: String,
    val isAllowToUpdateCardColorToStateIn: Boolean = false,
    val isStateIn: Boolean = false,
    val enteredGeofence: String = String.empty()
) {
    /**
     * status is a plain Int with no check against these constants. The last three fields have
     * defaults, so an options refresh can send just status and vehicleId and the colour flags stay
     * false.
     */
    companion object {
        const val REFRESH_CARD_COLOR = 0 // Constant for refreshing the card color
        const val REFRESH_NOTIFICATION_OPTIONS = 1 // Constant for refreshing notification options
    }
}
