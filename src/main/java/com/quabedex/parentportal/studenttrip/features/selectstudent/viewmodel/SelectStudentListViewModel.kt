/*
 * Loads the signed-in user's profile from the database, keyed by the stored email. When that
 * profile is valid, it goes on to load the approved student list and publishes it through the
 * students LiveData. Control runs getStudents, then handleGetProfileSuccessToGetStudents, then
 * handleGetStudentListSuccess. A failure at either step goes to handleFailure. dispose releases
 * both use cases.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.interactor.ExecutorType
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileType
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCaseParams
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.models.Student

import javax.inject.Inject

class SelectStudentListViewModel @Inject constructor(
        private val applicationContext: Context,
        private val newGetStudentApprovedListUseCase: NewGetStudentApprovedListUseCase,
        private val getProfileUseCase: GetProfileUseCase,
        private val fileManager: FileManager,
        private val preference: Preference
) : BaseViewModel() {

    var students: MutableLiveData<List<Student>> = MutableLiveData()
    /**
     * Set only when a valid profile arrives; otherwise it keeps its previous value, possibly null.
     */
    var profile: Profile? = null

    override fun dispose() {
        newGetStudentApprovedListUseCase.dispose()
        getProfileUseCase.dispose()
    }

    fun getStudents() {
        val params = GetProfileUseCaseParams(GetProfileType.DATABASE, preference.email)
        // either routes a failure to handleFailure and a success to the next step of the chain.
        getProfileUseCase.invoke(params, ExecutorType.UI) { it.either(::handleFailure, ::handleGetProfileSuccessToGetStudents) }
    }

    private fun handleGetProfileSuccessToGetStudents(profile: Profile) {
        // An invalid profile ends the chain silently: students is not updated and handleFailure is
        // not called.
        if (profile.isValid) {
            this.profile = profile
            newGetStudentApprovedListUseCase.invoke(Unit) {
                it.either(::handleFailure, ::handleGetStudentListSuccess)
            }
        }
    }

    private fun handleGetStudentListSuccess(students: List<Student>) {
        if (students.isNotEmpty())
            // Both branches post a new list, so observers are notified even when the result is
            // empty.
            this.students.value = students.toMutableList()
        else this.students.value = mutableListOf()
    }
}
