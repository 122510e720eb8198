/*
 * Picks one of two DistrictDataSource loaders from the params and returns that loader's Either
 * result unchanged.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource
import javax.inject.Inject

/**
 * Loads the subscribed [District]s from the network when a search query is given,
 * otherwise from the database.
 */
class GetSubscribedDistrictsUseCase @Inject constructor(
	private val districtDataSource: DistrictDataSource,
) : JobUseCase<List<District>, GetSubscribedDistrictsParams>() {

	override suspend fun run(params: GetSubscribedDistrictsParams): Either<Failure, List<District>> {
		// Both conditions must hold: NETWORK with a null query falls back to the database, and
		// DATABASE with a query ignores it. The smart cast of searchQuery to non-null works
		// because it is a val.
		return if (params.type == GetSubscribedDistrictsType.NETWORK && params.searchQuery != null) {
			districtDataSource.getDistrictsFromNetwork(params.searchQuery)
		} else districtDataSource.getDistrictsFromDb()
	}
}
