/*
 * Fetches account settings for one user. The use case's String parameter is the user id, and the
 * source app is always fixed to "PP" before delegating to the data source, so callers cannot
 * request another source app.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSetting
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource

import javax.inject.Inject

class GetAccountSettingsUseCase @Inject constructor(private val accountSettingsDataSource: AccountSettingsDataSource) :
    JobUseCase<AccountSetting, String>() {

    override suspend fun run(params: String): Either<Failure, AccountSetting> {
        return accountSettingsDataSource.getAccountSettings(params, "PP")
    }
}
