package com.quabedex.parentportal.tma.domain.executor

import java.util.concurrent.Executor

/**
 * Interface used to delimit the job that must be executed asynchronously for
 * the [UseCase].
 *
 */
interface ThreadExecutor : Executor
