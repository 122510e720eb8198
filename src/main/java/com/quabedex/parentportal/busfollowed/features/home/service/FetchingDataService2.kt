/*
 * Polls bus data in the background as a chain of one-shot jobs. Each job runs RefreshDataUseCase
 * asynchronously. When the result arrives, finishJob schedules the next job at least 10 seconds
 * later while the user is logged in, so polling stops by itself after logout. Dependencies are
 * injected in onCreate before onStartJob reads them, and logout cancels the pending job.
 */
package com.quabedex.parentportal.busfollowed.features.home.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.home.usecase.RefreshDataParams
import com.quabedex.parentportal.busfollowed.features.home.usecase.RefreshDataUseCase
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.tma.presentation.MyApplication
import javax.inject.Inject

class FetchingDataService2 : JobService() {

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var refreshDataUseCase: RefreshDataUseCase

    /**
     * Must happen before any job callback, since onStartJob and the result handlers read the
     * lateinit fields.
     */
    override fun onCreate() {
        super.onCreate()
        (application as MyApplication).appComponentForStudentTrip.inject(this)
    }

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        // Returning true keeps the job open while the use case runs; the use case keeps the
        // JobParameters, and its result handler closes the job through finishJob.
        refreshDataUseCase(RefreshDataParams(jobParameters)) { it.either(::refreshFailed, ::refreshSuccess) }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Log.d(TAG, "onStopJob")
        if (preference.isLoggedIn) {
            var isNeedReschedule = true
            jobFinished(params, isNeedReschedule)
        } else {
            var isNeedReschedule = false
            jobFinished(params, isNeedReschedule)
        }

        // Returning true asks the system to reschedule the stopped job, only while logged in.
        return preference.isLoggedIn
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * On success the next run comes only from schedule in finishJob, not from a retry.
     */
    private fun refreshSuccess(rs: Boolean) {
        val params = refreshDataUseCase.params!!
        finishJob(params, false)
    }

    /**
     * A failure while logged in also asks for a retry, on top of the new job from finishJob; when
     * logged out, neither happens.
     */
    private fun refreshFailed(failure: Failure) {
        if (preference.isLoggedIn) {
            val params = refreshDataUseCase.params!!
            finishJob(params, true)
        } else {
            val params = refreshDataUseCase.params!!
            finishJob(params, false)
        }
    }

    /**
     * Scheduling again under the same JOB_ID replaces any pending job with that ID, so at most one
     * follow-up is queued.
     */
    fun finishJob(parameters: JobParameters, needReschedule: Boolean) {
        if (preference.isLoggedIn) {
            schedule(this)
        }

        jobFinished(parameters, needReschedule)
    }

    companion object {
        val START_FETCHING_DATA_ACTION = "START_FETCHING_DATA_ACTION"
        val STOP_FETCHING_DATA_ACTION = "STOP_FETCHING_DATA_ACTION"
        private const val TAG = "FetchingDataService2"
        private const val JOB_ID = 1
        /**
         * A minimum latency, not a period: each job runs no earlier than 10 seconds after it is
         * scheduled.
         */
        private const val INTERVAL: Long = 10000//10s
        const val RESTART_DELAY: Long = 1000

        fun schedule(context: Context) {
            Log.e("status", "service::start")
            val serviceName = ComponentName(context, FetchingDataService2::class.java)
            // Any network type is required, and setPersisted keeps the job across reboots, which
            // needs the RECEIVE_BOOT_COMPLETED permission.
            val builder = JobInfo.Builder(JOB_ID, serviceName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
            builder.setMinimumLatency(INTERVAL)
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val resultCode = jobScheduler.schedule(builder.build())
            // The result is only logged; a rejected job is not retried here.
            if (resultCode == JobScheduler.RESULT_SUCCESS) {
                Log.d(TAG, "Job scheduled!")
            } else {
                Log.d(TAG, "Job not scheduled")
            }
        }

        fun logout(context: Context) {
            Log.e("status", "service::stop")

            val serviceIntent = Intent(context, FetchingDataService2::class.java)
            context.stopService(serviceIntent)

            // Cancellation runs right away and removes only JOB_ID.
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(JOB_ID)
        }
    }
}
