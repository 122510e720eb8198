/*
 * Implements the settings data source over the network service and local preferences. Remote reads
 * and updates check connectivity first and fail at once when offline; otherwise they build the URL
 * from preference.appEndpoint and hand the Retrofit call to RequestBuilder.request.
 * storeAccountSetting touches only preferences.
 */
package com.quabedex.parentportal.studenttrip.features.settings.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSetting
import com.quabedex.parentportal.studenttrip.features.settings.failure.AccountSettingsFailure

import javax.inject.Inject

import kotlin.Unit

class AccountSettingsRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val preference: Preference,
    private val accountSettingsService: AccountSettingsService
) : AccountSettingsDataSource {

    /**
     * Example: userId "42" and sourceApp "PP" give
     * "<appEndpoint>/api/v1/accountsettings/42?sourceApp=PP". A response whose accountSetting is
     * null maps to AccountSetting.empty(), and AccountSetting.default(userId) is the default
     * handed to the builder.
     */
    override fun getAccountSettings(userId: String, sourceApp: String): Either<Failure, AccountSetting> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                RequestBuilder.request(
                    accountSettingsService.getAccountSettings(
                        "${preference.appEndpoint}/api/v1/accountsettings/$userId?sourceApp=$sourceApp"
                    ),
                    { accountSettingEntity -> accountSettingEntity.accountSetting ?: AccountSetting.empty() },
                    { Failure.NetworkConnection() },
                    AccountSetting.default(userId),
                    Failure.NetworkConnection()
                )
            }
            // When offline, this returns a NetworkConnection failure without creating a request.
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Copies language and unit into preferences, using "en" and "IMPERIAL" when a value is null or
     * empty, then returns the same setting unchanged as Right.
     */
    override fun storeAccountSetting(accountSetting: AccountSetting): Either<Failure, AccountSetting> {
        // Save app language to preference.
        if (accountSetting.language?.isNotEmpty() == true)
            preference.currentLanguage = accountSetting.language!!
        else
            preference.currentLanguage = "en"

        // Save app unit to preference.
        if (accountSetting.unit?.isNotEmpty() == true)
            preference.currentUnit = accountSetting.unit!!
        else
            preference.currentUnit = "IMPERIAL"

        return Either.Right(accountSetting)
    }

    /**
     * Posts params as the body to a URL keyed by params.userId. Success carries no data, hence the
     * empty mapper and the Unit default.
     */
    override fun updateAccountSettings(params: AccountSettingsParams): Either<Failure, Unit> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(
                accountSettingsService.updateAccountSettings(
                    "${preference.appEndpoint}/api/v1/accountsettings/${params.userId}",
                    params
                ),
                { },
                { AccountSettingsFailure.UpdateLanguageFailure() },
                Unit,
                AccountSettingsFailure.UpdateLanguageFailure()
            )
            // When offline, this fails with the same UpdateLanguageFailure used for request
            // failures, so callers cannot tell the two cases apart by type.
            false -> Either.Left(AccountSettingsFailure.UpdateLanguageFailure())
        }
    }

}
