/*
 * Submits a ride registration request for the signed-in requester. The locally stored profile is
 * looked up by the email in the params. Its id and given and family names are copied into the
 * params, and the enriched params are sent through the transportation data source. A failed
 * profile lookup ends the chain, so nothing is sent in that case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestParams
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class AddRideRequestUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource,
    private val authenRepository: AuthenDataSource
) : JobUseCase<RideRequestDetails, RideRequestParams.AddRideRequestParams>() {
    override suspend fun run(params: RideRequestParams.AddRideRequestParams): Either<Failure, RideRequestDetails> {
        // Only the local profile is consulted here, with no remote fallback. A Left from this
        // lookup passes straight through flatMap and becomes the result.
        return authenRepository.getLocalProfile(params.requesterEmail)
            .flatMap { profile: Profile ->
                val data = params.copy(
                    userId = profile.id,
                    requesterFirstName = profile.givenName,
                    requesterLastName = profile.familyName
                )

                transportationDataSource.sendRideRegistrationRequest(data)
            }
    }
}
