/*
 * Input for GetFollowedVehiclesUseCase. Only email and accept must be supplied; paging starts at
 * page 0 with DslQueryRequest's default size.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

import com.quabedex.parentportal.busfollowed.core.entity.DslAccept
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.entity.DslSelect

class GetFollowedVehiclesUseCaseParams(
    val email: String,
    val dslSelect: DslSelect = DslSelect.default(),
    val accept: DslAccept,
    val page: Int = 0,
    val size: Int = DslQueryRequest.toDefaultSize()
)
