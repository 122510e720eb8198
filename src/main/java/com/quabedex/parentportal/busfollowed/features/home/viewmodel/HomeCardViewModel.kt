/*
 * Builds the followed-vehicle cards for the home screen and publishes them through homeCardList. A
 * NETWORK request first loads the stored profile for the saved email, asks the server for that
 * user's subscribed districts, writes them to the database with the sync use case, and then
 * rereads them from the database. Any other type reads the districts directly. On both paths the
 * district list is turned into cards by the followed-vehicles use case. Each step starts only from
 * the previous step's success callback, and every failure goes to handleFailure.
 */
package com.quabedex.parentportal.busfollowed.features.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.entity.DslQuery
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.entity.DslSelect
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.core.interactor.ExecutorType
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.districts.entity.AccessToRegisterDslAccept
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.home.entity.HomeCard
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetFollowedVehiclesUseCase
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetSubscribedDistrictsParams
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetSubscribedDistrictsType
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetSubscribedDistrictsUseCase
import com.quabedex.parentportal.busfollowed.features.home.usecase.SyncSubscribedDistrictsToDatabaseUseCase
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileType
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCaseParams
import javax.inject.Inject

class HomeCardViewModel @Inject constructor(private val getSubscribedDistrictsUseCase: GetSubscribedDistrictsUseCase,
                                            private val syncSubscribedDistrictsToDatabaseUseCase: SyncSubscribedDistrictsToDatabaseUseCase,
                                            private val getFollowedVehiclesUseCase: GetFollowedVehiclesUseCase,
                                            private val getProfileUseCase: GetProfileUseCase,
                                            private val preference: Preference): BaseViewModel() {
    /**
     * Observers get either the cards from the last step or an empty list when the profile can't be
     * queried by. LiveData allows assignment through value only on the main thread.
     */
    var homeCardList: MutableLiveData<List<HomeCard>> = MutableLiveData()

    /**
     * Entry point. For example, NETWORK runs profile → remote districts → sync → database
     * districts → cards, while DATABASE jumps straight to the database districts.
     */
    fun getFollowedVehicleList(type: GetSubscribedDistrictsType) {
        if (type == GetSubscribedDistrictsType.NETWORK) getProfile()
        else getSubscribedDistricts(type)
    }

    override fun dispose() {}

    private fun getProfile() {
        // The profile itself is always read from the database, even on a NETWORK refresh, using
        // the email kept in preferences. Only the districts are fetched remotely.
        val getProfileParams = GetProfileUseCaseParams(getProfileType = GetProfileType.DATABASE, email = preference.email)
        getProfileUseCase.invoke(getProfileParams, ExecutorType.UI) { it.either(::handleFailure, ::handleGetProfileSuccess) }
    }

    private fun getSubscribedDistricts(type: GetSubscribedDistrictsType) {
        // Local reads send no search query. The remote query is built only in
        // handleGetProfileSuccess.
        val getSubscribedDistrictsParams = GetSubscribedDistrictsParams(type = type, searchQuery = null)
        getSubscribedDistrictsUseCase.invoke(getSubscribedDistrictsParams) { it.either(::handleFailure, ::handleGetSubscribedLocalDistrictListSuccess) }
    }

    private fun handleGetProfileSuccess(profile: Profile) {
        // With an invalid profile or a blank email there is nothing to filter the server query by.
        // In that case an empty list is published so observers clear their cards.
        if (profile.isValid()) {
            if (profile.email.isNotEmpty()) {
                // Requests only the tenants field for districts whose userid matches this
                // profile's email, starting at page zero with the default page size.
                val dslSelect = DslSelect(includes = listOf("tenants"), excludes = DslSelect.toExcludeEmpty())
                val dslAccept = AccessToRegisterDslAccept(userid = listOf(profile.email))
                val dslQuery = DslQuery(accept = dslAccept)
                val dslQueryRequest = DslQueryRequest(select = dslSelect, query = dslQuery, page = Int.zero(), size = DslQueryRequest.toDefaultSize())
                val getSubscribedDistrictsParams = GetSubscribedDistrictsParams(type = GetSubscribedDistrictsType.NETWORK, searchQuery = dslQueryRequest)
                getSubscribedDistrictsUseCase.invoke(getSubscribedDistrictsParams) { it.either(::handleFailure, ::handleGetSubscribedRemoteDistrictListSuccess) }
            } else homeCardList.value = ArrayList()
        } else homeCardList.value = ArrayList()
    }

    /**
     * After a successful sync the database holds the fresh districts, so the cards are built from
     * it and not from the remote list. A false result publishes nothing and leaves homeCardList
     * unchanged.
     */
    private fun handleSyncSubscribedDistrictsToDatabaseSuccess(isSuccess: Boolean) {
        if (isSuccess) getSubscribedDistricts(GetSubscribedDistrictsType.DATABASE)
    }

    private fun handleGetSubscribedLocalDistrictListSuccess(districtList: List<District>) {
        getFollowedVehiclesUseCase.invoke(params = districtList, executorType = ExecutorType.UI) { it.either(::handleFailure, ::handleGetFollowedVehicleListSuccess) }
    }

    /**
     * Remote results are never shown directly. They are stored first, and the sync callback
     * continues the chain.
     */
    private fun handleGetSubscribedRemoteDistrictListSuccess(districtList: List<District>) {
        syncSubscribedDistrictsToDatabaseUseCase.invoke(params = districtList, executorType = ExecutorType.UI) { it.either(::handleFailure, ::handleSyncSubscribedDistrictsToDatabaseSuccess) }
    }

    /**
     * This is the final step of both paths and replaces any previously published list.
     */
    private fun handleGetFollowedVehicleListSuccess(list: List<HomeCard>) { homeCardList.value = list }
}
