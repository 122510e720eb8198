/*
 * Use case that turns a list of districts into home cards by delegating straight to
 * DistrictDataSource.getFollowedVehicles and returning its Either result unchanged.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource
import com.quabedex.parentportal.busfollowed.features.home.entity.HomeCard
import javax.inject.Inject

class GetFollowedVehiclesUseCase @Inject constructor(
	private val districtDataSource: DistrictDataSource,
) : JobUseCase<List<HomeCard>, List<District>>() {

	/**
	 * Failures come from the data source alone; nothing is filtered or mapped here, so an empty
	 * list is passed on as given.
	 */
	override suspend fun run(districtList: List<District>): Either<Failure, List<HomeCard>> {
		return districtDataSource.getFollowedVehicles(districtList)
	}
}
