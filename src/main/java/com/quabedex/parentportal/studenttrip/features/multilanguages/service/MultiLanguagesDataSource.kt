/*
 * Contract MultiLanguagesRepository implements: each call takes MultiLanguagesParams and returns
 * Either, with a Failure on the left and the value on the right.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSetting

interface MultiLanguagesDataSource {

    fun getMultiLanguages(params: MultiLanguagesParams): Either<Failure, List<String>>

    /**
     * Right holds the string from MultiLanguagesEntity.toMultiLanguageFile.
     */
    fun downloadLanguage(params: MultiLanguagesParams): Either<Failure, String>

    /**
     * Still abstract, so every implementation must provide both deprecated account-setting calls.
     */
    @Deprecated("Unused anymore")
    fun getAccountSetting(params: MultiLanguagesParams): Either<Failure, AccountSetting>

    @Deprecated("Unused anymore")
    fun updateLanguageSetting(params: MultiLanguagesParams): Either<Failure, AccountSetting>

}
