/*
 * Implements the vehicle data source over the network. Each public operation checks connectivity
 * first and returns Left(Failure.NetworkConnection()) without any request when offline; otherwise
 * it builds the address from preference.appEndpoint, gets a Call from VehiclesService and hands it
 * to the private request helper. request runs the call synchronously, turns a successful body into
 * the result through the given transform, and maps a failed response through the given error
 * lambda. syncVehiclesToRealmDb is separate: it stores districts in Realm and makes no network
 * call.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

import android.util.Log
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDao
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import io.realm.Realm
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class VehiclesRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: VehiclesService,
    private val preference: Preference
) : VehiclesDataSource {
    override fun syncVehiclesToRealmDb(result: List<District>) {
        Log.d("result","{${result}}")
        // Opens the default Realm on the calling thread; use closes it after the DistrictDao
        // write, even if that write throws.
        val realm = Realm.getDefaultInstance()
        realm.use {
            DistrictDao.insertOrUpdateAllOfDistricts(realm,result)
        }
    }


    /**
     * Searches access requests with the given query; a successful body is converted with
     * toDistrictList(), and a success with no body yields an empty list.
     */
    override fun getVehiclesStatus(searchQuery: DslQueryRequest): Either<Failure, List<District>> {
        return if (connectivityProvider.isNetworkAvailable())
            request(
                service.getVehiclesStatus("${preference.appEndpoint}/api/v1/accessrequest/search", searchQuery),
                { it.toDistrictList() }, emptyList()
            ){
                // Each status, whether 401, 404 or any other, yields GetVehiclesFollowFailed, so
                // callers cannot tell them apart.
                when(it.code()){
                    401 -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.GetVehiclesFollowFailed()
                    404 -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.GetVehiclesFollowFailed()
                    else -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.GetVehiclesFollowFailed()
                }
            } else Either.Left(Failure.NetworkConnection())
    }


    /**
     * Sends the follow list with PATCH and ignores the response body, so any 2xx gives
     * Right(Unit); a 401, for example, gives Left(FollowVehiclesFailed()).
     */
    override fun followVehicle(accessRequest: VehiclesFollowParams): Either<Failure, Unit> {
        return if (connectivityProvider.isNetworkAvailable()) {
            request(service.followVehicle("${preference.appEndpoint}/api/v1/accessrequest/vehicles",
                accessRequest),
                { Unit }, Unit){
                when(it.code()){
                    401 -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.FollowVehiclesFailed()
                    else -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.FollowVehiclesFailed()
                }
            }
        } else Either.Left(Failure.NetworkConnection())
    }

    /**
     * Same shape as followVehicle, but sends the list with DELETE to the same address; any failed
     * status becomes UnFollowVehiclesFailed.
     */
    override fun unFollowVehicle(accessRequest: VehiclesFollowParams): Either<Failure, Unit> {
        return if (connectivityProvider.isNetworkAvailable()) {
            request(service.unFollowVehicle("${preference.appEndpoint}/api/v1/accessrequest/vehicles", accessRequest),
                { Unit }, Unit) {
                when(it.code()){
                    401 -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.UnFollowVehiclesFailed()
                    else -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.UnFollowVehiclesFailed()
                }
            }
        } else Either.Left(Failure.NetworkConnection())
    }

    /**
     * Fetches the tenants' vehicles in a single request whose query string asks for page 0 with
     * size 2000; a success with no body gives BusVehicle.empty() rather than a Left.
     */
    override fun getVehiclesToTenant(params: VehiclesParams): Either<Failure, BusVehicle> {
        return if (connectivityProvider.isNetworkAvailable())
            request(
               service.getVehiclesToTenant("${preference.appEndpoint}/api/v3.0/vehicles/search?page=0&size=2000", params),
                { it.toVehicleUse() }, BusVehicle.empty()
            ){
                when(it.code()){
                    401 -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.GetAllVehiclesFailed()
                    else -> com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.VehiclesFailure.GetAllVehiclesFailed()
                }
            } else Either.Left(Failure.NetworkConnection())
    }


    // Runs the call; a successful response without a body yields the default value untransformed.
    private fun <T, R> request(
        call: Call<T>,
        transform: (T) -> R,
        default: R,
        error: (Response<T>) -> Failure
    ): Either<Failure, R> {
        return try {
            // execute() blocks the calling thread until the response arrives, so these methods
            // must run off the Android main thread; a Retrofit Call can be executed only once, so
            // each public method builds a fresh one.
            val response = call.execute()

            // isSuccessful covers codes 200 to 299; anything else goes to the caller's error
            // lambda, so a 404 on getVehiclesStatus becomes Left(GetVehiclesFollowFailed()).
            if (response.isSuccessful){
                val body = response.body()
                Either.Right(if (body != null) transform(body) else default)
            } else Either.Left(error(response))
        } catch (exception: Throwable) {
            // Catching Throwable turns I/O errors, body conversion errors and exceptions thrown by
            // transform into Left(Failure.ServerError()), so no exception reaches the caller.
            Log.e("WhereMyBusRepository", "request::error $exception")
            Either.Left(Failure.ServerError())
        }
    }

}
