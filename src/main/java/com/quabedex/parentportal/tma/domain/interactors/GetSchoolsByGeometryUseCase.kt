/*
 * Loads the schools inside a geometry by fetching only the first page of up to PAGE_SIZE results,
 * keeping those of the requested tenant and sorting them by name. totalPage is set inside the
 * mapping, so isNarrow reflects a response only after it has been emitted.
 */
package com.quabedex.parentportal.tma.domain.interactors

import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor
import com.quabedex.parentportal.tma.domain.services.CommonService
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.models.jsons.SchoolByGeometryParams
import io.reactivex.Observable
import javax.inject.Inject

class GetSchoolsByGeometryUseCase @Inject
constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : UseCase<List<School>, SchoolByGeometryParams>(threadExecutor, postExecutionThread) {

    companion object {
        private const val PAGE_SIZE = 100
    }

    @Inject
    internal lateinit var commonService: CommonService
    internal var params: SchoolByGeometryParams? = null
    private var totalPage = 0

    // True when more than one page exists, meaning results past the first 100 were not loaded;
    // false before any response or when paging is absent.
    fun isNarrow() = totalPage > 1

    override fun buildUseCaseObservable(params: SchoolByGeometryParams?): Observable<List<School>> {
        val geometry = params?.convert()
        val tenantId = params?.tenantId ?: ""
        return commonService.getListSchoolByGeometry(geometry ?: "", tenantId, "0", PAGE_SIZE).map { response ->
            totalPage = response.paging?.totalPages ?: 0
            // An empty tenantId keeps every school; otherwise only exact matches remain, so
            // tenantId "A" keeps schools of "A" and drops "B".
            response.parseListSchoolGeometry().filter { item -> (tenantId.isNotEmpty() && item.tenantId == tenantId) || tenantId.isEmpty() }.sortedBy { it.name }
        }
    }
}
