/*
 * Loads a student's scan history and publishes it to the screen through LiveData. The use case is
 * initialised when the view model is built and released in dispose, so loads belong between those
 * two calls. A load first runs the caller's progress callback, then the use case. A successful
 * result is filtered through Configs, using the stored application context and the language cache,
 * before it reaches scanHistoryList. Failures go to handleFailure.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.studenttrip.features.scanhistory.usecase.GetScanHistoryUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.ScanHistoryParams

import javax.inject.Inject

class ScanHistoryViewModel @Inject constructor(applicationContext: Context,
                                               private val getScanHistoryUseCase: GetScanHistoryUseCase,
                                               private val multiLanguageCache: MultiLanguageCache) : BaseViewModel() {

    private val applicationContext: Context

    init {
        getScanHistoryUseCase.init()
        this.applicationContext = applicationContext
    }

    public override fun dispose() {
        getScanHistoryUseCase.dispose()
    }

    var scanHistoryList: MutableLiveData<List<ScanHistory>> = MutableLiveData()

    fun getScanHistoryList(showProgress: () -> Unit, params: ScanHistoryParams) {
        showProgress.invoke()
        getScanHistoryUseCase(params) { it.either(::handleFailure, ::handleGetProfileSuccess) }
    }

    private fun handleGetProfileSuccess(scanHistories: List<ScanHistory>) {
        // Observers receive only the filtered list, never the raw list from the use case.
        scanHistoryList.value = Configs.filterScanHistories(applicationContext, scanHistories, multiLanguageCache)
    }
}
