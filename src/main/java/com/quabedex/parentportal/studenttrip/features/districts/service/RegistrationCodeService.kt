/*
 * Singleton implementation of RegistrationCodeApi that forwards every call to a Retrofit proxy
 * built from the injected Retrofit instance. The proxy is created lazily on the first call and
 * reused afterwards. Each method returns a Call without executing it; DistrictsRepository passes
 * the Calls it uses to RequestBuilder.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.studenttrip.features.districts.entity.RegistrationCodeEntity
import com.quabedex.parentportal.studenttrip.features.districts.entity.SubscribeCodeEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class RegistrationCodeService @Inject constructor(
    retrofit: Retrofit
) : RegistrationCodeApi {
    /**
     * The lazy delegate is synchronized by default, so concurrent first calls still create a
     * single proxy.
     */
    private val districtAPI: RegistrationCodeApi by lazy {
        retrofit.create(RegistrationCodeApi::class.java)
    }
    override fun subscribeCode(
        url: String,
        users: SubscribeCodeParam
    ): Call<SubscribeCodeEntity> = districtAPI.subscribeCode(url, users)

    override fun unSubscribeCode(
        url: String,
        param: UnSubscribeCodeParam
    ): Call<Unit>  = districtAPI.unSubscribeCode(url, param)

    override fun searchRegistrationCodeDetails(
        url: String,
        searchQuery: DslQueryRequest
    ): Call<RegistrationCodeEntity>  = districtAPI.searchRegistrationCodeDetails(url, searchQuery)

    override fun getAccessToRegistration(
        url: String,
        param: DslQueryRequest
    ): Call<DistrictListEntity> = districtAPI.getAccessToRegistration(url, param)

}
