/*
 * Sends a ride request cancellation for the requester, filling in the requester's id and names
 * from a profile before sending. Unlike the add flow, a failed local profile lookup does not end
 * the chain: the remote profile is fetched instead, and only a failure there stops the send.
 * Sending uses the same data source method as adding a ride request, with the cancel params as the
 * payload.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestParams
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class CancelRideRequestUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource,
    private val authenRepository: AuthenDataSource
) : JobUseCase<RideRequestDetails, RideRequestParams.CancelRideRequestParams>() {
    override suspend fun run(params: RideRequestParams.CancelRideRequestParams): Either<Failure, RideRequestDetails> {
        // Falls back to the remote profile when no local profile is available
        return authenRepository.getLocalProfile(params.requesterEmail)
            .fold(
                {
                    // The local failure value is discarded. Whatever the remote fetch returns,
                    // success or failure, becomes the result of this branch.
                    authenRepository.getRemoteProfile()
                },
                {
                    Either.Right(it)
                }
            )
            .flatMap { profile ->
                val data = params.copy(
                    userId = profile.id,
                    requesterFirstName = profile.givenName,
                    requesterLastName = profile.familyName
                )

                transportationDataSource.sendRideRegistrationRequest(data)
            }
    }
}
