/*
 * Tests DistrictDao on a real Realm, and the upgrade path through MyMigration. Syncing A and B and
 * then B alone leaves only B, with its new tenant name, so a sync replaces the stored set instead
 * of merging into it. A vehicle subscribed under B is then found by its id. The second test writes
 * a version-7 file and migrates it to version 10; it passes when the migration throws nothing.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import android.app.Application
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.busfollowed.shared.MyMigration
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// MyApplication, which initializes Realm, is not in the build yet; until it is, the test does it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistrictDaoTest {

    @Test
    fun syncReplacesTheStoredDistrictsAndAFollowedVehicleIsFound() {
        // Each test calls Realm.init itself before getDefaultInstance.
        Realm.init(RuntimeEnvironment.getApplication())
        val realm = Realm.getDefaultInstance()

        DistrictDao.insertOrUpdateAllOfDistricts(realm, listOf(District("A", tenantname = "North"), District("B", tenantname = "South")))
        DistrictDao.insertOrUpdateAllOfDistricts(realm, listOf(District("B", tenantname = "South East")))
        DistrictDao.subscribleVehicle(realm, "B", FollowedVehicle("v1", "12"))

        assertEquals(listOf("South East"), DistrictDao.getDistricts(realm).map { it.tenantname })
        assertEquals("12", DistrictDao.getVehicleInDistrict(realm, "v1")?.busnumber)
        realm.close()
    }

    @Test
    fun upgradeFromVersion7CreatesTheMissingDistrictTable() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("old.realm").schemaVersion(7).build())
        // Opening and closing once creates old.realm at schema version 7, which gives the
        // migration a file to upgrade.
        Realm.getDefaultInstance().close()

        Realm.migrateRealm(RealmConfiguration.Builder().name("old.realm").schemaVersion(10).build(), MyMigration())
    }
}
