/*
 * Sends updated account settings by delegating to the data source and returning its Either
 * unchanged. In the repository implementation, the connectivity check, URL building and failure
 * mapping all happen there, so this use case adds no logic of its own.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsParams

import javax.inject.Inject

import kotlin.Unit

class UpdateAccountSettingsUseCase @Inject constructor(
    private val accountSettingsDataSource: AccountSettingsDataSource
) : JobUseCase<Unit, AccountSettingsParams>() {

    override suspend fun run(params: AccountSettingsParams): Either<Failure, Unit> =
        accountSettingsDataSource.updateAccountSettings(params)
}
