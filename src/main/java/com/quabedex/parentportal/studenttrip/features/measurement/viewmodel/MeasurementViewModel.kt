/*
 * Saves the user's unit choice as an account setting and reports the outcome through
 * updateAccountSettingsSuccess. The use case is started in init and released in dispose. The
 * locally stored unit changes only once the update succeeds, so a failure leaves the old unit in
 * preference.
 */
package com.quabedex.parentportal.studenttrip.features.measurement.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsParams
import com.quabedex.parentportal.studenttrip.features.settings.usecase.UpdateAccountSettingsUseCase
import javax.inject.Inject

class MeasurementViewModel @Inject constructor(
    private val updateAccountSettingsUseCase: UpdateAccountSettingsUseCase,
    private val preference: Preference
) : BaseViewModel() {
    var updateAccountSettingsSuccess = MutableLiveData<Boolean>()

    init {
        updateAccountSettingsUseCase.init()
    }

    override fun dispose() {
        updateAccountSettingsUseCase.dispose()
    }

    fun updateAccountSetting(unit: String, language: String) {
        // The argument order differs from this method's: the fixed "PP" code, the stored email,
        // then language before unit.
        val params = AccountSettingsParams("PP", preference.email, language, unit)
        updateAccountSettingsUseCase.invoke(params) {
            it.either(
                fnL = {
                    updateAccountSettingsSuccess.value = false
                },
                fnR = {
                    updateAccountSettingsSuccess.value = true
                    preference.currentUnit = unit
                }
            )
        }
    }
}
