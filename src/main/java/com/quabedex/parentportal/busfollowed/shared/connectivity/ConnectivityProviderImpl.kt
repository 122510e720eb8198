/*
 * Follows the device's default network through a ConnectivityManager callback on API 23 and above.
 * subscribe registers the single callback instance and unsubscribe removes that same instance. A
 * capability change is passed to dispatchChange as Connected, and the loss of the network as
 * NotConnectedState. networkState polls the current active network on demand instead of using
 * callback history.
 */
package com.quabedex.parentportal.busfollowed.shared.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider.NetworkState

@RequiresApi(Build.VERSION_CODES.M)
class ConnectivityProviderImpl(private val cm: ConnectivityManager) : ConnectivityProviderBaseImpl() {
    private val networkCallback = ConnectivityCallback()

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Connected derives hasInternet from the INTERNET capability, so this state can report
            // hasInternet false.
            dispatchChange(NetworkState.ConnectedState.Connected(capabilities))
        }

        override fun onLost(network: Network) {
            dispatchChange(NetworkState.NotConnectedState)
        }
    }

    override fun subscribe() {
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unsubscribe() {
        cm.unregisterNetworkCallback(networkCallback)
    }

    override val networkState: NetworkState
        get() {
            // When there is no active network, or no capabilities are available for it, the null
            // result falls through to NotConnectedState.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            return capabilities?.let { NetworkState.ConnectedState.Connected(it) }
                ?: NetworkState.NotConnectedState
        }
}
