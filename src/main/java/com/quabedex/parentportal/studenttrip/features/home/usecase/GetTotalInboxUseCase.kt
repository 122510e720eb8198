/*
 * Retrieves the inbox totals for the given TotalInboxParams by delegating to FullCommonDataSource.
 * The Either from the data source is returned without being mapped or checked, so any Failure
 * reaches the caller as is.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.TotalInboxEntity
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource
import com.quabedex.parentportal.studenttrip.features.home.service.TotalInboxParams
import javax.inject.Inject

class GetTotalInboxUseCase @Inject constructor(private val fullCommonDataSource: FullCommonDataSource) :
    JobUseCase<TotalInboxEntity, TotalInboxParams>() {

    /**
     * Passed by name as params, the argument is forwarded as it is.
     */
    override suspend fun run(totalInboxParams: TotalInboxParams): Either<Failure, TotalInboxEntity> {
        return fullCommonDataSource.getTotalInBox(params = totalInboxParams)
    }
}
