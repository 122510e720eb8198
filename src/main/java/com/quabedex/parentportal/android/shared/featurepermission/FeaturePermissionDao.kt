/*
 * Reads, writes and clears FeaturePermission rows in the default Realm through companion
 * functions. Each function opens its own Realm and closes it in finally, so each read returns
 * unmanaged copies made with copyFromRealm that stay usable after the close. Read failures return
 * null and write failures are only logged, so a caller sees null both for no match and for an
 * error.
 */
package com.quabedex.parentportal.android.shared.featurepermission

import android.util.Log
import io.realm.Realm

class FeaturePermissionDao {

    companion object {
        const val TAG = "FeaturePermissionDao"

        fun findAppFeaturePermission(key : String, type : String): FeaturePermission? {
            val realm = Realm.getDefaultInstance()
            try {
                return realm.where(FeaturePermission::class.java)
                        .equalTo("typeString",type)
                        .equalTo("tenantId", "")
                        .equalTo("key",key)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
            } catch (e: Exception) {
                return null
            } finally {
                realm.close()
            }
        }

        fun findTenantFeaturePermission(key: String, tenantId: String, type : String): FeaturePermission? {
            val realm = Realm.getDefaultInstance()
            try {
                return realm.where(FeaturePermission::class.java)
                        .equalTo("typeString", type)
                        .equalTo("tenantId",tenantId )
                        .equalTo("key",key+tenantId)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
            } catch (e: Exception) {
                return null
            } finally {
                realm.close()
            }
        }

        fun findAllTenantFeaturePermission(key: String, type : String): List<FeaturePermission>? {
            val realm = Realm.getDefaultInstance()
            try {
                return       realm.copyFromRealm(realm.where(FeaturePermission::class.java)
                        .equalTo("typeString", type)
                        .beginsWith("key", key)
                        .findAll())
            } catch (e: Exception) {
                return null
            } finally {
                realm.close()
            }
        }

        fun saveFeaturePermissions(featurePermissions: List<FeaturePermission>) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    // insertOrUpdate overwrites rows whose primary key already exists instead of
                    // failing on duplicates.
                    it.insertOrUpdate(featurePermissions)
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message.orEmpty())
            } finally {
                realm.close()
            }

        }
        fun deleteFeaturePermission() {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    // Removes every FeaturePermission row, both app and tenant rows.
                    it.delete(FeaturePermission::class.java)
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message.orEmpty())

            } finally {
                realm.close()
            }

        }
    }
}
