/*
 * Provides the PostExecutionThread as one injected instance whose scheduler is RxAndroid's
 * main-thread scheduler, so work observed on it runs on the Android UI thread.
 */
package com.quabedex.parentportal.tma.presentation.presenters

import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIThread
@Inject
constructor() : PostExecutionThread {

    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
