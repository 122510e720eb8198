package com.quabedex.parentportal.busfollowed.features.home.eventbus

/**
 * Event bus event class that holds data related to the home card.
 *
 * @property status The type of event or action to be taken. Use the defined constants in the companion object
 *                  like `MOVE_WHERE_MY_BUS_TO_HOME_CARD` to determine the specific action.
 * @property vehicleId The ID of the vehicle associated with the home card. It helps identify which home card this event is related to.
 * @property position The position of the vehicle in the home card or a specific list. Useful when reordering or moving items.
 */
data class HomeCardEvent(
    val status: Int,
    val vehicleId: String,
    val position: Int
) {
    /**
     * status is a plain Int, so the compiler accepts any value. Subscribers can tell this action
     * apart only by comparing status against this constant.
     */
    companion object {
        const val MOVE_WHERE_MY_BUS_TO_HOME_CARD = 4 // Constant for movement from "Where My Bus" to the home card
    }
}
