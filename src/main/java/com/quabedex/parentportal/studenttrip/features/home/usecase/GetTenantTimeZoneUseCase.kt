/*
 * Looks up time-zone data for a list of tenant ids by forwarding them to FullCommonDataSource.
 * Both the Either result and any Failure are returned unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.home.entity.Tenant
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource
import javax.inject.Inject

class GetTenantTimeZoneUseCase @Inject constructor(private val fullCommonDataSource: FullCommonDataSource) :
    JobUseCase<List<Tenant>, List<String>>() {
    /**
     * The tenant id list serves directly as the use case's parameter, and nothing here filters or
     * checks it.
     */
    override suspend fun run(tenantIds: List<String>): Either<Failure, List<Tenant>> {
        return fullCommonDataSource.getTenantTimeZone(tenantIds)
    }
}
