/*
 * Fetches schools matching a name query through the injected CommonService and converts the
 * response into a list of School with parseListSchool. commonService must be injected before
 * buildUseCaseObservable runs.
 */
package com.quabedex.parentportal.tma.domain.interactors

import com.quabedex.parentportal.studenttrip.services.GetSchoolByNameParams
import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor
import com.quabedex.parentportal.tma.domain.services.CommonService
import com.quabedex.parentportal.tma.models.School
import io.reactivex.Observable
import javax.inject.Inject

class GetSchoolsListUseCase @Inject
constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : UseCase<List<School>, GetSchoolByNameParams>(threadExecutor, postExecutionThread) {
    @Inject
    lateinit var commonService: CommonService

    override fun buildUseCaseObservable(params: GetSchoolByNameParams?): Observable<List<School>> {
        // A null params throws here, before any request is made.
        return commonService.getListSchoolByName(params!!).map { response -> response.parseListSchool() }
    }
}
