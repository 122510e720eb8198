/*
 * Reads, writes and deletes per-user vehicle notification settings in a Realm database. Each
 * method first takes the first stored Profile and matches VehicleNotification rows by that
 * profile's email as username plus the given vehicleId. With no Profile, writes and deletes do
 * nothing and reads return null. Writes and deletes run through executeTransaction on the caller's
 * Realm, and errors there are logged rather than thrown.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.service

import android.util.Log
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.entity.VehicleNotification
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import io.realm.Realm
import io.realm.kotlin.where

class VehicleNotificationDao {
    companion object{
        private const val TAG = "VehicleNotificationDao"
        /**
         * The username and vehicleId match only decides which log label a failure gets. In both
         * branches the given object is written with insertOrUpdate, which replaces a stored object
         * with the same primary key or inserts it.
         */
        fun insertOrUpdateNotificationVehicles(realm: Realm, vehicleId:String,
                                      vehicleInDistrictUpdate: VehicleNotification){


            // This query sits outside any try, so a failure here reaches the caller, unlike
            // failures in the transaction below.
            val getUser =realm.where<Profile>()?.findFirst()
            if(getUser!=null){
                val foundVehicleNotification=  realm
                    .where<VehicleNotification>()
                    .equalTo("username", getUser.email)
                    .equalTo("vehicleId",vehicleId)
                    .findFirst()

                if (foundVehicleNotification!= null) {
                    try {

                        realm.executeTransaction {
                            it.insertOrUpdate(vehicleInDistrictUpdate)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG,"error 1 = "+e)
                    }

                } else {

                    try {

                        realm.executeTransaction {
                            it.insertOrUpdate(vehicleInDistrictUpdate)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG,"error 2 = "+e)
                    }

                }

            }


        }

        /**
         * Returns the live managed match, or null when there is no Profile or no match, or when
         * the query throws (the error is logged).
         */
        fun getOneVehiclesNotification(realm: Realm,vehicleId: String): VehicleNotification?{
            var dbData: VehicleNotification?=null
            try {
                val getUser =
                    realm
                        .where<Profile>()
                        ?.findFirst()
                if(getUser!=null){
                    val query = realm.where<VehicleNotification>()
                    dbData= query.equalTo("username", getUser.email)
                        .equalTo("vehicleId", vehicleId)
                        .findFirst()

                }
            }  catch (e: Exception) {
                Log.e(TAG, e.toString())
            }

            return dbData
        }
        /**
         * findFirstAsync returns at once with an object that may not be loaded yet and, in Realm,
         * is not null even when nothing matches. Callers must check isLoaded and isValid, or add a
         * change listener, before reading fields.
         */
        fun getOneVehiclesNotificationAsync(realm: Realm,vehicleId: String): VehicleNotification?{
            var dbData: VehicleNotification?=null
            try {
                val getUser =
                    realm
                        .where<Profile>()
                        ?.findFirst()
                if(getUser!=null){
                    val query = realm.where<VehicleNotification>()
                    dbData= query.equalTo("username", getUser.email)
                        .equalTo("vehicleId", vehicleId)
                        .findFirstAsync()

                }
            }  catch (e: Exception) {
                Log.e(TAG, e.toString())
            }

            return dbData
        }

        fun deleteNotificationOfVehicle(realm: Realm,vehicleId: String){
            val getUser =
                realm
                    .where<Profile>()
                    ?.findFirst()
            if(getUser!=null){
                val foundDistrict =
                    realm
                        .where<VehicleNotification>()
                        .equalTo("username", getUser.email)
                        .equalTo("vehicleId",vehicleId)
                        .findFirst()

                try {

                    realm.executeTransaction {
                        // With no match, foundDistrict is null, so the transaction still runs but
                        // deletes nothing.
                        foundDistrict?.deleteFromRealm()
                    }
                } catch (e: Exception) {

                    Log.e(TAG,e.toString() )
                }
            }

        }

    }
}
