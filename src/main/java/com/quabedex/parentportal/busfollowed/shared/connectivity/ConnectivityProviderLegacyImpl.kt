/*
 * Tracks network connectivity through the platform broadcast path. A BroadcastReceiver hears each
 * connectivity-change broadcast, compares the active NetworkInfo from ConnectivityManager with the
 * NetworkInfo carried in the intent, and hands the chosen state to dispatchChange from the base
 * class. subscribe and unsubscribe share the one receiver field, so they must be called in that
 * order. networkState reads a snapshot on demand and does not need the receiver.
 */
package com.quabedex.parentportal.busfollowed.shared.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider.NetworkState
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider.NetworkState.ConnectedState.ConnectedLegacy
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider.NetworkState.NotConnectedState

class ConnectivityProviderLegacyImpl(
    private val context: Context,
    private val cm: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    override fun subscribe() {
        context.registerReceiver(
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, so
     * each call must follow a matching subscribe.
     */
    override fun unsubscribe() {
        context.unregisterReceiver(receiver)
    }

    /**
     * Any non-null active info becomes ConnectedLegacy without its connected flag being checked;
     * only a null info gives NotConnectedState.
     */
    override val networkState: NetworkState get() {
        return cm.activeNetworkInfo
            ?.let { NetworkState.ConnectedState.ConnectedLegacy(it) }
            ?: NotConnectedState
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            val currentNetwork = cm.activeNetworkInfo
            val extraNetworkInfo = intent.getParcelableExtra<NetworkInfo>(EXTRA_NETWORK_INFO)

            // Example: if the active info is not connecting but the extra reports connecting, the
            // second branch picks the extra. If neither is connecting, the else branch still wraps
            // the active info, so NotConnectedState comes only when both infos are null.
            val state = when {
                // use the active network when it is connected or connecting
                currentNetwork?.isConnectedOrConnecting == true ->
                    ConnectedLegacy(currentNetwork)

                // If state of 2 info is different => get value from intent extra
                currentNetwork != null && extraNetworkInfo != null &&
                        currentNetwork.isConnectedOrConnecting != extraNetworkInfo.isConnectedOrConnecting ->
                    ConnectedLegacy(extraNetworkInfo)

                // fall back to the intent extra when there is no active network info
                else -> (currentNetwork ?: extraNetworkInfo)
                    ?.let { ConnectedLegacy(it) }
                    ?: NotConnectedState
            }

            dispatchChange(state)
        }
    }

    companion object {
        /**
         * The platform marks this constant deprecated, and the annotation silences that warning
         * for this declaration.
         */
        @Suppress("deprecation")
        private const val EXTRA_NETWORK_INFO = ConnectivityManager.EXTRA_NETWORK_INFO
    }
}
