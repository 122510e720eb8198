/*
 * Fetches the list of external identity providers and publishes it through LiveData so observers
 * can react. The constructor initialises the use case. getExternalIdentify then starts a
 * client-credentials request using the client secret stored in Preference. Its result goes either
 * to the shared failure handler or to identityProviderSuccess, and dispose releases the use case.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.externalprovider.usecase.GetExternalProviderUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.IdentityProvider
import com.quabedex.parentportal.studenttrip.features.login.service.GetExternalIdentifyProviderUseCaseParams
import javax.inject.Inject

class ExternalProviderViewModel @Inject constructor(private val getExternalProviderUseCase: GetExternalProviderUseCase,
                                                    private val preference: Preference): BaseViewModel() {

    init {
        getExternalProviderUseCase.init()
    }

    /**
     * Receives each successful provider list. Assigning value, as the success handler does, is
     * only allowed on the main thread.
     */
    var identityProviderSuccess: MutableLiveData<List<IdentityProvider>> = MutableLiveData()

    override fun dispose() {
        getExternalProviderUseCase.dispose()
    }

    fun getExternalIdentify() {
        getExternalProviderUseCase.invoke(
            GetExternalIdentifyProviderUseCaseParams("parent-portal", preference.privateKeycloakClientSecret, "client_credentials")
        ) {
            // Left results go to the base class failure handler, and Right results go to the
            // success handler below.
            it.either(::handleFailure, ::handleGetExternalIdentifyProviderSuccess)
        }
    }

    internal fun handleGetExternalIdentifyProviderSuccess(identityProviders: List<IdentityProvider>) {
        identityProviderSuccess.value = identityProviders
    }
}
