/*
 * Hands the given districts to DistrictDataSource.syncDistrictsToRealmDb2 and returns its Either
 * result unchanged.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource
import javax.inject.Inject

class SyncSubscribedDistrictsToDatabaseUseCase @Inject constructor(
	private val districtDataSource: DistrictDataSource,
) : JobUseCase<Boolean, List<District>>() {

	/**
	 * The Boolean and any Failure both come from the data source; the list is passed through
	 * without checks, even when empty.
	 */
	override suspend fun run(districts: List<District>): Either<Failure, Boolean> {
		return districtDataSource.syncDistrictsToRealmDb2(districts)
	}
}
