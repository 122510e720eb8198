package com.quabedex.parentportal.busfollowed.shared.connectivity

import android.os.Handler
import android.os.Looper
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider.ConnectivityStateListener
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider.NetworkState
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider.NetworkState.ConnectedState

/**
 * Keeps the listeners and watches the system only while at least one is registered. Subclasses
 * start and stop the watching and report each change through dispatchChange.
 */
abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableSetOf<ConnectivityStateListener>()
    private var subscribed = false

    /**
     * The listener is told the current state at once.
     */
    override fun addListener(listener: ConnectivityStateListener) {
        listeners.add(listener)
        listener.onStateChange(networkState)
        verifySubscription()
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        verifySubscription()
    }

    override fun isNetworkAvailable(): Boolean = (networkState as? ConnectedState)?.hasInternet == true

    private fun verifySubscription() {
        if (!subscribed && listeners.isNotEmpty()) {
            subscribe()
            subscribed = true
        } else if (subscribed && listeners.isEmpty()) {
            unsubscribe()
            subscribed = false
        }
    }

    /**
     * Listeners are called on the main thread.
     */
    protected fun dispatchChange(state: NetworkState) {
        handler.post {
            listeners.toList().forEach { it.onStateChange(state) }
        }
    }

    protected abstract fun subscribe()

    protected abstract fun unsubscribe()
}
