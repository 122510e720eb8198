/*
 * Repeats a callback on the main thread at a fixed interval via a coroutine ticker channel. Calls
 * must go init, then resume; pause stops ticking, and dispose also cancels the job.
 */
package com.quabedex.parentportal.busfollowed.core.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlin.coroutines.CoroutineContext

class TickerChannel : CoroutineScope {

    /**
     * Set only by init; the scope reads it, so calling resume before init throws.
     */
    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var tickerChannel: ReceiveChannel<Unit>? = null

    fun resume(delayMillis: Long, doTask: () -> Unit) {
        tickerChannel?.cancel()
        // Zero initial delay: the task runs at once, then every delayMillis.
        tickerChannel = ticker(delayMillis, 0)
        launch(Dispatchers.Main) {
            val channel = tickerChannel ?: return@launch
            // Runs the task on every tick until the channel is cancelled
            for (tick in channel) {
                doTask()
            }
        }
    }

    fun pause() {
        tickerChannel?.cancel()
    }

    fun init() {
        job = Job()
    }

    fun dispose() {
        tickerChannel?.cancel()
        job.cancel()
    }
}
