/*
 * Wraps the JobParameters of a scheduled job run for RefreshDataUseCase.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase

import android.app.job.JobParameters

class RefreshDataParams(
	val jobParameters: JobParameters,
)
