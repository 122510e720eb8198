/*
 * Binds the Application object and the two executor interfaces into the graph. The executors are
 * declared against domain interfaces but backed by concrete JobExecutor and UIThread instances
 * that Dagger builds itself.
 */
package com.quabedex.parentportal.busfollowed.core.di.pp

import android.app.Application

import com.quabedex.parentportal.tma.data.executor.JobExecutor
import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor
import com.quabedex.parentportal.tma.presentation.presenters.UIThread

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * A module to wrap the Application object.
 */
@Module
internal class ApplicationModule(private val application: Application) {

    @Provides
    @Singleton
    fun application(): Application {
        return application
    }

    /**
     * JobExecutor arrives as a parameter, so Dagger must be able to construct it from the graph.
     * The provider only narrows it to ThreadExecutor.
     */
    @Provides
    @Singleton
    fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor {
        return jobExecutor
    }

    /**
     * The same pattern applies here: UIThread is built by Dagger and exposed only as
     * PostExecutionThread, keeping callers off the concrete type.
     */
    @Provides
    @Singleton
    fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread {
        return uiThread
    }

}
