/*
 * Sends a forgot-password request through the injected use case and splits its result with either,
 * sending failures to the inherited handleFailure and a success flag to the success LiveData; the
 * use case is initialised when the view model is built and released in dispose.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordParams
import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordUserCase
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val forgotPasswordUserCase: ForgotPasswordUserCase
) : BaseViewModel() {

    init {
        forgotPasswordUserCase.init()
    }

    var success: MutableLiveData<Boolean> = MutableLiveData()


    override fun dispose() {
        forgotPasswordUserCase.dispose()
    }

    /**
     * Request forgot password event
     */
    fun forgotPassword(params: ForgotPasswordParams) {
        forgotPasswordUserCase(params = params) {
            it.either(::handleFailure, ::handleForgotPasswordSuccess)
        }
    }

    /**
     * Notify observers that forgot password request success
     */
    private fun handleForgotPasswordSuccess(success: Boolean) {
        // Setting value directly, rather than postValue, means this callback must run on the main
        // thread.
        this.success.value = success
    }

}
