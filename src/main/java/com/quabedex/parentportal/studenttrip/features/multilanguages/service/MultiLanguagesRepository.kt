/*
 * Implements MultiLanguagesDataSource by checking connectivity first and, only when a network is
 * available, building the URL, creating the Retrofit Call and passing it to
 * RequestBuilder.request. Each request gets a body mapper, an error mapper given an object with
 * code(), a default value and a failure. Offline, every method returns
 * Left(Failure.NetworkConnection) and creates no call. String templates write a null param as the
 * text null, so with environment null the query carries environment=null.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.multilanguages.failure.MultilanguagesFailure
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSetting
import javax.inject.Inject

class MultiLanguagesRepository @Inject constructor(
        private val preference: Preference,
        private val multiLanguagesService: MultiLanguagesService,
        private val connectivityProvider: ConnectivityProvider
) : MultiLanguagesDataSource {

    override fun getMultiLanguages(params: MultiLanguagesParams): Either<Failure, List<String>> {
        val binded = connectivityProvider.isNetworkAvailable()
        return when (binded) {
            // The path is appended directly after urlLink, so any separating slash must already
            // end urlLink; a null result list maps to emptyList(), and the error mapper returns
            // GetAllMultilanguagesFailed.
            true -> RequestBuilder.request(multiLanguagesService.getMultiLanguages("${params.urlLink}get-supported-languages?sourceApp=${params.sourceApp}&platform=Android&environment=${params.environment}", "Parent Portal"), { it.result ?: emptyList() }, { MultilanguagesFailure.GetAllMultilanguagesFailed() }, emptyList(), MultilanguagesFailure.GetAllMultilanguagesFailed())
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getAccountSetting(params: MultiLanguagesParams): Either<Failure, AccountSetting> {
        val binded = connectivityProvider.isNetworkAvailable()
        return when (binded) {
            // Builds the URL from preference.appEndpoint, not params.urlLink, with userId and
            // sourceApp in the query; a missing accountSetting becomes AccountSetting.empty(), and
            // the error mapper returns GetAccountLanguageFailed whatever code() gives.
            true -> RequestBuilder.request(multiLanguagesService.accountSetting("${preference.appEndpoint}/api/v1/accountsettings/language?userId=${params.userId}&sourceApp=${params.sourceApp}"), { it.accountSetting ?: AccountSetting.empty() }, { if (it.code() == 403) MultilanguagesFailure.GetAccountLanguageFailed() else MultilanguagesFailure.GetAccountLanguageFailed() }, AccountSetting.empty(), MultilanguagesFailure.GetAccountLanguageFailed())
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun updateLanguageSetting(params: MultiLanguagesParams): Either<Failure, AccountSetting> {
        val binded = connectivityProvider.isNetworkAvailable()
        return when (binded) {
            // Posts the whole params object as the body to a fixed path under
            // preference.appEndpoint; the reply is mapped as in getAccountSetting, but the failure
            // type is UpdateAccountLanguageFailed.
            true -> RequestBuilder.request(multiLanguagesService.updateLanguageSetting("${preference.appEndpoint}/api/v1/accountsettings/language", params), { it.accountSetting ?: AccountSetting.empty() }, { if (it.code() == 403) MultilanguagesFailure.UpdateAccountLanguageFailed() else MultilanguagesFailure.UpdateAccountLanguageFailed() }, AccountSetting.empty(), MultilanguagesFailure.UpdateAccountLanguageFailed())
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun downloadLanguage(params: MultiLanguagesParams): Either<Failure, String> {
        val binded = connectivityProvider.isNetworkAvailable()
        return when (binded) {
            // Like getMultiLanguages, appends the path directly after urlLink, here with
            // environment, language and sourceApp in the query; a null file string becomes
            // String.empty(), and every error maps to DownloadMultilanguagesFailed.
            true -> RequestBuilder.request(multiLanguagesService.downloadLanguage("${params.urlLink}download-language-file?environment=${params.environment}&language=${params.language}&sourceApp=${params.sourceApp}", "Parent Portal"), { it.toMultiLanguageFile() ?: String.empty() }, { if (it.code() == 403) MultilanguagesFailure.DownloadMultilanguagesFailed() else MultilanguagesFailure.DownloadMultilanguagesFailed() }, String.empty(), MultilanguagesFailure.DownloadMultilanguagesFailed())
            false -> Either.Left(Failure.NetworkConnection())
        }
    }
}
