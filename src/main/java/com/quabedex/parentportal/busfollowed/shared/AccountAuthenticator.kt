/*
 * Plugs the app into Android's AccountManager. The system calls addAccount and getAuthToken, and
 * each either answers directly or returns an Intent for LoginActivity that carries the
 * AccountAuthenticatorResponse, so the sign-in screen can report back to the waiting request.
 * getAuthToken first reuses the token AccountManager has cached, then falls back to refreshToken.
 * refreshToken calls one of three endpoints chosen from Preference and writes the new token and
 * its expiry into the shared AppToken. Whether a cached token is reused depends on AppToken's
 * expiry, so the two methods have to keep AppToken in step with what AccountManager stores.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService
import com.quabedex.parentportal.studenttrip.features.login.service.RefreshTokenParams
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's account type in the system's accounts: adding an account, or asking for a token when
 * none is stored and none can be renewed, opens the sign-in screen.
 */
class AccountAuthenticator @Inject constructor(
    private val context: Context,
    private val authService: AuthenService,
    private val appToken: AppToken,
    private val preference: Preference
) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle = Bundle().apply {
        // Nothing is stored here. The result holds only the intent, so AccountManager opens the
        // sign-in screen, which the last argument tells that a new account is being added and has
        // no name yet.
        putParcelable(AccountManager.KEY_INTENT, loginIntent(response, null, accountType, authTokenType, true))
    }

    /**
     * The stored token while it has not expired, else one renewed with the refresh token the
     * account keeps as its password; failing both, the sign-in screen.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle?
    ): Bundle {
        val accountManager = AccountManager.get(context)
        // A cached token counts only when it is non-empty and AppToken.isExpired is false. That
        // check is given neither the account nor the token type. Otherwise the account's password
        // is handed to refreshToken as the refresh token.
        val authToken = accountManager.peekAuthToken(account, authTokenType)
            .takeUnless { it.isNullOrEmpty() || appToken.isExpired }
            ?: refreshToken(accountManager.getPassword(account))?.also {
                // Caching the renewed token lets the next call for the same type get it from
                // peekAuthToken without a request, for as long as AppToken reports it unexpired.
                accountManager.setAuthToken(account, authTokenType, it)
            }
        return Bundle().apply {
            if (authToken != null) {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putString(AccountManager.KEY_AUTHTOKEN, authToken)
            } else {
                // With no token, the existing account name and isAddingNewAccount false go to the
                // sign-in screen, so it signs in this account again instead of adding one.
                putParcelable(
                    AccountManager.KEY_INTENT,
                    loginIntent(response, account.name, account.type, authTokenType, false)
                )
            }
        }
    }

    /**
     * Asks the token endpoint of the way the user signed in, as the splash screen does. Runs on the
     * caller's thread; null when the server refuses or cannot be reached.
     */
    private fun refreshToken(refreshToken: String?): String? {
        // With no refresh token there is nothing to renew, so no request is made and getAuthToken
        // falls back to the sign-in intent.
        if (refreshToken.isNullOrEmpty()) return null
        val credential = try {
            // The branches are checked in order, so the legacy flag wins if both flags are set.
            // The last branch sends the refresh token as a text/plain request body.
            when {
                // execute() is synchronous, so getAuthToken waits for the server. Retrofit gives a
                // null body for an unsuccessful reply, which leaves the credential null.
                preference.isLegacySignIn -> authService.refreshToken(
                    "${preference.appEndpoint}/api/v1/signin",
                    RefreshTokenParams("YOUR_REFERENCE_ID", "YOUR_SECRET_KEY", refreshToken)
                ).execute().body()?.toCredential()
                preference.isKeycloakSignIn -> authService.getKeycloakAuthenticationToken(
                    "${preference.keycloakEndpoint}/auth/realms/Quabedex/protocol/openid-connect/token",
                    "parent-portal", preference.privateKeycloakClientSecret, "refresh_token", refreshToken
                ).execute().body()?.toCredential(200)
                else -> authService.getAuthenticationToken(
                    "${preference.keycloakEndpoint}/auth/realms/Quabedex/karros-auth/token",
                    "refresh_token", "parent-portal", "saml",
                    refreshToken.toRequestBody("text/plain".toMediaTypeOrNull())
                ).execute().body()?.toCredential()
            }
        } catch (e: IOException) {
            // Only I/O failures are caught here, and they end the same way as a refused request: a
            // null result and, upstream, the sign-in intent.
            null
        }
        // An empty access token counts as none. On success the token and its expiry go into
        // AppToken, which getAuthToken consults next time. A missing expiresAt is stored as 0.
        return credential?.accessToken?.takeIf { it.isNotEmpty() }?.also {
            appToken.accessToken = it
            appToken.expiry = credential.expiresAt ?: 0
        }
    }

    /**
     * Every token type gets the same label.
     */
    override fun getAuthTokenLabel(authTokenType: String): String = LoginActivity.AUTHTOKEN_TYPE_FULL_ACCESS

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle?): Bundle? =
        null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    /**
     * Reports that the account has none of the requested features, whatever they are.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }

    /**
     * The response extra lets LoginActivity deliver its result to the AccountManager request that
     * opened it.
     */
    private fun loginIntent(
        response: AccountAuthenticatorResponse,
        accountName: String?,
        accountType: String,
        authTokenType: String?,
        isAddingNewAccount: Boolean
    ) = Intent(context, LoginActivity::class.java).apply {
        putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        putExtra(LoginActivity.ARG_ACCOUNT_NAME, accountName)
        putExtra(LoginActivity.ARG_ACCOUNT_TYPE, accountType)
        putExtra(LoginActivity.ARG_AUTH_TYPE, authTokenType)
        putExtra(LoginActivity.ARG_IS_ADDING_NEW_ACCOUNT, isAddingNewAccount)
    }
}
