/*
 * Contract for reading, storing and updating account settings; every method returns Either,
 * carrying a Failure on the left instead of throwing, so callers fold or flatMap the result.
 */
package com.quabedex.parentportal.studenttrip.features.settings.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSetting

import kotlin.Unit

interface AccountSettingsDataSource {
    fun getAccountSettings(userId: String, sourceApp: String): Either<Failure, AccountSetting>
    fun storeAccountSetting(accountSetting: AccountSetting): Either<Failure, AccountSetting>
    fun updateAccountSettings(params: AccountSettingsParams): Either<Failure, Unit>
}
