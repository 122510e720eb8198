/*
 * Authenticates parents against either the app backend's legacy sign-in or Keycloak's OpenID
 * Connect endpoints, then stores tokens, environment settings and profiles locally. Each network
 * method first checks ConnectivityProvider and, when offline, returns a failure without calling
 * AuthenService or NotificationService. Otherwise it builds a Retrofit-style call and hands it to
 * request or requestThrowDefaultValue with a success mapper, usually an error-response mapper, and
 * a default value. Preference is the shared state that ties the calls together. storeEnvConfig
 * writes the app and Keycloak base URLs and the client secret that later calls read,
 * storeLoginCredential writes the tokens and profile id that getRemoteProfile uses, and
 * storePublicKeycloakCredential writes the bearer token that getVersionChecking sends.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import android.text.TextUtils
import android.util.Log

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder.Companion.request
import com.quabedex.parentportal.android.shared.http.RequestBuilder.Companion.requestThrowDefaultValue
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.JwtUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationTokenEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.entity.Error
import com.quabedex.parentportal.studenttrip.features.login.entity.IdentityProvider
import com.quabedex.parentportal.studenttrip.features.login.entity.KeycloakSignInError
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationSubscriptionParams
import com.quabedex.parentportal.studenttrip.features.profile.failure.ProfileFailure
import com.quabedex.parentportal.studenttrip.features.settings.entity.DeleteAccountEntity
import com.quabedex.parentportal.studenttrip.features.settings.failure.SubscriptionFailure
import com.quabedex.parentportal.tma.data.entity.mapper.StudentDataMapper
import com.google.gson.Gson

import io.realm.Realm

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Receives all collaborators by constructor injection. Device, Preference and AppToken hold
 * persisted state, the two services build HTTP calls, and StudentDataMapper and JwtUtils convert
 * response and token data into domain objects.
 */
