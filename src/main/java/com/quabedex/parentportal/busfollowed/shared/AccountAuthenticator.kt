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
import javax.inject.Inject

/**
 * The app's account type in the system's accounts: adding an account or asking for a token with
 * none stored opens the sign-in screen.
 */
class AccountAuthenticator @Inject constructor(
    private val context: Context,
    authService: AuthenService,
    private val appToken: AppToken,
    preference: Preference
) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle = Bundle().apply {
        putParcelable(AccountManager.KEY_INTENT, loginIntent(response, null, accountType, authTokenType, true))
    }

    /**
     * The stored token, else the signed-in token; with neither, the sign-in screen.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle?
    ): Bundle {
        val authToken = AccountManager.get(context).peekAuthToken(account, authTokenType)
            .takeUnless { it.isNullOrEmpty() }
            ?: appToken.accessToken.takeIf { appToken.isValid }
        return Bundle().apply {
            if (authToken != null) {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putString(AccountManager.KEY_AUTHTOKEN, authToken)
            } else {
                putParcelable(
                    AccountManager.KEY_INTENT,
                    loginIntent(response, account.name, account.type, authTokenType, false)
                )
            }
        }
    }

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

    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }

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
