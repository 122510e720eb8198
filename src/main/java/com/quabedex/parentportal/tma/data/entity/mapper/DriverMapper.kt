/*
 * Builds a Driver from a DriverEntity, keeping the id and joining the given and family names.
 */
package com.quabedex.parentportal.tma.data.entity.mapper

import com.quabedex.parentportal.tma.data.entity.DriverEntity
import com.quabedex.parentportal.tma.models.Driver

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DriverMapper @Inject constructor() {

    /**
     * The name is the given name, one space, then the family name.
     */
    fun transform(driverEntity: DriverEntity): Driver {
        val driver = Driver()
        driver.id = driverEntity.id
        driver.name = String.format("%s %s", driverEntity.givenName, driverEntity.familyName)
        return driver
    }
}
