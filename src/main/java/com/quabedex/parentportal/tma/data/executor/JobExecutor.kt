/*
 * Runs submitted Runnables on one shared thread pool, kept as a singleton, whose threads are named
 * by a counting factory.
 */
package com.quabedex.parentportal.tma.data.executor

import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {

    /**
     * Seven core threads, ten maximum, idle extras kept ten seconds; because the queue is
     * unbounded, tasks beyond the seven core threads wait in it instead of starting more threads.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(7, 10, 10, TimeUnit.SECONDS,
            LinkedBlockingQueue(), JobThreadFactory())

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {
        private var counter = 0
        override fun newThread(runnable: Runnable): Thread {
            // Post-increment names the first thread android_0, the next android_1.
            return Thread(runnable, "android_" + counter++)
        }
    }
}
