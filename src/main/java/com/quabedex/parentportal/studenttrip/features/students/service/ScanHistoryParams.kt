package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.entity.DslSortItemType

// Scan history params
class ScanHistoryParams(
		val size: Int = DslQueryRequest.toDefaultSize(),
		val page: Int = 0,
		val criteria: CriteriaParams = CriteriaParams.empty(),
		val fromTime: Long? = null,
		val toTime: Long? = null,
		val sortOrder: String? = DslSortItemType.DESC.value
)
