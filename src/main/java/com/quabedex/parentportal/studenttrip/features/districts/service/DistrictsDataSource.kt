/*
 * Contract for district operations, each returning Either with a Failure on the left and the
 * result on the right; DistrictsRepository implements it over the network.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.districts.entity.District
import com.quabedex.parentportal.studenttrip.features.districts.entity.SubscribeCode

interface DistrictsDataSource {
    fun getDistrictsFromNetwork(param: DslQueryRequest): Either<Failure, List<District>>
    fun subscribeCode(param: SubscribeCodeParam): Either<Failure, SubscribeCode>
    fun unSubscribeCode(param: UnSubscribeCodeParam): Either<Failure, Unit>
    /**
     * Collects tenant IDs across result pages for the given search query.
     */
    fun getTenantIdsFromRegistrationCode(param: DslQueryRequest): Either<Failure, List<String>>
}
