/*
 * Declares the district feature's data operations: fetching districts by DslQueryRequest or from
 * the database, storing them, subscribing and unsubscribing registration codes, fetching a code's
 * details, and turning a district list into HomeCard items. Most methods return Either, with a
 * Failure on the left, so callers handle errors as values. syncDistrictsToRealmDb returns nothing,
 * while syncDistrictsToRealmDb2 reports a Boolean result.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCode
import com.quabedex.parentportal.busfollowed.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.busfollowed.features.home.entity.HomeCard

interface DistrictDataSource {
    fun getDistrictsFromNetwork(searchQuery: DslQueryRequest): Either<Failure, List<District>>
    fun getDistrictsFromDb(): Either<Failure, List<District>>
    fun syncDistrictsToRealmDb2(result: List<District>): Either<Failure, Boolean>
    fun syncDistrictsToRealmDb(result: List<District>)
    fun subscribleCode(users: SubscribleCodeParams): Either<Failure, SubscribeCode>
    fun unSubscribleCode(users: SubscribleCodeParams): Either<Failure, Unit>

    fun getRegistrationCodeDetails(searchQuery: DslQueryRequest): Either<Failure, RegistrationCode>
    fun getFollowedVehicles(districtList: List<District>): Either<Failure, List<HomeCard>>
}
