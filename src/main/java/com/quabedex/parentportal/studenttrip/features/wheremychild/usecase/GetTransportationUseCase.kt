/*
 * Passes a list of trip requests straight to StudentDataSource.getTransportation and returns its
 * result as is.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.usecase

import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup

import javax.inject.Inject

class GetTransportationUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<List<TransportationLookup>, List<TripsApiRequest>>() {

    /**
     * There is no empty-list guard here, unlike in the multi-student use case. An empty params
     * list reaches the data source, and the data source decides the outcome.
     */
    override suspend fun run(params: List<TripsApiRequest>) = studentDataSource.getTransportation(params)
}
