/*
 * Singleton API implementation that forwards each call to a Retrofit-generated proxy, which is
 * built on the first request.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class BusNotificationSettingsService @Inject constructor(retrofit: Retrofit) :
    BusNotificationSettingsAPI {
  private val vehiclesAPI: BusNotificationSettingsAPI by lazy {
    retrofit.create(BusNotificationSettingsAPI::class.java)
  }

  override fun enableNotificationVehicle(
      url: String,
      params: EnableNotificationParams
  ): Call<Unit> {
    // Returns a Call that has not been executed, and the caller decides how to run it.
    return vehiclesAPI.enableNotificationVehicle(url, params)
  }
}