class AuthenRepository @Inject constructor(
        private val device: Device,
        private val preference: Preference,
        private val appToken: AppToken,
        private val connectivityProvider: ConnectivityProvider,
        private val authenService: AuthenService,
        private val notificationService: NotificationService,
        private val studentMapper: StudentDataMapper,
        private val jwtUtils: JwtUtils) : AuthenDataSource {

    /**
     * Canonical environment names written to preference.envName by storeEnvConfig.
     */
    companion object {
        private const val PROD_ENV = "prod"
        private const val STAGE_ENV = "stage"
        private const val DEMO_ENV = "demo"
        private const val DEV_ENV = "dev"

        /**
         * Media type for the plain-text body that getAuthenticationToken sends. The string is a
         * valid media type, so toMediaTypeOrNull yields a non-null value here.
         */
        private val PLAIN_TEXT = "text/plain; charset=UTF-8".toMediaTypeOrNull()

    }

    /**
     * Reads the file named by params from a fixed languages directory and returns its text. An
     * IOException, including a missing file, is logged and still yields Right with an empty
     * string, so callers see no Left from this method.
     */
    override fun getFileLanguages(params: String): Either<Failure, String> {
        var str = ""
        try {
            val file = File("/data/data/com.karrostech.parentportal.android.prod/languages", params)
            val fileInputStream = FileInputStream(file)
            // The buffer is sized from available() before a single read call fills it.
            val buffer = ByteArray(fileInputStream.available())
            fileInputStream.read(buffer)
            fileInputStream.close()
            // Decodes with the platform default charset, which is UTF-8 on Android.
            str = String(buffer)

        } catch (e: IOException) {
            Log.e("TAG", "Error in Reading: " + e.localizedMessage)
        }

        return Either.Right(str)
    }

    /**
     * Asks the backend whether the running app version is acceptable and maps the result with
     * toVersion. The Authorization header uses the public Keycloak token, so
     * storePublicKeycloakCredential must have stored one first.
     */
    override fun getVersionChecking(params: VersionCheckingParams): Either<Failure, VersionCheckingEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // urlLink and currentVersion are joined with nothing between them, so urlLink must
                // already end with the query key for the version. For example, a link ending in
                // "version=" with version "3.4.0" and environment "stage" gives
                // "...version=3.4.0&platform=Android&environment=stage".
                val call = authenService.getVersionChecking("${params.urlLink}${params.currentVersion}" +
                        "&platform=Android" +
                        "&environment=${params.environment}",
                        "parent-portal",
                        "Parent Portal",
                        "Bearer ${preference.publicKeycloakAuthorizationToken}")

                // Both branches of the failure mapper give VersionCheckingFailure, so every error
                // response maps to that failure whatever its status code.
                request(call,
                        { it.result.toVersion() },
                        { response -> if (response.code() == 401) AuthenFailure.VersionCheckingFailure() else AuthenFailure.VersionCheckingFailure() },
                        VersionCheckingEntity.empty())
            }
            false -> Either.Left(Failure.NetworkConnection())

        }
    }

    /**
     * Returns the cached user name, which storeLoginCredential sets to the login email. Whatever
     * Preference returns is wrapped without a check.
     */
    override fun getCacheUsername(): Either<Failure, String> {
        return Either.Right(preference.userName)
    }

    /**
     * Looks up which environment the email belongs to, using the caller-supplied token as a bearer
     * token.
     */
    override fun envConfig(email: String, clientId: String, scope: String, authorizationToken: String): Either<Failure, UserEnv> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.envConfig(
                        email,
                        clientId,
                        scope,
                        "Bearer $authorizationToken")

                // No failure mapper is passed. UserEnv.default(email) is the value given to
                // requestThrowDefaultValue as the fallback, and the success mapper passes the
                // email into toUserEnv.
                requestThrowDefaultValue(call, { it.data.toUserEnv(email) }, UserEnv.default(email))
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Performs the legacy sign-in by posting params to the app backend. It needs appEndpoint,
     * which storeEnvConfig writes.
     */
    override fun login(params: LoginParams): Either<Failure, Credential> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.login(
                        "${preference.appEndpoint}/api/v1/signin",
                        params)
                request(call,
                        { it.toCredential() },
                        { response ->
                            if (response.code() == 401) {
                                // A 401 body is parsed as Error. ResponseBody.string() consumes
                                // the body, so it can be read only once here. A missing body gives
                                // a null string, Gson returns null for it, and the ?: below turns
                                // that into LoginFailed.
                                val errorResponse = Gson()
                                        .fromJson(response.errorBody()?.string(), Error::class.java)
                                errorResponse?.let {
                                    if (!TextUtils.isEmpty(it.message)) {
                                        // Only the exact text "Account email has not yet been
                                        // verified." maps to AccountNotYetVerified. Any other
                                        // message, a blank message or no message maps to
                                        // LoginFailed.
                                        when (it.message) {
                                            "Account email has not yet been verified." -> AuthenFailure.AccountNotYetVerified()
                                            "Signin failed, please try again or contact support for assistance." -> AuthenFailure.LoginFailed()
                                            else -> AuthenFailure.LoginFailed()
                                        }
                                    } else {
                                        AuthenFailure.LoginFailed()
                                    }
                                } ?: AuthenFailure.LoginFailed()
                            } else {
                                // Status codes other than 401, such as 400 or 500, are reported as
                                // a generic server error.
                                Failure.ServerError()
                            }
                        },
                        Credential.empty())
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Signs in with the resource-owner password grant at the Keycloak token endpoint. It sends the
     * private client secret that storeEnvConfig saved, plus the email and password from params.
     */
    override fun signInKeycloak(params: LoginParams): Either<Failure, Credential> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // The offline_access scope asks Keycloak for an offline refresh token. If the
                // realm or client forbids that, the request fails with the description that is
                // handled below.
                val scope = if (params.isLoginWithOfflineToken) "openid offline_access" else "openid"
                val call = authenService.signInKeycloak(
                        "${preference.keycloakEndpoint}/auth/realms/Quabedex/protocol/openid-connect/token",
                        params.clientId,
                        preference.privateKeycloakClientSecret,
                        params.grantType,
                        params.email,
                        params.password,
                        scope)
                request(call,
                        { it.toCredential(200) },
                        { response ->
                            when (response.code()) {
                                // Keycloak reports bad credentials and refused grants as 400 or
                                // 401. The JSON body's error description then chooses the failure,
                                // and an unparseable or unknown description falls to LoginFailed.
                                400, 401 -> {
                                    val ERROR_REQUEST_OFFLINE_TOKEN_NOT_ALLOWED = "Offline tokens not allowed for the user or client"
                                    val errorResponse = Gson().fromJson(response.errorBody()?.string(), KeycloakSignInError::class.java)
                                    when (errorResponse?.errorDescription) {
                                        "Account disabled", "Invalid user credentials" -> AuthenFailure.LoginFailed()
                                        // The constant above holds this description, so a refused
                                        // offline-token request becomes OfflineTokenNotAllowed,
                                        // which callers can tell apart from wrong credentials.
                                        ERROR_REQUEST_OFFLINE_TOKEN_NOT_ALLOWED -> AuthenFailure.OfflineTokenNotAllowed()
                                        "Account is not fully set up" -> AuthenFailure.AccountNotYetVerified()
                                        else -> AuthenFailure.LoginFailed()
                                    }
                                }
                                in 500..599 -> {
                                    // The labeled return yields this value from the failure
                                    // lambda. A 503 therefore becomes KeycloakServerError(503),
                                    // keeping the exact status for the caller.
                                    return@request AuthenFailure.KeycloakServerError(response.code())
                                }
                                else -> Failure.ServerError()
                            }
                        },
                        Credential.empty())
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Saves the environment returned by envConfig into Preference. Every later call builds its URL
     * from these endpoints, so this must run before login, signInKeycloak, getRemoteProfile and
     * the other backend calls.
     */
    override fun storeEnvConfig(userEnv: UserEnv): Either<Failure, UserEnv> {
        val envName = userEnv.envName.orEmpty()
        // An empty environment name falls back to dev, any other unknown name to prod
        preference.envName = when {
            // The substring checks run in order, so the first match wins. "us-stage-2" becomes
            // stage, "production" matches none of the three and becomes prod, and a name
            // containing both "dev" and "stage" becomes dev.
            envName.contains(DEV_ENV) -> DEV_ENV
            envName.contains(STAGE_ENV) -> STAGE_ENV
            envName.contains(DEMO_ENV) -> DEMO_ENV
            envName.isNotEmpty() -> PROD_ENV
            else -> DEV_ENV
        }
        preference.appEndpoint = userEnv.appGateway
        preference.privateKeycloakClientSecret = userEnv.keycloakClientSecret
        preference.afmEndpoint = userEnv.afmGateway
        preference.keycloakEndpoint = userEnv.keycloakGateway
        // Missing start and end dates are stored as 0 and a missing isDefault as false, because
        // the preference fields are non-null.
        preference.envStartDate = userEnv.startDate ?: 0L
        preference.envEndDate = userEnv.endDate ?: 0L
        preference.isEnvDefault = userEnv.isDefault ?: false
        return Either.Right(userEnv)
    }

    /**
     * Stores the outcome of a successful sign-in. The tokens go to the device account store, the
     * in-memory AppToken and Preference, and the user is marked logged in. Null tokens or ids
     * become empty strings and a null expiry becomes 0. The email is saved as both email and
     * userName, which is what getCacheUsername later returns.
     */
    override fun storeLoginCredential(email: String, accountType: String, authTokenType: String, credential: Credential, credentialIssueSource: String): Either<Failure, Credential> {
        device.storeAccountInfo(email, credential.refreshToken.orEmpty(), credential.accessToken.orEmpty())
        // profileId is the person id that the legacy branch of getRemoteProfile puts in its URL.
        preference.profileId = credential.personId.orEmpty()
        appToken.accessToken = credential.accessToken.orEmpty()
        appToken.refreshToken = credential.refreshToken.orEmpty()
        appToken.expiry = credential.expiresAt ?: 0L
        preference.isLoggedIn = true
        preference.email = email
        preference.userName = email
        preference.credentialIssueSource = credentialIssueSource

        return Either.Right(credential)
    }

    /**
     * Fetches the signed-in user's profile in one of three ways, chosen by Preference flags:
     * legacy sign-in first, then SSO, otherwise the Keycloak userinfo endpoint. Every successful
     * path also saves the profile to Realm through storeProfile, and the Boolean that storeProfile
     * returns is not checked.
     */
    override fun getRemoteProfile(): Either<Failure, Profile> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                if (preference.isLegacySignIn) {
                    val call = authenService.getProfile("${preference.appEndpoint}/api/v1/people/${preference.profileId}")
                    request(call,
                            {
                                // Marks the user logged in again when the profile arrives.
                                preference.isLoggedIn = true
                                val profile = it.person.toProfile()
                                storeProfile(profile)
                                profile
                            },
                            { ProfileFailure.GetProfileFailed },
                            Profile.empty())
                } else if (preference.isSSOSignIn) {
                    // The SSO path makes no HTTP call and decodes the profile from the stored
                    // access token's claims. It still sits behind the connectivity check, so it
                    // returns NetworkConnection when offline.
                    val profile = jwtUtils.extractTokenToProfile(appToken.accessToken)
                    storeProfile(profile)
                    Either.Right(profile)
                } else {
                    // This branch authorizes with preference.accessToken, not with
                    // appToken.accessToken, which storeLoginCredential sets.
                    val call = authenService.getKeycloakProfile("${preference.keycloakEndpoint}/auth/realms/Quabedex/protocol/openid-connect/userinfo", "parent-portal", "YOUR_APP_KEY", "Parent Portal", "Bearer ${preference.accessToken}")
                    request(call,
                            {
                                preference.isLoggedIn = true
                                val profile = it.toProfile()
                                storeProfile(profile)
                                profile
                            },
                            { ProfileFailure.GetProfileFailed },
                            Profile.empty())
                }
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Opens the default Realm on the calling thread, upserts the profile through ProfileDao and
     * closes that instance. It returns Right(true) whatever the insert does.
     */
    override fun storeProfile(profile: Profile): Either<Failure, Boolean> {
        val realm = Realm.getDefaultInstance()
        ProfileDao.insertOrUpdateProfile(realm, profile)
        realm.close()
        return Either.Right(true)
    }

    override fun getLocalProfile(email: String): Either<Failure, Profile> {
        // The profile is looked up by email in the default Realm. A missing record gives
        // GetProfileFailed.
        val profile = ProfileDao.getProfile(Realm.getDefaultInstance(), email)
        profile?.let {
            return Either.Right(it)
        }
        return Either.Left(ProfileFailure.GetProfileFailed)
    }

    /**
     * Registers this device for push notifications using the stored email and FCM token together
     * with the given device UUID. The response body is ignored, and any error response becomes
     * ServerError.
     */
    override fun messagingSubscriptions(deviceUUID: String): Either<Failure, Boolean> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val params = NotificationSubscriptionParams(deviceUUID, preference.email, preference.fcmToken)
                val call = notificationService.subscript("${preference.appEndpoint}/api/v1/subscriptions", params)
                request(call, { true }, { Failure.ServerError() }, true)
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Turns off push notifications for the device described by body through the v2 endpoint.
     * UnSubscriptionFailed is both what the failure mapper returns and the extra argument passed
     * to request.
     */
    override fun messagingUnSubscriptions(body: NotificationSubscriptionParams): Either<Failure, Boolean> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = notificationService.unsubscript("${preference.appEndpoint}/api/v2/subscriptions/device/turnoff", body)
                request(call, { true }, { SubscriptionFailure.UnSubscriptionFailed }, true, SubscriptionFailure.UnSubscriptionFailed)
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Fetches the user's student access requests for the approved, rejected, pending and denied
     * statuses. Each student goes through studentMapper, and the method returns only true.
     */
    override fun getStudentListByUserId(userId: String): Either<Failure, Boolean> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.getStudentListByUserId("${preference.appEndpoint}/api/v1/users/${userId}/studentAccessRequests?status=approved,rejected,pending,denied")
                request(call,
                        {
                            val students = ArrayList<Any?>()
                            // The !! throws a NullPointerException inside the success mapper if
                            // the response has no students list.
                            it.students!!.forEach {
                                students.add(studentMapper.transform(it))
                            }
                            true
                        },
                        { Failure.ServerError() },
                        true)
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Posts client credential params to the same legacy signin endpoint that login uses and
     * converts the reply to a Credential. Every error response becomes GetCredentialFailed.
     */
    override fun getLegacyClientCredential(params: ClientCredentialParams): Either<Failure, Credential> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.getClientCredential("${preference.appEndpoint}/api/v1/signin", params)
                request(call,
                        { it.toCredential() },
                        {
                            if (it.code() == 401) {
                                AuthenFailure.GetCredentialFailed()
                            } else {
                                AuthenFailure.GetCredentialFailed()
                            }
                        },
                        Credential.empty())
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Requests a client-credentials token from a fixed token URL rather than
     * preference.keycloakEndpoint, so it does not depend on storeEnvConfig having run.
     * toCredential is given null here, whereas signInKeycloak passes 200.
     */
    override fun getKeycloakClientCredential(params: GetKeycloakClientCredentialParams): Either<Failure, Credential> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val clientId = params.clientId
                val clientSecret = params.clientSecret
                val call = authenService.getKeycloakClientCredential(
                        "https://accounts.example/auth/realms/Quabedex/protocol/openid-connect/token", clientId, clientSecret, params.grantType)
                request(
                        call,
                        { it.toCredential(null) },
                        {
                            if (it.code() == 401) {
                                AuthenFailure.GetCredentialFailed()
                            } else {
                                AuthenFailure.GetCredentialFailed()
                            }
                        },
                        Credential.empty()
                )
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Saves the public client token, which getVersionChecking sends as its bearer token. A null
     * access token is stored as an empty string.
     */
    override fun storePublicKeycloakCredential(credential: Credential): Either<Failure, Credential> {
        preference.publicKeycloakAuthorizationToken = credential.accessToken.orEmpty()
        return Either.Right(credential)
    }

    /**
     * Asks the legacy backend to send a verification email to the address in the params. Being
     * offline returns SendVerificationEmailFailed rather than NetworkConnection, so callers see
     * the same failure either way.
     */
    override fun sendVerificationEmail(email: VerificationEmailParams): Either<Failure, Unit> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.sendVerificationEmail("${preference.appEndpoint}/api/v1/accounts/sendverificationemail", email)
                request(call,
                        { Unit },
                        {
                            if (it.code() == 401) {
                                AuthenFailure.SendVerificationEmailFailed()
                            } else {
                                AuthenFailure.SendVerificationEmailFailed()
                            }
                        },
                        Unit)

            }
            false -> Either.Left(AuthenFailure.SendVerificationEmailFailed())
        }
    }

    /**
     * Asks the Keycloak extension endpoint to send a verification email, authenticating with the
     * stored private client secret. A 5xx response keeps its status as KeycloakServerError, any
     * other error becomes SendVerificationEmailFailed, and being offline gives
     * SendVerificationEmailFailed too.
     */
    override fun sendKeycloakVerificationEmail(email: String, clientId: String): Either<Failure, Unit> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.sendKeycloakVerificationEmail("${preference.keycloakEndpoint}/auth/realms/Quabedex/karros-auth/send-verify-email",
                        email,
                        preference.privateKeycloakClientSecret,
                        clientId)

                request(call, { Unit }, {
                    when (it.code()) {
                        in 500..599 -> return@request AuthenFailure.KeycloakServerError(it.code())
                        else -> AuthenFailure.SendVerificationEmailFailed()
                    }
                }, Unit)
            }

            false -> Either.Left(AuthenFailure.SendVerificationEmailFailed())
        }
    }

    /**
     * Saves the tokens under params.email in the device account store only; Preference and
     * AppToken are left unchanged. It returns the access token, or an empty string if the token is
     * null.
     */
    override fun storeVerifyCredential(params: ClientCredentialParams, credential: Credential): Either<Failure, String> {
        device.storeAccountInfo(params.email, credential.refreshToken.orEmpty(), credential.accessToken.orEmpty())
        return Either.Right(credential.accessToken.orEmpty())
    }

    /**
     * Records whether the notification subscription finished so that later launches can read it
     * from Preference.
     */
    override fun storeSubscriptionResult(isComplete: Boolean): Either<Failure, Unit> {
        preference.isSubscriptionSuccess = isComplete
        return Either.Right(Unit)
    }

    /**
     * Lists the external identity providers configured for the client id. The response list passes
     * through unchanged, and the default given to request is a one-element list holding a blank
     * IdentityProvider.
     */
    override fun getExternalIdentityProvider(params: IdentityProviderParams): Either<Failure, List<IdentityProvider>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.getExternalProvider("${preference.appEndpoint}/api/v1/public/identity-provider?client_id=${params.clientId}")
                request(call,
                        { it },
                        { AuthenFailure.IdentifyProviderFailure() },
                        listOf(IdentityProvider()))
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Exchanges an identity-provider token for a Keycloak token through the custom token endpoint.
     * The grant type, client id and provider alias go as separate parameters, and params.body is
     * sent as the raw text/plain request body.
     */
    override fun getAuthenticationToken(params: AuthenticationTokenParams): Either<Failure, AuthenticationTokenEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.getAuthenticationToken(
                        "${preference.keycloakEndpoint}/auth/realms/Quabedex/karros-auth/token",
                        params.grantType,
                        params.clientId,
                        params.idpAlias,
                        RequestBody.create(PLAIN_TEXT, params.body))
                request(call, { it }, { AuthenFailure.AuthenticationTokenFailure() }, AuthenticationTokenEntity())
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Performs the OpenID Connect authorization-code exchange at the realm token endpoint. Under
     * OAuth 2.0 the redirectUri must match the one used when the code was issued, or the server
     * rejects the exchange.
     */
    override fun authorizationCode(params: AuthorizationCodeParams): Either<Failure, AuthenticationTokenEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val authorizationCodeUrl = "${preference.keycloakEndpoint}/auth/realms/Quabedex/protocol/openid-connect/token"
                val call = authenService.authorizationCode(
                        authorizationCodeUrl,
                        params.code,
                        params.grantType,
                        params.clientId,
                        params.redirectUri,
                        params.clientSecret)
                request(call, { it }, { AuthenFailure.AuthenticationTokenFailure() }, AuthenticationTokenEntity())
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Ends the Keycloak SSO session by sending the refresh token, client id and client secret to
     * the logout endpoint. Any error response becomes LogOutSSOSessionFailed.
     */
    override fun logOutSSOSession(params: LogOutSSOSessionParams): Either<Failure, Unit> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = authenService.logOutSSOSession(
                        "${preference.keycloakEndpoint}/auth/realms/Quabedex/protocol/openid-connect/logout",
                        params.clientId,
                        params.clientSecret,
                        params.refreshToken)
                request(call, { Unit }, { AuthenFailure.LogOutSSOSessionFailed() }, Unit)
            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Asks the backend at the caller-supplied base url whether the email's account has moved to
     * Keycloak, and returns the migrated flag. The email is inserted into the path as given, and
     * true is the fallback handed to requestThrowDefaultValue.
     */
    override fun checkAccountHasMigratedToKeycloak(url: String, params: MigrationStatusParams): Either<Failure, Boolean> {
        return if (connectivityProvider.isNetworkAvailable()) {
            val call = authenService.checkAccountHasMigratedToKeycloak(
                    "$url/api/v1/accountManagement/${params.email}/migration-status",
                    params.clientId,
                    params.clientSecret,
                    params.scope)
            requestThrowDefaultValue(call, { it.migrated }, true)
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Posts migration log params to the backend, ignoring the response body. Any error response
     * becomes ServerError.
     */
    override fun trackingMigration(params: TrackingMigrationParams): Either<Failure, Unit> {
        return if (connectivityProvider.isNetworkAvailable()) {
            request(
                    authenService.migrationLogs("${preference.appEndpoint}/api/v1/accountManagement/migration-logs", params),
                    { Unit },
                    { Failure.ServerError() },
                    Unit)
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Deletes the account described by params on the app backend and returns the response entity.
     * A 400 maps to DeleteAccountFailed and every other error status to ServerError.
     */
    override fun deleteAccount(params: DeleteAccountParams): Either<Failure, DeleteAccountEntity> {
        return if (connectivityProvider.isNetworkAvailable()) {
            val call = authenService.deleteAccount("${preference.appEndpoint}/api/v1/accountManagement/account", params)
            request(
                    call,
                    { it },
                    { response ->
                        if (response.code() == 400) {
                            AuthenFailure.DeleteAccountFailed()
                        } else {
                            Failure.ServerError()
                        }

                    },
                    DeleteAccountEntity.empty()
            )
        } else {
            Either.Left(Failure.NetworkConnection())

        }
    }

    /**
     * Deactivates the user by id on the app backend. It maps errors the same way as deleteAccount,
     * with 400 giving DeleteAccountFailed and other statuses giving ServerError.
     */
    override fun deleteAccountKeycloak(userId: String): Either<Failure, DeleteAccountEntity> {
        return if (connectivityProvider.isNetworkAvailable()) {
            val call = authenService.deleteAccountKeycloak("${preference.appEndpoint}/api/v1/users/deactivation/$userId")
            request(
                    call,
                    { it },
                    { response ->
                        if (response.code() == 400) {
                            AuthenFailure.DeleteAccountFailed()
                        } else {
                            Failure.ServerError()
                        }
                    },
                    DeleteAccountEntity.empty()
            )
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }
}
