package com.quabedex.parentportal.tma.domain.executor

import io.reactivex.Scheduler

/**
 * Interface used to delimit when/where work must be executed after the
 * [UseCase]'s asynchronous job.
 *
 */
interface PostExecutionThread {
    /**
     * Implementations supply the Scheduler on which results are delivered.
     */
    val scheduler: Scheduler
}
