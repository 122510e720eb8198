/*
 * Pairs the save mode with the request body sent to AlertZoneDataSource.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.studenttrip.features.home.entity.SaveAlertZoneParams

class SaveAlertZoneUseCaseParams(
    val type: SaveAlertZoneType,
    val body: SaveAlertZoneParams
)
