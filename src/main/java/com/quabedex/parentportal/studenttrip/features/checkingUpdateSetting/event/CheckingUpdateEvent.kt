/*
 * Event that carries an integer status; CHECKING_UPDATE is the only status constant it defines.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.event

data class CheckingUpdateEvent(val status: Int) {
    companion object {
        const val CHECKING_UPDATE = 1
    }
}
