/*
 * Holds the geofence being edited as LiveData, lets the screen change its address, name, radius,
 * location and time range, and saves it through InsertOrUpdateGeofenceUseCase. initGeofence should
 * run first to load the geofence passed in the intent. The setters mutate that same object, and
 * most of them reassign it so observers refresh. saveGeofence hands the object to the use case and
 * publishes the outcome through saveResult, or sends errors to handleFailure.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.geofences.usecase.InsertOrUpdateGeofenceParams
import com.quabedex.parentportal.busfollowed.features.geofences.usecase.InsertOrUpdateGeofenceUseCase
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceActivity
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class GeofenceViewModel @Inject constructor(private val insertOrUpdateGeofenceUseCase: InsertOrUpdateGeofenceUseCase) :
  BaseViewModel() {
  override fun dispose() {
  }

  var geofence: MutableLiveData<Geofence> = MutableLiveData()
  var saveResult: MutableLiveData<Boolean> = MutableLiveData()

  init {
    geofence.value = Geofence.empty()
  }

  fun initGeofence(intent: Intent?) {
    // A null intent or a missing extra both fall back to Geofence.empty().
    val currentGeofence = intent?.getParcelableExtra<Geofence>(GeofenceActivity.KEY_EDITING_GEOFENCE) ?: Geofence.empty()
    geofence.value = currentGeofence
  }

  fun setGeofenceAddress(address: String) {
    geofence.value?.apply {
      this.address = address
      geofence.value = this
    }
  }

  fun setGeofenceName(name: String) {
    geofence.value?.apply {
      // Unlike the other setters, the value is not reassigned, so observers are not notified of a
      // name change.
      this.name = name
    }
  }

  fun setGeofenceRadius(radius: Double) {
    geofence.value?.apply {
      // A zero radius becomes 0.1: 0.0 is stored as 0.1, while 250.0 is stored unchanged.
      if (radius == 0.0) {
        this.radius = 0.1
      } else {
        this.radius = radius
      }
      geofence.value = this
    }
  }

  fun setGeofenceLocation(latitude: Double, longitude: Double) {
    geofence.value?.apply {
      this.latitude = latitude
      this.longitude = longitude
      geofence.value = this
    }
  }

  fun setGeofenceTimeRange(fromTimeHour: Int, fromTimeMinute: Int, toTimeHour: Int, toTimeMinute: Int) {
    geofence.value?.apply {
      this.fromTimeHour = fromTimeHour
      this.fromTimeMinute = fromTimeMinute
      this.toTimeHour = toTimeHour
      this.toTimeMinute = toTimeMinute
      geofence.value = this
    }
  }


  fun isUpdateGeofence(): Boolean {
    if (geofence.value != null)
      // An id of 0 marks a new geofence; with no geofence loaded at all, the method reports true.
      return geofence.value!!.id != 0
    return true
  }

  fun getGeofenceLocation(): LatLng? {
    geofence.value?.apply {
      return LatLng(this.latitude, this.longitude)
    }
    return null
  }

  fun getGeofenceRadius(): Double? {
    geofence.value?.apply {
      return this.radius
    }
    return null
  }

  internal fun handleSaveGeofenceSuccess(isSuccess: Boolean) {
    saveResult.value = isSuccess
  }

  fun saveGeofence(vehicleId: String) {
    // Returns silently when nothing is loaded or the vehicle id is empty.
    if (geofence.value == null || vehicleId.isEmpty()) return
    geofence.value?.apply {
      this.isStateIn = false
      insertOrUpdateGeofenceUseCase(InsertOrUpdateGeofenceParams(vehicleId, this)) {
        it.either(::handleFailure, ::handleSaveGeofenceSuccess)
      }
    }
  }
}
