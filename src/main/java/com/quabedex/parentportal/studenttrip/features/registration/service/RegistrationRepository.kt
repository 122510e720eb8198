/*
 * Implements the registration data source over the injected service and turns HTTP results into
 * Either values. Each network method checks connectivity first; when offline it returns a
 * NetworkConnection failure without building a request. Otherwise RequestBuilder.request gets the
 * Retrofit call and two lambdas: the first maps a success body, the second maps an error response
 * by status code. An empty entity is passed as the last argument. storeRegisterCredential saves
 * the account on the device and hands back the access token that registration sends as its
 * authorization.
 */
package com.quabedex.parentportal.studenttrip.features.registration.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.registration.entity.RegistrationEntity
import com.quabedex.parentportal.studenttrip.features.registration.failure.RegistrationFailure
import com.quabedex.parentportal.studenttrip.features.registration.usercase.RegistrationLiveParams
import org.json.JSONObject
import javax.inject.Inject

class RegistrationRepository @Inject constructor(private val connectivityProvider: ConnectivityProvider,
                                                 private val service: RegistrationService,
                                                 private val preference: Preference,
                                                 private val device: Device) : RegistrationDataSource {
    override fun getClientCrendential(params: RegistrationParams): Either<Failure, Credential> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // The sign-in URL is built from the stored appEndpoint, and the LoginEntity body
                // is turned into a Credential by toCredential().
                RequestBuilder.request(service.getClientCredential(preference.appEndpoint + "/api/v1/signin", params), {
                    it.toCredential()
                }, {
                    // Every status code, 401 included, maps to RegistrationFailed.
                    when (it.code()) {
                        401 -> RegistrationFailure.RegistrationFailed()
                        else -> RegistrationFailure.RegistrationFailed()
                    }
                }, Credential.empty())
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun storeRegisterCredential(params: RegistrationParams, credential: Credential): Either<Failure, String> {
        // Null tokens are stored as empty strings, so the device call always gets non-null values,
        // saved with the registration email.
        device.storeAccountInfo(params.email, credential.refreshToken ?: "", credential.accessToken ?: "")
        // Always returns Right, so this step never reports a failure.
        return Either.Right(credential.accessToken ?: String.empty())
    }

    override fun registration(params: RegistrationLiveParams, accessToken: String): Either<Failure, RegistrationEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // The access token goes into the Authorization header with no prefix added, and a
                // successful RegistrationEntity body is returned unchanged.
                RequestBuilder.request(service.registration(preference.appEndpoint + "/api/v1/accounts/parent/signup", accessToken, params), {
                    it
                }, {
                    when (it.code()) {
                       // The error body's message tells a bad password apart from an already registered account
                       400 -> {
                           // A missing error body gives null and ends in RegistrationFailed. Body
                           // text that is not valid JSON makes the JSONObject constructor throw.
                           val jsonObject: JSONObject? = it.errorBody()?.string()?.let { it1 -> JSONObject(it1) }
                           if (jsonObject != null) {
                               // getString throws when the message key is absent.
                               val message: String = jsonObject.getString("message")
                               // Only a message equal to Bad Password, ignoring case, counts as a
                               // password error. For example, "bad password" matches, and any
                               // other text becomes RegistrationEmailExisted.
                               if (message.isNotEmpty() == true && jsonObject.getString("message").equals("Bad Password", true)) {
                                   RegistrationFailure.RegistrationPasswordError()
                               } else {
                                   RegistrationFailure.RegistrationEmailExisted()
                               }
                           } else {
                               RegistrationFailure.RegistrationFailed()
                           }
                        }
                        else -> RegistrationFailure.RegistrationFailed()
                    }
                }, RegistrationEntity.empty())
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }
}
