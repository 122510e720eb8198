/*
 * Implements DistrictDataSource by running blocking Retrofit calls through RegistrationCodeService
 * and by reading and writing district data in the default Realm, wrapping every outcome in an
 * Either. Each network method first asks connectivityProvider whether a network is available and
 * returns a NetworkConnection failure without calling the server when it is not. Otherwise it
 * builds the URL from preference.appEndpoint and hands the Call to request or
 * requestSubscribeCode, which run it synchronously on the calling thread and map the response to
 * Right or to a Failure. Each database method opens its own Realm instance and closes it before
 * returning.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import android.util.Log
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.Either.Left
import com.quabedex.parentportal.android.shared.functional.Either.Right
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.exception.Failure.NetworkConnection
import com.quabedex.parentportal.busfollowed.core.exception.Failure.ServerError
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCode
import com.quabedex.parentportal.busfollowed.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.busfollowed.features.districts.entity.SubscribleCodeEntity
import com.quabedex.parentportal.busfollowed.features.districts.failure.DistrictFailure
import com.quabedex.parentportal.busfollowed.features.home.entity.HomeCard
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import io.realm.Realm
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class DistrictRepository @Inject constructor(
    private val service: RegistrationCodeService,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider
) : DistrictDataSource {

    /**
     * Searches access requests with the given query; request turns the DistrictListEntity body
     * into a District list, with an empty list as the fallback when toDistrictList returns null.
     */
    override fun getDistrictsFromNetwork(searchQuery: DslQueryRequest): Either<Failure, List<District>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(
                service.getAccessToRegistration(
                    "${preference.appEndpoint}/api/v1/accessrequest/search",
                    searchQuery
                ),
                { it.toDistrictList() },
                emptyList(),
                {
                    // request calls this only for a non-success status; 401, 404 and every other
                    // code all become GetAllDistrictFailed.
                    when (it.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> DistrictFailure.GetAllDistrictFailed()
                        HttpURLConnection.HTTP_NOT_FOUND -> DistrictFailure.GetAllDistrictFailed()
                        else -> DistrictFailure.GetAllDistrictFailed()
                    }
                }
            )
            false -> Left(NetworkConnection())
        }
    }

    /**
     * Reads the stored districts through DistrictDao and always returns Right, even when the list
     * is empty.
     */
    override fun getDistrictsFromDb(): Either<Failure, List<District>> {
        val realm = Realm.getDefaultInstance()
        val districts = DistrictDao.getDistricts(realm)
        realm.close()
        return Either.Right(districts)
    }

    /**
     * Builds one HomeCard per vehicle across all districts, in district and vehicle order, and
     * always returns Right; districts without vehicles add nothing.
     */
    override fun getFollowedVehicles(districtList: List<District>): Either<Failure, List<HomeCard>> {
        val followedVehicles = arrayListOf<HomeCard>()
        districtList.forEach { district ->
            if (district.vehicles.isNotEmpty()) {
                district.vehicles.forEach { vehicle ->
                    var visibleText = String.empty()
                    var isInState = false
                    // A separate Realm is opened for each vehicle and closed only after its
                    // HomeCard has been built from the geofence results.
                    val realm = Realm.getDefaultInstance()
                    val geofences = GeofenceDao.getGeofencesOfVehicle(
                        realm,
                        vehicle.vehicleid
                    )

                    // Takes the first geofence whose isStateIn is true; if none is, the last one's
                    // name is kept with isInState false. For example, [A out, B in, C out] gives B
                    // and true, [A out, C out] gives C and false, and no geofences give an empty
                    // text, false and a count of 0.
                    if (geofences.size > 0) {
                        for (geofence in geofences) {
                            isInState = geofence.isStateIn
                            visibleText = geofence.name
                            if (isInState)
                                break
                        }
                    }
                    followedVehicles.add(
                        HomeCard(
                            vehicle.vehicleid,
                            vehicle.busnumber,
                            vehicle.busnumber,
                            geofences.size,
                            isInState,
                            visibleText
                        )
                    )
                    realm.close()
                }
            }
        }
        return Either.Right(followedVehicles)
    }

    /**
     * Writes or updates all the given districts through DistrictDao inside a short-lived Realm
     * instance.
     */
    override fun syncDistrictsToRealmDb(result: List<District>) {
        val realm = Realm.getDefaultInstance()
        DistrictDao.insertOrUpdateAllOfDistricts(realm, result)
        realm.close()
    }

    /**
     * Does the same write as syncDistrictsToRealmDb but returns Right(true) once the DAO call
     * returns.
     */
    override fun syncDistrictsToRealmDb2(result: List<District>): Either<Failure, Boolean> {
        val realm = Realm.getDefaultInstance()
        DistrictDao.insertOrUpdateAllOfDistricts(realm, result)
        realm.close()
        return Either.Right(true)
    }

    /**
     * Looks up registration code details; RegistrationCode.empty() is returned when
     * toRegistrationCodeUse yields null.
     */
    override fun getRegistrationCodeDetails(searchQuery: DslQueryRequest): Either<Failure, RegistrationCode> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(
                service.searchRegistrationCodeDetails(
                    "${preference.appEndpoint}/api/v1/registrationcodes/search",
                    searchQuery
                ),
                { it.toRegistrationCodeUse() },
                RegistrationCode.empty(),
                {
                    when (it.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> DistrictFailure.GetDetailsCodeFailed()
                        else -> DistrictFailure.GetDetailsCodeFailed()
                    }
                }
            )
            false -> Left(NetworkConnection())
        }
    }

    /**
     * Uses requestSubscribeCode rather than request because the failures for an already subscribed
     * or invalid code carry the registration code read from users.
     */
    override fun subscribleCode(users: SubscribleCodeParams): Either<Failure, SubscribeCode> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> requestSubscribeCode(
                users,
                service.subscribleCode(
                    "${preference.appEndpoint}/api/v1/accessrequest",
                    users
                ),
                { it.toSubscribleCodeUse() },
                SubscribeCode.empty(),
                {
                    when (it.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> DistrictFailure.SubscribleFailed()
                        else -> DistrictFailure.SubscribleFailed()
                    }
                }
            )
            false -> Left(NetworkConnection())
        }
    }

    /**
     * Sends the unsubscribe as a DELETE with a body; on success the body is discarded and the
     * result is Right(Unit).
     */
    override fun unSubscribleCode(users: SubscribleCodeParams): Either<Failure, Unit> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(
                service.unSubscribleCode(
                    "${preference.appEndpoint}/api/v1/accessrequest",
                    users
                ),
                { Unit },
                Unit,
                {
                    when (it.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> DistrictFailure.UnSubscribleFailed()
                        else -> DistrictFailure.UnSubscribleFailed()
                    }
                }
            )
            false -> Left(NetworkConnection())
        }
    }

    /**
     * Executes the call synchronously and maps the result. On a 2xx status a usable body is passed
     * through transform, with default used when transform returns null. A non-2xx status goes to
     * error, and any Throwable, including I/O errors and exceptions thrown by transform, becomes
     * ServerError.
     */
    private fun <T, R> request(
        call: Call<T>,
        transform: (T) -> R?,
        default: R,
        error: (Response<T>) -> Failure
    ): Either<Failure, R> {
        return try {
            val response = call.execute()
            when (response.isSuccessful) {
                true -> {
                    val body = response.body()
                    if (body is DistrictListEntity) {
                        // A DistrictListEntity counts as success only when serviceCode and
                        // serviceMessage are both blank and result has at least one entry; for
                        // example, a body with a serviceCode set or an empty result gives
                        // GetAllDistrictEmpty.
                        if (body.serviceCode.isNullOrBlank() && body.serviceMessage.isNullOrBlank() && !body.result.isNullOrEmpty())
                            Right(transform(body) ?: default)
                        else
                            Either.Left(DistrictFailure.GetAllDistrictEmpty())
                    } else {
                        // For any other body type only null is rejected, and it is also reported
                        // as GetAllDistrictEmpty, including for registration-code and unsubscribe
                        // calls.
                        if (body != null)
                            Right(transform(body) ?: default)
                        else
                            Either.Left(DistrictFailure.GetAllDistrictEmpty())
                    }

                }
                false -> Left(error(response))
            }
        } catch (exception: Throwable) {
            Log.e("WhereMyBusRepository", "request::error $exception")
            Left(ServerError())
        }
    }

    /**
     * Like request, but only status 200 is treated as success, so another 2xx code such as 201
     * goes to error. The input is kept so that subscription failures can name the registration
     * code.
     */
    private fun <P, T, R> requestSubscribeCode(
        input: P,
        call: Call<T>,
        transform: (T) -> R?,
        default: R,
        error: (Response<T>) -> Failure
    ): Either<Failure, R> {
        return try {
            val response = call.execute()
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val body = response.body()
                    // The subscription rules apply only when the body is a SubscribleCodeEntity
                    // and the input is a SubscribleCodeParams; otherwise the call falls back to
                    // the generic handling below.
                    if (body is SubscribleCodeEntity && input is SubscribleCodeParams) {
                        // An empty result without service code or message means the code is already subscribed
                        if (body.serviceCode.isNullOrBlank() && body.serviceMessage.isNullOrBlank() && body.result.isNullOrEmpty()) {
                            // The code is read from the first tenant of the first user, and an
                            // empty string is used when that registrationcode is null.
                            Either.Left(
                                DistrictFailure.CodeHasBeenAlreadySubscribed(
                                    input.users[0].tenants[0].registrationcode ?: String.empty()
                                )
                            )
                        } else if (body.serviceCode == "13022" && body.serviceMessage == "Partial Insert/Update done")
                            // This exact serviceCode and serviceMessage pair maps to InvalidCode;
                            // any other non-empty response is transformed as a success.
                            Either.Left(
                                DistrictFailure.InvalidCode(
                                    input.users[0].tenants[0].registrationcode ?: String.empty()
                                )
                            )
                        else
                            Right(transform(body) ?: default)
                    } else {
                        // Unlike request, a null body here is reported through error(response)
                        // instead of GetAllDistrictEmpty.
                        if (body != null)
                            Right(transform(body) ?: default)
                        else
                            Either.Left(error(response))
                    }

                }
                else -> Left(error(response))
            }
        } catch (exception: Throwable) {
            // Catches everything thrown by execute or transform, logs it and returns ServerError
            // in place of the exception.
            Log.e("WhereMyBusRepository", "request::error $exception")
            Left(ServerError())
        }
    }
}
