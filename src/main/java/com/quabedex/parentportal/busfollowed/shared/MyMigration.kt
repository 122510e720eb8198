/*
 * Upgrades the on-device Realm schema step by step from an older schema version. migrate checks
 * oldVersion against a chain of thresholds, and each block after the first runs for every version
 * at or below its number. A database several versions behind therefore passes through all later
 * blocks in order, each building on what earlier ones added. Most blocks test hasField or contains
 * first, so a field or class already present is not added twice. All changes go through the
 * untyped DynamicRealm schema API.
 */
package com.quabedex.parentportal.busfollowed.shared

import com.quabedex.parentportal.busfollowed.core.extension.zero
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class MyMigration : RealmMigration {

    /**
     * Example: a database at version 3 skips the first two blocks and runs those for 3, 4, 6, 7,
     * 8, 9 and 10. One at version 5 starts at the block for 6, since no block is keyed to 5.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        //isEnable, distanceValue, tripId
        if (oldVersion == 1L) {
            // Only a version-1 database takes this step. It creates TripSettingEntity with
            // isInsideZone already included, which is why the next block checks for that field
            // before adding it.
            schema.create("TripSettingEntity")
                .addField("tripId", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("distanceValue", Double::class.java, FieldAttribute.REQUIRED)
                .addField("isEnable", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("isInsideZone", Boolean::class.java, FieldAttribute.REQUIRED)
        }
        if (oldVersion <= 2L) {
            //isEnable, distanceValue, tripId, isInsideZone
            val source =
                schema.get("TripSettingEntity")
            // The !! throws a NullPointerException if TripSettingEntity does not exist at this
            // point.
            if (!source!!.hasField("isInsideZone")) {
                source.addField("isInsideZone", Boolean::class.java, FieldAttribute.REQUIRED)
            }
        }
        if (oldVersion <= 3L) {
            val source =
                schema.get("TripSettingEntity")
            // These five fields are added without a hasField check, so they must not already exist
            // on the class.
            source!!
                .addField("lastNotificationTime", Long::class.java, FieldAttribute.REQUIRED)
                .addField("fromTimeHour", Int::class.java, FieldAttribute.REQUIRED)
                .addField("fromTimeMinute", Int::class.java, FieldAttribute.REQUIRED)
                .addField("toTimeHour", Int::class.java, FieldAttribute.REQUIRED)
                .addField("toTimeMinute", Int::class.java, FieldAttribute.REQUIRED)

            // transform visits every existing TripSettingEntity row and fills in the new fields.
            // The from and to times default to 8:00 and 16:00, stored as separate hour and minute
            // ints.
            schema.get("TripSettingEntity")?.transform { obj ->
                obj.setLong("lastNotificationTime", Long.zero())
                obj.setInt("fromTimeHour", 8)
                obj.setInt("fromTimeMinute", 0)
                obj.setInt("toTimeHour", 16)
                obj.setInt("toTimeMinute", 0)
            }
        }

        if (oldVersion <= 4L) {
            val source =
                schema.get("TripSettingEntity")
            if (source != null && !source.hasField("alertZoneId")) {
                // addField returns the class schema itself, so field is the TripSettingEntity
                // schema. A String field added without REQUIRED is nullable, and the check below
                // sets that only if it is not.
                val field = source.addField("alertZoneId", String().javaClass)
                if (!field.isNullable("alertZoneId")) {
                    field.setNullable("alertZoneId", true)
                }
            }
        }

        // Versions 5 and 6 both enter here. An existing FeaturePermission class gets each missing
        // field added one at a time; otherwise the class is created whole.
        if (oldVersion <= 6L) {
            val source =
                schema.get("FeaturePermission")
            if (source != null) {
                if (!source.hasField("key")) {
                    source.addField("key", String::class.java, FieldAttribute.PRIMARY_KEY)
                    // setRequired makes the String primary key non-nullable.
                    source.setRequired("key", true)
                }

                if (!source.hasField("name")) {
                    source.addField("name", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!source.hasField("availability")) {
                    source.addField("availability", Int::class.java, FieldAttribute.REQUIRED)
                }

                if (!source.hasField("message")) {
                    source.addField("message", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!source.hasField("enable")) {
                    source.addField("enable", Boolean::class.java, FieldAttribute.REQUIRED)
                }

                if (!source.hasField("tenantId")) {
                    source.addField("tenantId", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!source.hasField("typeString")) {
                    source.addField("typeString", String::class.java, FieldAttribute.REQUIRED)
                }
            } else {
                schema.create("FeaturePermission")
                    .addField("key", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .setRequired("key", true)
                    .addField("name", String::class.java, FieldAttribute.REQUIRED)
                    .addField("availability", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("message", String::class.java, FieldAttribute.REQUIRED)
                    .addField("enable", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("tenantId", String::class.java, FieldAttribute.REQUIRED)
                    .addField("typeString", String::class.java, FieldAttribute.REQUIRED)
            }
        }

        if(oldVersion <= 7L) {
            // Create the TenantSetting schema if it is missing
            if(!schema.contains("TenantSetting")) {
                schema.create("TenantSetting")
                    .addField("tenantId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .setRequired("tenantId", true)
                    .addField("settingType", String::class.java, FieldAttribute.REQUIRED)
                    .addField("status", String::class.java, FieldAttribute.REQUIRED)
                    .addField("busNumberEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("vehicleNameEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("routeCodeEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
            }
            // Create the District schema if it is missing, with the FollowedVehicle schema its
            // vehicles list links to
            if(!schema.contains("District")) {
                // The Elvis operator binds looser than the call chain, so the fields are added
                // only when FollowedVehicle is newly created, and an existing FollowedVehicle
                // schema is reused as it is. It must exist before District so that
                // addRealmListField can link vehicles to it.
                val followedVehicle = schema.get("FollowedVehicle") ?: schema.create("FollowedVehicle")
                    .addField("vehicleid", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .setRequired("vehicleid", true)
                    .addField("busnumber", String::class.java, FieldAttribute.REQUIRED)
                schema.create("District")
                    .addField("registrationcode", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .setRequired("registrationcode", true)
                    .addField("tenantid", String::class.java, FieldAttribute.REQUIRED)
                    .addField("tenantname", String::class.java, FieldAttribute.REQUIRED)
                    .addRealmListField("vehicles", followedVehicle)
                    .addField("updatetime", Long::class.java, FieldAttribute.REQUIRED)
            }
        }

        if(oldVersion <= 8L) {
            // A TenantSetting created by the block for 7 lacks displayPMTripDropOffTimeEnabled. A
            // database coming from 7 or below therefore takes the else branch and gains the field,
            // while the create branch covers a class that is still missing.
            if (schema.get("TenantSetting") == null) {
                schema.create("TenantSetting")
                    .addField("tenantId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .setRequired("tenantId", true)
                    .addField("settingType", String::class.java, FieldAttribute.REQUIRED)
                    .addField("status", String::class.java, FieldAttribute.REQUIRED)
                    .addField("busNumberEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("vehicleNameEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("routeCodeEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField(
                        "displayPMTripDropOffTimeEnabled",
                        Boolean::class.java,
                        FieldAttribute.REQUIRED
                    )
            } else if (schema.get("TenantSetting")
                    ?.hasField("displayPMTripDropOffTimeEnabled") == false
            ) {
                schema.get("TenantSetting")?.addField(
                    "displayPMTripDropOffTimeEnabled",
                    Boolean::class.java,
                    FieldAttribute.REQUIRED
                )
            }
        }

        if(oldVersion <= 9L) {
            val source =
                schema.get("FeaturePermission")
            // Skipped entirely when FeaturePermission does not exist.
            if (source != null && !source.hasField("tenantType")) {
                schema.get("FeaturePermission")?.addField(
                    "tenantType",
                    String::class.java,
                    FieldAttribute.REQUIRED
                )
            }
        }

        // oldVersion is a Long compared with an Int literal here, which Kotlin allows. The block
        // adds settingValue to an existing TenantSetting that lacks it.
        if (oldVersion <= 10) {
            val source =
                schema.get("TenantSetting")
            if (source != null && !source.hasField("settingValue")) {
                schema.get("TenantSetting")?.addField(
                    "settingValue",
                    String::class.java,
                    FieldAttribute.REQUIRED
                )
            }
        }
    }
}
