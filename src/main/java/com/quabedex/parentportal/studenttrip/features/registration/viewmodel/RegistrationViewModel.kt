/*
 * Exposes registration and language-file loading to the UI: each request invokes its use case and
 * routes the Either result either to handleFailure or to a success handler that publishes to
 * LiveData. Both use cases are initialized in init and disposed together in dispose.
 */
package com.quabedex.parentportal.studenttrip.features.registration.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetLanguagesUserCase
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.registration.entity.RegistrationEntity
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationParams
import com.quabedex.parentportal.studenttrip.features.registration.usercase.RegistrationUserCase

import javax.inject.Inject

import org.json.JSONObject

class RegistrationViewModel @Inject constructor(
  private val getRegistrationUseCase: RegistrationUserCase,
  private val getLanguagesUseCase: GetLanguagesUserCase,
  private val multiLanguageCache: MultiLanguageCache

) : BaseViewModel() {

  init {
    getRegistrationUseCase.init()
    getLanguagesUseCase.init()
  }

  /**
   * This class only ever sets it to true, and failures go through handleFailure instead.
   */
  var isRegistrationSuccess: MutableLiveData<Boolean> = MutableLiveData()
  var languagesFileStr: MutableLiveData<String?> = MutableLiveData()

  override fun dispose() {
    getRegistrationUseCase.dispose()
    getLanguagesUseCase.dispose()
  }

  fun requestRegistration(params: RegistrationParams) {
    getRegistrationUseCase.invoke(params) {
      it.either(::handleFailure, ::handleRegistrationSuccess)
    }
  }

  internal fun handleRegistrationSuccess(registrationEntity: RegistrationEntity) {
    isRegistrationSuccess.value = true
  }

  fun getLanguagesFile(params: String) {
    getLanguagesUseCase.invoke(params) {
      it.either(::handleFailure, ::handleFileLanguagesSuccess)
    }
  }

  /**
   * A null file is ignored. A non-empty file must parse as a JSON object, or JSONObject throws
   * before the LiveData is updated. Only an object with at least one key goes into the cache,
   * while any non-null file, even an empty one, is posted to languagesFileStr.
   */
  internal fun handleFileLanguagesSuccess(file: String?) {
    file?.let {
      if (it.isNotEmpty()) {
        val jsonLanguage = JSONObject(file)
        if (jsonLanguage.length() > 0) {
          multiLanguageCache.put(jsonLanguage)
        }
      }
      languagesFileStr.value = file
    }

  }
}
