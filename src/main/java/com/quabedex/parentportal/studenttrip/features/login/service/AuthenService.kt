/*
 * Serves the login feature's remote authentication calls as one injectable object that itself
 * implements AuthenAPI. Each override passes its arguments, unchanged and in the same order, to a
 * Retrofit-generated AuthenAPI proxy. So the HTTP verbs, headers and body encoding are all set by
 * that interface's annotations, not here. Several calls come in pairs: a Call-based form that the
 * caller executes or enqueues, and a WithObservable twin that returns an RxJava Observable for
 * reactive chains. All calls share the one proxy, which is created on the first request.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileKeycloakEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.SignInKeycloakEntity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.create

/**
 * With singleton scope the injector gives out one instance per owning component, so the lazy proxy
 * below is built only once there.
 */
@Singleton
class AuthenService @Inject constructor(
    retrofit: Retrofit
) : AuthenAPI {
    /**
     * The proxy is built on the first call rather than at construction, and the reified create()
     * takes AuthenAPI from the property type. The class implements the same interface it forwards
     * to, so every override must target this field and not this, or the call would recurse.
     */
    private val userEnvApi: AuthenAPI by lazy { retrofit.create() }

    override fun envConfig(
        email: String,
        clientId: String,
        scope: String,
        authorizationToken: String
    ) = userEnvApi.envConfig(email, clientId, scope, authorizationToken)

    override fun envConfigWithObservable(
        email: String,
        clientId: String,
        scope: String,
        authorizationToken: String
    ) = userEnvApi.envConfigWithObservable(email, clientId, scope, authorizationToken)

    override fun login(url: String, params: LoginParams) = userEnvApi.login(url, params)

    /**
     * Unlike login, which takes one LoginParams object, this Keycloak sign-in takes the client
     * credentials, grant type, user credentials and scope as separate strings.
     */
    override fun signInKeycloak(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        username: String,
        password: String,
        scope: String
    ) = userEnvApi.signInKeycloak(
        url, clientId, clientSecret, grantType, username, password, scope
    )

    override fun refreshToken(url: String, params: RefreshTokenParams) =
        userEnvApi.refreshToken(url, params)

    override fun refreshTokenWithObservable(
        url: String,
        params: RefreshTokenParams
    ) = userEnvApi.refreshTokenWithObservable(url, params)

    override fun getStudentListByUserId(url: String) = userEnvApi.getStudentListByUserId(url)

    override fun getVersionChecking(
        url: String,
        clientId: String,
        scope: String,
        authorizationToken: String
    ) = userEnvApi.getVersionChecking(url, clientId, scope, authorizationToken)

    override fun getVersionCheckingWithObservable(url: String, scope: String) =
        userEnvApi.getVersionCheckingWithObservable(url, scope)

    override fun getProfile(url: String) = userEnvApi.getProfile(url)

    /**
     * The return type is stated here as Call<ProfileKeycloakEntity>, while most of the other
     * overrides take their type from the interface by inference.
     */
    override fun getKeycloakProfile(
        url: String,
        clientId: String,
        clientSecret: String,
        scope: String,
        authorizationToken: String
    ): Call<ProfileKeycloakEntity> = userEnvApi.getKeycloakProfile(
        url,
        clientId,
        clientSecret,
        scope,
        authorizationToken
    )

    override fun getProfileWithObservable(url: String) = userEnvApi.getProfileWithObservable(url)

    override fun getClientCredential(
        url: String,
        params: ClientCredentialParams
    ) = userEnvApi.getClientCredential(url, params)

    override fun getKeycloakClientCredential(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String
    ): Call<SignInKeycloakEntity> = userEnvApi.getKeycloakClientCredential(
        url,
        clientId,
        clientSecret,
        grantType
    )

    /**
     * This is the Observable twin of getKeycloakClientCredential with the same arguments; use it
     * when the result feeds an RxJava chain.
     */
    override fun getKeycloakClientCredentialWithObservable(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String
    ): Observable<SignInKeycloakEntity> =
        userEnvApi.getKeycloakClientCredentialWithObservable(
            url,
            clientId,
            clientSecret,
            grantType
        )

    override fun sendVerificationEmail(
        url: String,
        email: VerificationEmailParams
    ) = userEnvApi.sendVerificationEmail(url, email)

    /**
     * The arguments run email, clientSecret, clientId, so the secret comes before the id, unlike
     * the other Keycloak calls. Callers must match this order by position, because a swap still
     * compiles.
     */
    override fun sendKeycloakVerificationEmail(
        url: String,
        email: String,
        clientSecret: String,
        clientId: String
    ): Call<Void> = userEnvApi.sendKeycloakVerificationEmail(url, email, clientSecret, clientId)

    override fun getExternalProvider(url: String) = userEnvApi.getExternalProvider(url)

    /**
     * The SAML token arrives as a ready-made OkHttp RequestBody, so the caller chooses its media
     * type and encoding.
     */
    override fun getAuthenticationToken(
        url: String,
        grantType: String,
        clientId: String,
        idpAlias: String,
        samlToken: RequestBody
    ) = userEnvApi.getAuthenticationToken(url, grantType, clientId, idpAlias, samlToken)

    override fun authorizationCode(
        url: String,
        code: String,
        grantType: String,
        clientId: String,
        redirectUri: String,
        clientSecret: String
    ) = userEnvApi.authorizationCode(url, code, grantType, clientId, redirectUri, clientSecret)

    /**
     * This call takes a refresh token together with the client credentials and a grant type chosen
     * by the caller; nothing here fixes the grant type.
     */
    override fun getKeycloakAuthenticationToken(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        refreshToken: String
    ): Call<SignInKeycloakEntity> = userEnvApi.getKeycloakAuthenticationToken(
        url,
        clientId, clientSecret, grantType, refreshToken
    )

    override fun getKeycloakAuthenticationTokenWithObservable(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        refreshToken: String,
    ): Observable<SignInKeycloakEntity> = userEnvApi.getKeycloakAuthenticationTokenWithObservable(
        url,
        clientId, clientSecret, grantType, refreshToken
    )

    override fun getAuthenticationTokenWithObservable(
        url: String,
        grantType: String,
        clientId: String,
        idpAlias: String,
        samlToken: RequestBody
    ) = userEnvApi.getAuthenticationTokenWithObservable(url, grantType, clientId, idpAlias, samlToken)

    /**
     * Ending the SSO session needs the client credentials and the current refresh token.
     */
    override fun logOutSSOSession(
        url: String,
        clientId: String,
        clientSecret: String,
        refreshToken: String
    ) = userEnvApi.logOutSSOSession(url, clientId, clientSecret, refreshToken)

    override fun checkAccountHasMigratedToKeycloak(
        url: String,
        clientId: String,
        clientSecret: String,
        scope: String
    ) = userEnvApi.checkAccountHasMigratedToKeycloak(url, clientId, clientSecret, scope)

    override fun migrationLogs(url: String, params: TrackingMigrationParams) =
        userEnvApi.migrationLogs(url, params)

    override fun deleteAccount(url: String, params: DeleteAccountParams) =
        userEnvApi.deleteAccount(url, params)

    /**
     * Unlike deleteAccount, this call sends no params object, only the URL.
     */
    override fun deleteAccountKeycloak(url: String) = userEnvApi.deleteAccountKeycloak(url)
}
