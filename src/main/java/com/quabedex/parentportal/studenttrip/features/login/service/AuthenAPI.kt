/*
 * Declares the Retrofit HTTP calls for version checks, environment configuration, legacy and
 * Keycloak login, token refresh, identity providers, profiles, verification email, account
 * deletion, migration logs and SSO logout. Most calls take their full address through @Url, so the
 * caller builds each target, for example from UserEnv gateway endpoints. The two envConfig calls
 * carry a fixed absolute address with the email as a path segment. Several requests come in two
 * forms: a Call, which runs when executed or enqueued, and an RxJava Observable, which runs on
 * subscription and needs an RxJava call adapter in the Retrofit instance. Keycloak token endpoints
 * send form-encoded fields, while the legacy endpoints send a params object as the body through
 * the configured converter.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.entity.ApiResponse
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingResponse
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationTokenEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.IdentityProvider
import com.quabedex.parentportal.studenttrip.features.login.entity.LoginEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.MigrationStatus
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntityResponse
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileKeycloakEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.SignInKeycloakEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnvEntity
import com.quabedex.parentportal.studenttrip.features.settings.entity.DeleteAccountEntity
import com.quabedex.parentportal.tma.data.entity.student.StudentListResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Retrofit creates the implementation at runtime from these annotations. Adding or changing a
 * parameter without a Retrofit annotation makes that method fail when the service is created or
 * first called.
 */
interface AuthenAPI {

    // Version Checking
    @GET
    fun getVersionChecking(
            @Url appVersionServiceUrl: String,
            @Header("client_id") clientID: String,
            @Header("scope") scope: String,
            @Header("Authorization") authorization: String
    ): Call<VersionCheckingResponse<VersionCheckingEntity>>

    /**
     * Unlike getVersionChecking, this sends only the scope header and no client_id or
     * Authorization header.
     */
    @GET
    fun getVersionCheckingWithObservable(
            @Url appVersionServiceUrl: String,
            @Header("scope") scope: String
    ): Observable<VersionCheckingResponse<VersionCheckingEntity>>

    // Environment Configuration
    @GET("https://envconfig.example/envs/v2/user/{email}")
    fun envConfig(
            @Path("email") email: String,
            @Header(
                    "client_id"
            ) clientID: String,
            @Header(
                    "scope"
            ) scope: String,
            @Header(
                    "Authorization"
            ) authorization: String
    ):
            Call<ApiResponse<UserEnvEntity>>

    /**
     * Same request and headers as envConfig. Retrofit fills the {email} segment from the email
     * argument and encodes it for the path.
     */
    @GET("https://envconfig.example/envs/v2/user/{email}")
    fun envConfigWithObservable(
            @Path("email") email: String,
            @Header(
                    "client_id"
            ) clientID: String,
            @Header(
                    "scope"
            ) scope: String,
            @Header(
                    "Authorization"
            ) authorization: String
    ):
            Observable<ApiResponse<UserEnvEntity>>
    // ---------------------------------------------------------

    // Check the account has been migrated to Keycloak
    @GET
    fun checkAccountHasMigratedToKeycloak(
            @Url parentPortalBaseUrl: String,
            @Header(
                    "client_id"
            ) clientID: String,
            @Header(
                    "client_secret"
            ) clientSecret: String,
            @Header(
                    "scope"
            ) scope: String
    ):
            Call<MigrationStatus>

    /**
     * Declares no headers, so the profile URL is the only input to this request.
     */
    @GET
    fun getProfile(@Url profileUrl: String):
            Call<ProfileEntityResponse<ProfileEntity>>

    @GET
    fun getProfileWithObservable(@Url profileUrl: String):
            Observable<ProfileEntityResponse<ProfileEntity>>

    /**
     * Legacy sign-in: posts LoginParams as the body to the caller's URL. It shares the LoginEntity
     * response type with getClientCredential and refreshToken.
     */
    @POST
    fun login(@Url authenURL: String, @Body body: LoginParams): Call<LoginEntity>

    @POST
    fun getClientCredential(@Url authenURL: String, @Body body: ClientCredentialParams):
            Call<LoginEntity>

    /**
     * Sends RefreshTokenParams as the request body. The Observable twin below sends the same
     * request.
     */
    @POST
    fun refreshToken(@Url authenURL: String, @Body params: RefreshTokenParams):
            Call<LoginEntity>

    @POST
    fun refreshTokenWithObservable(@Url authenURL: String, @Body params:
    RefreshTokenParams):
            Observable<LoginEntity>

    /**
     * The response body is decoded as a JSON-style array into a list of identity providers.
     */
    @GET
    fun getExternalProvider(
            @Url identityProviderURL:
            String
    ): Call<List<IdentityProvider>>

    /**
     * The grant type, client id and identity provider alias travel as HTTP headers, not form
     * fields. The SAML token goes as a raw RequestBody, whose media type is whatever the caller
     * gave it.
     */
    @POST
    fun getAuthenticationToken(
            @Url authenticationTokenURL: String,
            @Header("grant_type") grantType: String,
            @Header("client_id") clientId: String,
            @Header("idp_alias") identityProvider: String,
            @Body samlToken: RequestBody
    ): Call<AuthenticationTokenEntity>

