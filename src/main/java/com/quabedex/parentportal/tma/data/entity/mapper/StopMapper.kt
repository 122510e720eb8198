/*
 * Wraps StopJson.convertToStop so stops can be converted through an injectable singleton mapper.
 */
package com.quabedex.parentportal.tma.data.entity.mapper

import com.quabedex.parentportal.tma.models.Stop
import com.quabedex.parentportal.tma.models.jsons.StopJson

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StopMapper @Inject constructor() {

    /**
     * The conversion itself lives in StopJson.
     */
    fun transform(stopEntity: StopJson): Stop {
        return stopEntity.convertToStop()
    }

}
