/*
 * Contract for account storage on the device and checking network connectivity.
 */
package com.quabedex.parentportal.busfollowed.shared

interface Device {
    fun isValidAccount(): Boolean

    fun storeAccountInfo(userName: String, password: String, authToken: String)

    fun clearAccounts()

    fun isNetworkAvailable(): Boolean
}
