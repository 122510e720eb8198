/*
 * Reads and writes TenantSetting records in the default Realm, opening a fresh instance per call
 * and closing it in finally. Lookups return a detached copy, so the result stays usable after
 * close.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import android.util.Log
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSetting
import io.realm.Realm

class TenantSettingsDao {

    companion object {
        const val TAG = "TenantSettingsDao"
        fun findTenantSetting(tenantId: String): TenantSetting? {
            Log.d(TAG, "findTenantSetting")
            val realm = Realm.getDefaultInstance()
            try {
                return realm.where(TenantSetting::class.java)
                    .equalTo("tenantId", tenantId)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
            } catch (e: Exception) {
                // A query failure also returns null, so callers cannot tell it apart from an
                // absent setting.
                return null
            } finally {
                realm.close()
            }
        }

        fun saveTenantSetting(listTenantSetting: List<TenantSetting>): List<TenantSetting>? {
            val realm = Realm.getDefaultInstance()
            return try {
                realm.executeTransaction {
                    // Rows whose primary key already exists are updated, not duplicated; on
                    // success the caller's own list is returned.
                    realm.insertOrUpdate(listTenantSetting)
                }
                listTenantSetting
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
                null
            } finally {
                realm.close()
            }
        }

    }

}
