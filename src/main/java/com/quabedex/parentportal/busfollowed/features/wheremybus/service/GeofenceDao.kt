/*
 * Stores and removes per-vehicle geofences in Realm, and scopes every query to the email of the
 * first stored Profile. Each method looks up that profile first; when there is none, writes and
 * deletes do nothing, the count is 0 and the list is empty. Each write runs in its own
 * executeTransaction call, and any exception from it is logged and swallowed, so callers get no
 * failure signal. New geofences get their id, vehicleId and username assigned here, and a user can
 * hold at most three per vehicle.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.service

import android.util.Log

import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile

import io.realm.Realm
import io.realm.kotlin.where

import java.util.ArrayList

class GeofenceDao {
    companion object {
        private const val TAG = "GeofenceDao"

        /**
         * A non-zero id is treated as an existing geofence and written as is, without the
         * per-vehicle limit and without setting the owner fields.
         */
        fun insertOrUpdateGeofenceToVehicle(realm: Realm, vehicleId: String, geofence: Geofence) {
            realm.where<Profile>()
                .findFirst()?.let { profile ->
                    if (geofence.id != 0) {
                        try {
                            realm.executeTransaction {
                                realm.insertOrUpdate(geofence)
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, e.message
                                                          ?: "")
                        }
                    } else {
                        // Only this user's geofences for this vehicle count toward the limit
                        // below.
                        realm.where<Geofence>().equalTo("username", profile.email)
                            .equalTo("vehicleId", vehicleId)
                            .findAll()?.let { fences ->
                                // A new geofence is only added while the user has fewer than three for this vehicle
                                when {
                                    // With three or more already stored, the when has no other
                                    // branch, so the geofence is dropped without logging or
                                    // returning anything.
                                    fences.size < 3 -> {
                                        // The next id comes from the highest id over all
                                        // geofences, not just this user's: a max of 7 gives 8, and
                                        // an empty table gives 1.
                                        val oid = realm.where<Geofence>().max("id")
                                        geofence.id = oid?.let { it.toInt() + 1 } ?: 1
                                        geofence.vehicleId = vehicleId
                                        geofence.username = profile.email
                                        try {
                                            realm.executeTransaction {
                                                realm.insertOrUpdate(geofence)
                                            }
                                        } catch (e: Exception) {
                                            Log.e(TAG, e.message
                                                                          ?: "")
                                        }
                                    }
                                }
                            }
                    }
                }
        }

        fun deleteGeofenceOfVehicle(realm: Realm, geofence: Geofence) {
            try {
                realm.executeTransaction {
                    // The validity check skips an object that has already been deleted, so no
                    // exception is thrown inside the transaction.
                    if (geofence.isValid) {
                        geofence.deleteFromRealm()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }

        /**
         * Removes all of this user's geofences for one vehicle in a single transaction.
         */
        fun deleteAllGeofenceOfVehicle(realm: Realm, vehicleId: String) {
            realm.where<Profile>().findFirst()?.let { profile ->
                realm.where<Geofence>().equalTo("username", profile.email)
                    .equalTo("vehicleId", vehicleId).findAll()?.let { geofences ->
                        try {
                            realm.executeTransaction {
                                geofences.deleteAllFromRealm()
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, e.toString())
                        }
                    }
            }
        }

        /**
         * Finds the district by registration code and clears this user's geofences for each of its
         * vehicles; nothing happens if the district is not found.
         */
        fun deleteGeofencesOfVehiclesOfDistrict(realm: Realm, registrationCode: String) {
            realm.where<Profile>().findFirst()?.let { profile ->
                realm.where<District>().equalTo("registrationcode", registrationCode)
                    .findFirst()?.vehicles?.let { vehicles ->
                        for (vehicle in vehicles) {
                            realm.where<Geofence>().equalTo("username", profile.email)
                                .equalTo("vehicleId", vehicle.vehicleid).findAll()
                                ?.let { geofences ->
                                    try {
                                        // Each vehicle gets its own transaction, so a failure for
                                        // one is logged and the loop goes on with the rest.
                                        realm.executeTransaction {
                                            geofences.deleteAllFromRealm()
                                        }
                                    } catch (e: Exception) {
                                        Log.e(TAG, e.toString())
                                    }
                                }
                        }
                    }
            }
        }

        fun getGeofenceCountOfVehicle(realm: Realm, vehicleId: String): Int {
            var count = 0
            realm.where<Profile>().findFirst()?.let { profile ->
                realm.where<Geofence>().equalTo("username", profile.email)
                    .equalTo("vehicleId", vehicleId).findAll()?.let { geofences ->
                        count = geofences.size
                    }
            }
            return count
        }

        /**
         * Returns the live query results when a profile exists, otherwise a new empty list.
         */
        fun getGeofencesOfVehicle(realm: Realm, vehicleId: String): List<Geofence> {
            var geofences: List<Geofence> = ArrayList<Geofence>()
            realm.where<Profile>().findFirst()?.let { profile ->
                realm.where<Geofence>().equalTo("username", profile.email)
                    .equalTo("vehicleId", vehicleId).findAll()?.let { fences ->
                        geofences = fences
                    }
            }
            return geofences
        }
    }
}
