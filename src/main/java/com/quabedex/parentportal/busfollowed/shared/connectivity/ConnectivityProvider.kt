package com.quabedex.parentportal.busfollowed.shared.connectivity

import android.net.NetworkCapabilities
import android.net.NetworkInfo

interface ConnectivityProvider {
    fun addListener(listener: ConnectivityStateListener)
    fun removeListener(listener: ConnectivityStateListener)
    /**
     * Being connected does not mean the internet is reachable. Use ConnectedState.hasInternet,
     * which for the legacy state also counts a network that is still connecting.
     */
    val networkState: NetworkState
    fun isNetworkAvailable(): Boolean
    /**
     * Derived from isNetworkAvailable, so implementations override only that.
     */
    fun isNetworkNotAvailable() = !isNetworkAvailable()

    /**
     * A fun interface, so a listener can be passed as a lambda.
     */
    fun interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    /**
     * [ConnectivityProvider] states
     */
    sealed class NetworkState {
        /**
         * The state when the device does not have the internet connection.
         */
        object NotConnectedState : NetworkState()

        /**
         * The connected state of the device, which includes the details of the [NetworkCapabilities].
         *
         * @property hasInternet whether the device has the network with INTERNET capability or not.
         */
        sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {
            /**
             * The connected state of the device.
             *
             * @property capabilities network capabilities detail of the device
             */
            data class Connected(val capabilities: NetworkCapabilities) :
                ConnectedState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))

            /**
             * The legacy connected state of the device.
             *
             * @property networkInfo network info of the device
             */
            data class ConnectedLegacy(val networkInfo: NetworkInfo) : ConnectedState(networkInfo.isConnectedOrConnecting)
        }
    }
}
