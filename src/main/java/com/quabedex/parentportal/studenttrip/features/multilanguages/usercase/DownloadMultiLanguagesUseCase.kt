/*
 * Reads the user's account settings, stores them, copies the stored account's language into the
 * params and then downloads that language. Each flatMap runs only if the step before it succeeded,
 * so the first Failure ends the chain and is returned unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesParams
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSetting
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource
import javax.inject.Inject

class DownloadMultiLanguagesUseCase @Inject constructor (
    private val accountSettingsDataSource: AccountSettingsDataSource,
    private val multiLanguagesDataSource: MultiLanguagesDataSource
) : JobUseCase<String, MultiLanguagesParams>() {
    override suspend fun run(params: MultiLanguagesParams): Either<Failure, String> =
        accountSettingsDataSource.getAccountSettings(params.userId ?: "", params.sourceApp ?: "")
            .flatMap { accountSetting -> accountSettingsDataSource.storeAccountSetting(accountSetting) }
            .flatMap { languageAccount: AccountSetting ->
                params.apply {
                    if (!languageAccount.language.isNullOrEmpty()) {
                        language = languageAccount.language!!
                    }
                }
                multiLanguagesDataSource.downloadLanguage(params)
            }

}