    @FormUrlEncoded
    @POST
    fun authorizationCode(
            @Url authenticationTokenURL: String,
            @Field("code") authCode: String,
            @Field("grant_type") grantType: String,
            @Field("client_id") clientId: String,
            @Field("redirect_uri") callbackURL: String,
            @Field("client_secret") clientSecret: String
    ): Call<AuthenticationTokenEntity>

    /**
     * Same header and body layout as getAuthenticationToken, but the request only starts when the
     * Observable is subscribed.
     */
    @POST
    fun getAuthenticationTokenWithObservable(
            @Url authenticationTokenURL: String,
            @Header("grant_type") grantType: String,
            @Header("client_id") clientId: String,
            @Header("idp_alias") identityProvider: String,
            @Body samlToken: RequestBody
    ): Observable<AuthenticationTokenEntity>

    /**
     * Call<Unit> means only the HTTP outcome matters to the caller; there is no response model.
     */
    @POST
    fun sendVerificationEmail(
            @Url verificationEmailRequestUrl: String,
            @Body verificationEmail:
            VerificationEmailParams
    ):
            Call<Unit>

    @GET
    fun getStudentListByUserId(@Url studentUrl: String) : Call<StudentListResponse>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteAccount(
            @Url deleteAccountURL: String,
            @Body params: DeleteAccountParams
    ):
            Call<DeleteAccountEntity>

    /**
     * Posts TrackingMigrationParams and expects no response model, only success or failure.
     */
    @POST
    fun migrationLogs(
            @Url migrationLogsURL: String,
            @Body trackingMigrationParams: TrackingMigrationParams
    ):
            Call<Unit>

    /**
     * Form-encoded token request that sends the refresh_token field. The grant type comes from the
     * caller, so the same method can serve any grant that uses these four fields.
     */
    @FormUrlEncoded
    @POST
    fun getKeycloakAuthenticationToken(
            @Url authenticationTokenURL: String,
            @Field("client_id") clientId: String,
            @Field(
                    "client_secret"
            ) clientSecret: String,
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String
    ):
            Call<SignInKeycloakEntity>

    @FormUrlEncoded
    @POST
    fun getKeycloakAuthenticationTokenWithObservable(
            @Url authenticationTokenURL: String,
            @Field("client_id") clientId: String,
            @Field(
                    "client_secret"
            ) clientSecret: String,
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String
    ):
            Observable<SignInKeycloakEntity>

    /**
     * The client id, client secret, scope and Authorization value all go as headers on a GET, so
     * the caller must supply the complete Authorization value.
     */
    @GET
    fun getKeycloakProfile(
            @Url verifyCredentialURL: String,
            @Header(
                    "client_id"
            ) clientID: String,
            @Header(
                    "client_secret"
            ) clientSecret: String,
            @Header(
                    "scope"
            ) scope: String,
            @Header(
                    "Authorization"
            ) authorization: String
    ):
            Call<ProfileKeycloakEntity>

    /**
     * Client-credentials style form request with no user fields. It returns the same
     * SignInKeycloakEntity type as the password sign-in.
     */
    @FormUrlEncoded
    @POST
    fun getKeycloakClientCredential(
            @Url envConfigURL: String,
            @Field(
                    "client_id"
            ) clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("grant_type") grantType: String
    ):
            Call<SignInKeycloakEntity>

    @FormUrlEncoded
    @POST
    fun getKeycloakClientCredentialWithObservable(
            @Url envConfigURL: String,
            @Field(
                    "client_id"
            ) clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("grant_type") grantType: String
    ):
            Observable<SignInKeycloakEntity>

    /**
     * Password sign-in form: the email argument is sent in the username field, next to the
     * password and the requested scope.
     */
    @FormUrlEncoded
    @POST
    fun signInKeycloak(
            @Url signInKeycloakURL: String,
            @Field(
                    "client_id"
            ) clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("grant_type") grantType: String,
            @Field("username") email: String,
            @Field("password") password: String,
            @Field("scope") scope: String
    ):
            Call<SignInKeycloakEntity>

    /**
     * Kotlin callers may leave out clientId and get "parent-portal", which is still sent as a form
     * field. Callers that do not use Kotlin default arguments must pass it. Call<Void> means the
     * response body is not read.
     */
    @FormUrlEncoded
    @PUT
    fun sendKeycloakVerificationEmail(
            @Url verificationEmailRequestUrl: String,
            @Field("email") email: String,
            @Field("client_secret") clientSecret: String,
            @Field("client_id") clientId: String = "parent-portal"
    ):
            Call<Void>

    /**
     * Sends a PUT with no body. The user to delete is known only through the URL the caller
     * builds.
     */
    @PUT
    fun deleteAccountKeycloak(@Url deleteAccountURL: String): Call<DeleteAccountEntity>

    /**
     * Form-encoded logout that identifies the session only through the refresh token, together
     * with the client id and secret.
     */
    @FormUrlEncoded
    @POST
    fun logOutSSOSession(
            @Url logOutURL: String,
            @Field("client_id") clientId: String,
            @Field(
                    "client_secret"
            ) clientSecret: String,
            @Field("refresh_token") refreshToken: String
    ):
            Call<Unit>
}
