/*
 * Implements Device on top of Android's AccountManager and ConnectivityManager, as one injected
 * singleton built from a Context. Every account method works only on accounts of one fixed account
 * type. storeAccountInfo updates the first such account or creates one, isValidAccount checks
 * whether any exists, and clearAccounts removes all of them.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceImpl @Inject constructor(
    val context: Context
) : Device {
    private val accountManager: AccountManager = AccountManager.get(context)

    /**
     * True when at least one account of the fixed type exists, whatever its name or token.
     */
    override fun isValidAccount(): Boolean {
        val accounts = accountManager.getAccountsByType("com.karrostech.parentportal.android.prod")
        return accounts.isNotEmpty()
    }

    /**
     * If an account of the type exists, only its password is replaced and userName is not used;
     * otherwise a new account named userName is added. In both cases the token is stored under a
     * fixed token type. Any exception is printed and reported to Crashlytics, not thrown.
     */
    override fun storeAccountInfo(userName: String, password: String, authToken: String) {
        try {
            val accounts = accountManager.getAccountsByType("com.karrostech.parentportal.android.prod")
            val account = if (accounts.isNotEmpty()) {
                accounts.first().apply {
                    accountManager.setPassword(this, password)
                }
            } else {
                Account(userName, "com.karrostech.parentportal.android.prod").apply {
                    accountManager.addAccountExplicitly(this, password, null)
                }
            }

            accountManager.setAuthToken(account, "Full access", authToken)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun clearAccounts() {
        val accounts = accountManager.getAccountsByType("com.karrostech.parentportal.android.prod")
        accounts.forEach {
            accountManager.removeAccountExplicitly(it)
        }
    }

    /**
     * False when there is no active network, e.g. in airplane mode; otherwise the active network's
     * connected state.
     */
    override fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    companion object {
        private const val TAG = "DeviceImpl"
    }
}
