/*
 * Reads and writes District records, and the FollowedVehicle entries attached to them, in a Realm
 * that each caller passes in. Every helper is static in the companion object, and every write runs
 * inside realm.executeTransaction. Most helpers catch exceptions and only log them, so a caller
 * sees no error when a write fails. Districts are looked up by the registrationcode field and
 * vehicles by vehicleid.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import android.util.Log

import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.entity.FollowedVehicle

import io.realm.Realm

class DistrictDao {

    companion object {
        private const val TAG = "DistrictDao"

        fun insertOrUpdateDistrict(realm: Realm, district: District) {
            try {
                realm.executeTransaction {
                    it.insertOrUpdate(district)
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }

        /**
         * Replaces the whole District table: existing rows are deleted and the new list is copied
         * in within one transaction, so an empty list leaves no districts stored.
         */
        fun insertOrUpdateAllOfDistricts(realm: Realm, districts: List<District>) {
            val justDistricts = realm.where(District::class.java)
            val justDistrictss = justDistricts.findAll()
            try {
                realm.executeTransaction {
                    justDistrictss.deleteAllFromRealm()
                    if (!districts.isNullOrEmpty())
                        it.copyToRealmOrUpdate(districts)
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }

        // Replaces the stored district matching the first entry's registration code with that entry
        fun insertOrUpdateAllOfVehicles(realm: Realm, vehicles: List<District>) {
            try {
                // vehicles[0] is read before the null check below, so an empty list throws
                // IndexOutOfBoundsException here, which the catch only logs.
                val justDistricts = realm.where(District::class.java).equalTo("registrationcode", vehicles[0].registrationcode).findFirst()
                realm.executeTransaction {
                    // Nothing is written when no stored district has the code. The stored match is
                    // deleted before the replacement is copied in.
                    if (justDistricts != null && !vehicles.isNullOrEmpty() && vehicles[0] != null) {
                        justDistricts.deleteFromRealm()
                        it.copyToRealmOrUpdate(vehicles[0])
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }

        fun deleteAllDistricts(realm: Realm) {
            val justDistricts = realm.where(District::class.java)
            val justDistrictss = justDistricts.findAll()
            try {
                realm.executeTransaction {
                    // The results are queried outside the transaction, so this checks they are
                    // still usable, for example that the Realm has not been closed, before
                    // deleting them.
                    if (justDistrictss.isValid) {
                        justDistrictss.deleteAllFromRealm()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }

        /**
         * Returns detached copies, which stay usable after the Realm closes and whose edits are
         * not written back. Unlike the other helpers, this one has no try/catch, so query errors
         * reach the caller.
         */
        fun getDistricts(realm: Realm): MutableList<District> {
            val justDistricts = realm.where(District::class.java)
            return realm.copyFromRealm(justDistricts.findAll())
        }

        /**
         * Returns the managed object, or null when no district has the code. It is tied to this
         * Realm's lifetime and thread, unlike the copies returned by getDistricts.
         */
        fun getOneDistrict(realm: Realm, registrationcode: String): District? {
            try {
                val justDistricts = realm.where(District::class.java).equalTo("registrationcode", registrationcode).findFirst()
                return justDistricts
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
                return null
            }
        }

        fun getVehicleInDistrict(realm: Realm, vehicleId: String): FollowedVehicle? {
            try {
                val justDistricts = realm.where(FollowedVehicle::class.java).equalTo("vehicleid", vehicleId).findFirst()
                // The !! turns a missing vehicle into a NullPointerException, which the catch
                // logs, so a missing vehicle still returns null.
                return justDistricts!!
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
                return null
            }
        }

        /**
         * Appends the vehicle to the stored district's vehicles list inside a transaction. When no
         * district has the code, nothing is written.
         */
        fun subscribleVehicle(realm: Realm, registrationcode: String, vehicleInDistrict: FollowedVehicle) {
            try {
                val justDistricts = realm.where(District::class.java).equalTo("registrationcode", registrationcode).findFirst()
                if (justDistricts != null) {
                    realm.executeTransaction {
                        justDistricts.vehicles.add(vehicleInDistrict)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }

        fun deleteDistrict(realm: Realm, district: District) {
            try {
                // The district is matched by registrationcode rather than deleting the passed
                // object, so the argument can be a detached copy such as those returned by
                // getDistricts.
                val justDistricts = realm.where(District::class.java).equalTo("registrationcode", district.registrationcode).findFirst()
                if (justDistricts != null) {
                    realm.executeTransaction {
                        justDistricts.deleteFromRealm()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }
    }
}
