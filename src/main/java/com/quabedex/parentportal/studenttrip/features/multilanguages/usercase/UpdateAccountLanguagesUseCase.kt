/*
 * Saves the language in params to the account through the data source and returns the updated
 * AccountSetting. A Failure from the data source comes back unchanged. Invoking and disposing the
 * use case go through the JobUseCase base class.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesParams
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSetting
import javax.inject.Inject

class UpdateAccountLanguagesUseCase @Inject constructor (
    private val multiLanguagesDataSource: MultiLanguagesDataSource
) : JobUseCase<AccountSetting, MultiLanguagesParams>() {
    override suspend fun run(params: MultiLanguagesParams): Either<Failure, AccountSetting> =
        multiLanguagesDataSource.updateLanguageSetting(params)

}
