/*
 * Backs a language picker. It loads the available language codes, turns each into a MultiLanguage
 * labelled in the app's current language and flags the code that matches the stored preference. It
 * then saves a chosen language and unit. Results reach observers through LiveData, and failures go
 * to handleFailure.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguage
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesParams
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.GetMultiLanguagesUseCase
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsParams
import com.quabedex.parentportal.studenttrip.features.settings.usecase.UpdateAccountSettingsUseCase
import java.util.Locale
import javax.inject.Inject

class MultiLanguagesViewModel @Inject constructor(
    private val getMultiLanguagesUseCase: GetMultiLanguagesUseCase,
    private val updateAccountSettingsUseCase: UpdateAccountSettingsUseCase,
    private val preference: Preference
) : BaseViewModel() {
    var multiLanguageList: MutableLiveData<List<MultiLanguage>> = MutableLiveData()
    var updateAccountLanguagesSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only inside handleGetMultiLanguagesSuccess, so it stays empty until a list containing
     * the stored language has loaded.
     */
    var languageCurrentSelected: MultiLanguage = MultiLanguage.empty()

    /**
     * Disposes both use cases this view model invokes.
     */
    override fun dispose() {
        getMultiLanguagesUseCase.dispose()
        updateAccountSettingsUseCase.dispose()
    }

    fun getMultiLanguages(params: MultiLanguagesParams) =
        getMultiLanguagesUseCase(params) { it.either(::handleFailure, ::handleGetMultiLanguagesSuccess) }

    private fun handleGetMultiLanguagesSuccess(multiLanguages: List<String>) {
        // show Language local current app.
        val localLanguage = if (preference.currentLanguage.isNotEmpty()) {
            preference.currentLanguage
        } else {
            "en"
        }
        multiLanguageList.value = multiLanguages.map {
            MultiLanguage(
                it,
                Locale(it).getDisplayName(Locale(localLanguage)),
                if (preference.currentLanguage == it) {
                    languageCurrentSelected = MultiLanguage(
                        it,
                        Locale(it).getDisplayName(Locale(localLanguage)),
                        true
                    )
                    true
                } else false
            )
        }
    }

    fun updateSettingLanguage(unit: String, language: String) {
        // The preferences change only in the success branch, so a failed update leaves the stored
        // unit and language as they were.
        updateAccountSettingsUseCase(
            AccountSettingsParams("PP", preference.email, language, unit))
        {
            it.either(::handleFailure) {
                updateAccountLanguagesSuccess.value = true
                preference.currentUnit = unit
                preference.currentLanguage = language
            }
        }
    }
}
