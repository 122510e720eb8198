/*
 * Implements the profile data source. Local storage goes to the default Realm through ProfileDao.
 * Both updates check connectivity first, build a PUT address from the stored endpoint and profile
 * id, and run the call through the shared request helper. That helper turns the Retrofit response
 * into Either, mapping the body with a caller-supplied transform and failed statuses with a
 * caller-supplied mapper. Calls execute synchronously and block the calling thread, so they belong
 * off the main thread.
 */
package com.quabedex.parentportal.studenttrip.features.profile.service

import android.util.Log
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.profile.failure.ProfileFailure
import io.realm.Realm
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class ProfileRepository@Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: ProfileService,
    private val preference: Preference
) : ProfileDataSource {

    override fun storeProfile(profile: Profile): Either<Failure, Boolean> {
        // A new Realm instance is opened per call and closed in finally, so it is released even if
        // the write throws; that exception then propagates to the caller.
        val realm = Realm.getDefaultInstance()
        try {
            ProfileDao.insertOrUpdateProfile(realm, profile)
        } finally {
            realm.close()
        }
        // Returns true every time the DAO call returns without throwing.
        return Either.Right(true)
    }

    override fun updateUserProfile(params: ProfileUserUpdateParams): Either<Failure, Profile> {
        return if (connectivityProvider.isNetworkAvailable()) {
            // With endpoint E and profileId 7, the address is E/api/v1/people/7. The body's person
            // becomes the Profile, and a missing body yields Profile.empty().
            request(service.updateUserProfile("${preference.appEndpoint}/api/v1/people/${preference.profileId}", params), { it.person.toProfile() }, Profile.empty()) { response ->
                when {
                    // Only 403 maps to the profile-specific failure; any other error status
                    // becomes ServerError.
                    response.code() == 403 -> ProfileFailure.ProfileUpdateUseFailed
                    else -> Failure.ServerError()
                }
            }
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    override fun updateKeycloakUserProfile(params: KeycloakProfileUserUpdateParams): Either<Failure, Profile> {
        return if (connectivityProvider.isNetworkAvailable()) {
            request(service.updateKeycloakUserProfile("${preference.appEndpoint}/api/v1/users/${preference.profileId}", params), { it.toProfile() }, Profile.empty()) { response ->
                when {
                    // Here 400, 403 and 404 all map to ProfileUpdateUseFailed, and any other error
                    // status becomes ServerError.
                    response.code() == 400 || response.code() == 403 || response.code() == 404 -> ProfileFailure.ProfileUpdateUseFailed
                    else -> Failure.ServerError()
                }
            }
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * o is the fallback returned as success when a successful response has no body. error is
     * consulted only for non-2xx responses.
     */
    private fun <T, R> request(
        call: Call<T>,
        transform: (T) -> R,
        o: R,
        error: (Response<T>) -> Failure
    ): Either<Failure, R> {
        return try {
            val response = call.execute()
            when (response.isSuccessful) {
                true -> {
                    val body = response.body()
                    Either.Right(if (body != null) transform(body) else o)
                }
                else -> Either.Left(error(response))
            }
        } catch (exception: Throwable) {
            Log.e("ProfileRepository", "request::error $exception")
            Either.Left(Failure.ServerError())
        }
    }


}
