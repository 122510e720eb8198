/*
 * Requests a version check through the injected use case and publishes a successful result to
 * observers through statusVersionChecking, while failures go to the inherited handleFailure. The
 * use case is initialised when the view model is built and released in dispose.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams
import javax.inject.Inject

class CheckingViewModel @Inject constructor(private val getVersionCheckingUseCase: VersionCheckingUseCase) : BaseViewModel() {
    var statusVersionChecking: MutableLiveData<VersionCheckingEntity>

    init {
        getVersionCheckingUseCase.init()
        statusVersionChecking = MutableLiveData()
    }

    override fun dispose() {
        getVersionCheckingUseCase.dispose()
    }

    fun getVersionChecking(params: VersionCheckingParams) {
        getVersionCheckingUseCase(params) {
            // The first handler receives the failure side of the result and the second receives
            // the checked version entity.
            it.either(::handleFailure, ::handleGetVersionCheckingSuccess)
        }
    }
    private fun handleGetVersionCheckingSuccess(
        versionChecking: VersionCheckingEntity
    ) {
        // Assigning value calls setValue, which Android allows only on the main thread.
        statusVersionChecking.value = versionChecking
    }


}
