/*
 * Singleton adapter that implements the settings API by forwarding each call to a
 * Retrofit-generated proxy, created lazily on first use and then reused by every caller.
 */
package com.quabedex.parentportal.studenttrip.features.settings.service

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
class AccountSettingsService @Inject constructor(retrofit: Retrofit) : AccountSettingsAPI {

    private val accountSettingsAPI by lazy { retrofit.create(AccountSettingsAPI::class.java) }

    override fun getAccountSettings(url: String) = accountSettingsAPI.getAccountSettings(url)

    override fun updateAccountSettings(url: String, params: AccountSettingsParams) =
        accountSettingsAPI.updateAccountSettings(url, params)
}
