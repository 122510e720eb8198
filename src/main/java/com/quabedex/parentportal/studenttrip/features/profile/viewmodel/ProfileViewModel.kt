/*
 * Exposes a profile update to the view. updateUserProfile runs the use case and passes failures to
 * handleFailure. The Boolean result goes into updateProfileSuccess for observers.
 */
package com.quabedex.parentportal.studenttrip.features.profile.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileUserUpdateParams
import com.quabedex.parentportal.studenttrip.features.profile.usercase.ProfileUpdateUserUseCase

import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val profileUpdateUserUseCase: ProfileUpdateUserUseCase
) : BaseViewModel() {

    var updateProfileSuccess: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Paired with the dispose call below, so the use case is set up for the whole lifetime of
        // this view model.
        profileUpdateUserUseCase.init()
    }

    override fun dispose() {
        profileUpdateUserUseCase.dispose()
    }

    fun updateUserProfile(profileUserUpdateParams: ProfileUserUpdateParams){
        profileUpdateUserUseCase(profileUserUpdateParams){
            it.either(
                ::handleFailure,
                ::handleUpdateProfileSuccess
            )
        }
    }

    private fun handleUpdateProfileSuccess(success: Boolean) {
        // Setting value rather than posting it means this callback must run on the main thread.
        updateProfileSuccess.value = success
    }
}
