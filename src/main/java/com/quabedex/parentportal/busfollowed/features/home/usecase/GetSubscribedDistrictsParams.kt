/*
 * Input for GetSubscribedDistrictsUseCase; searchQuery only matters when type is NETWORK.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest

data class GetSubscribedDistrictsParams(
	val type: GetSubscribedDistrictsType,
	val searchQuery: DslQueryRequest?
)
