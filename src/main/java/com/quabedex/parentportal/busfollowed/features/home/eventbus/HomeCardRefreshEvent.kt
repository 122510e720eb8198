package com.quabedex.parentportal.busfollowed.features.home.eventbus

/** Event bus event class for notifying when a home card data needs to be refreshed.
 * @property status The status of the event. Use `REFRESH_FOLLOW_BUS_TO_HOME_CARD` to indicate a refresh action.
 * @property isValid A flag indicating whether the refresh is valid or relevant. */
data class HomeCardRefreshEvent(
    val status: Int,
    val isValid: Boolean
) {
    /**
     * status is a plain Int, so senders must pass this constant for subscribers to recognise a
     * refresh.
     */
    companion object {
        const val REFRESH_FOLLOW_BUS_TO_HOME_CARD = 1002 // Constant for notifying a refresh of home card data
    }
}
