/*
 * Runs a data refresh, feeds its result into the notification check, and keeps the job's
 * parameters on the instance.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase

import android.app.job.JobParameters
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.home.service.CommonDataSource
import javax.inject.Inject

/**
 * Refreshes the data and then checks whether a notification has to be sent.
 */
class RefreshDataUseCase @Inject constructor(
	private val commonRepository: CommonDataSource,
) : JobUseCase<Boolean, RefreshDataParams>() {

	/**
	 * Holds the JobParameters of the latest run; null until run is first called and overwritten on
	 * each call.
	 */
	var params: JobParameters? = null

	override suspend fun run(refreshDataParams: RefreshDataParams): Either<Failure, Boolean> {
		params = refreshDataParams.jobParameters

		// The refresh result goes to checkAndSendNotification through flatMap, and that call's
		// Either is returned.
		return commonRepository.refreshData().flatMap {
			commonRepository.checkAndSendNotification(it)
		}
	}
}
