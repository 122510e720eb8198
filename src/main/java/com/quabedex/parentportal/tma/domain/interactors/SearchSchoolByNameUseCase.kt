/*
 * Turns a stream of school-name search parameters into sorted school lists, restarting the backend
 * request whenever new parameters arrive. Each response may be filtered by tenant, and its page
 * count is recorded so callers can read it later through getTotalPages.
 */
package com.quabedex.parentportal.tma.domain.interactors

import com.quabedex.parentportal.studenttrip.services.GetSchoolByNameParams
import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor
import com.quabedex.parentportal.tma.domain.services.CommonService
import com.quabedex.parentportal.tma.models.School
import io.reactivex.Observable
import javax.inject.Inject

class SearchSchoolByNameUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : UseCase<List<School>, Observable<GetSchoolByNameParams>>(threadExecutor, postExecutionThread) {

    @Inject
    lateinit var commonService: CommonService
    /**
     * Stays 0 until a response carrying paging arrives.
     */
    private var totalPages = 0
    /**
     * Returns list school that search by name
     *
     * @param sequenceObservable request information of search by name
     * @return list school after searching
     */
    override fun buildUseCaseObservable(sequenceObservable: Observable<GetSchoolByNameParams>?): Observable<List<School>> {
        // switchMap drops the in-flight request when newer parameters are emitted, so only the
        // latest search reaches the observer.
        return sequenceObservable!!.switchMap { schoolParam ->
            commonService.getListSchoolByName(schoolParam).map {
                // A response without schools or paging yields an empty list and leaves totalPages
                // unchanged.
                if (null != it.schools && null != it.paging) {
                    it.paging?.let { paging -> totalPages = paging.totalPages }
                    it.parseListSchool().filter {
                        // An empty tenantId keeps every school; otherwise only that tenant's
                        // schools remain.
                        if(schoolParam.tenantId.isNotEmpty()) it.tenantId == schoolParam.tenantId else true
                    }.sortedBy {
                        // Ordering ignores case, and schools with a null name sort first.
                        it.name?.lowercase()
                    }
                } else emptyList()
            }
        }
    }

    fun getTotalPages(): Int {
        return totalPages
    }

    companion object {
        const val PAGE_NUM: Int = 0
    }
}
