/*
 * Loads feature permissions, keyed by string, for the tenants a user belongs to: the tenants of
 * approved students plus the tenants reached through registration codes. When the shared tenant
 * cache already holds student tenants, it supplies both lists. Otherwise the profile, its students
 * and the registration-code tenants are fetched in turn, and the cache is filled along the way.
 * The settled lists are copied into the params before the config request.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermission
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.entity.DslQuery
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessToRegisterDslAccept
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource
import com.quabedex.parentportal.studenttrip.features.districts.usecase.GetDistrictsUseCase
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource
import com.quabedex.parentportal.studenttrip.features.home.service.GetApplicationConfigParams
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.tma.models.Student

import javax.inject.Inject

class GetApplicationConfigUseCase @Inject constructor(
    private val commonDataSource: FullCommonDataSource,
    private val tenantListCache: TenantListCache,
    private val authenRepository: AuthenRepository,
    private val preference: Preference,
    private val studentDataSource: StudentDataSource,
    private val districtDataSource: DistrictsDataSource
) :
    JobUseCase<HashMap<String, List<FeaturePermission>>, GetApplicationConfigParams>() {

    override suspend fun run(params: GetApplicationConfigParams):
            Either<Failure, HashMap<String, List<FeaturePermission>>> {
        var updatedParams = params
        // A non-empty student tenant list is taken to mean the cache is filled. An empty one,
        // including a user with no approved students, sends every call down the remote path again.
        if (tenantListCache.getStudentTenantList().isNotEmpty()) {
            updatedParams =
                updatedParams.copy(
                    tenantIds = tenantListCache.getStudentTenantList() + tenantListCache.getRegistrationCodeTenantList(),
                    tenantIdsOfRegistrationCode = tenantListCache.getRegistrationCodeTenantList(),
                    tenantIdsOfStudent = tenantListCache.getStudentTenantList()
                )
        } else {

            // A local profile found by the stored email is preferred; if that lookup fails, the
            // remote profile is fetched instead.
            updatedParams = authenRepository.getLocalProfile(preference.email)
                .fold({
                    return@fold authenRepository.getRemoteProfile()
                }, {
                    return@fold Either.Right(it)
                })
                .flatMap {
                    studentDataSource.getStudents(it.id)
                }.fold({
                    // A failed profile or student fetch becomes an empty Left. That skips the
                    // registration-code step and lands in the fallback branch below.
                    return@fold Either.Left(mutableListOf<String>())
                }, {
                    // Only approved students count; for example, students with tenants t1 and t2
                    // where only the first is approved give [t1].
                    val currentSchoolYearTenantList =
                        it.map { studentEntity ->
                            studentEntity.toStudent()
                        }.filter { student ->
                            student.status == Student.Status.APPROVE
                        }.map {
                            // A student without a tenant id still adds an entry rather than being
                            // dropped.
                            it.tenantId ?: ""
                        }
                    return@fold Either.Right(currentSchoolYearTenantList)
                }).flatMap {
                    // Student tenants are cached before the registration-code query so that the
                    // failure branch below can still read them.
                    tenantListCache.putStudentTenantList(it)
                    // This local params shadows the function parameter only inside this block; the
                    // folds below copy the outer GetApplicationConfigParams.
                    val params = GetDistrictsUseCase.GetDistrictsUseCaseParams(
                        preference.email,
                        accept = AccessToRegisterDslAccept(
                            preference.email,
                            "REGISTRATIONCODE_SUBSCRIPTION",
                        )
                    )

                    val dslQueryRequest = DslQueryRequest(
                        select = params.dslSelect,
                        query = DslQuery(params.accept),
                        page = params.page,
                        size = params.size
                    )
                    districtDataSource.getTenantIdsFromRegistrationCode(dslQueryRequest)
                }.fold({
                    // Registration-code tenants unavailable: use only the student tenants
                    return@fold params.copy(tenantIds = tenantListCache.getStudentTenantList())
                }, {
                    // Example: cached students [t1] and returned codes [t3] give tenantIds [t1,
                    // t3], while each source also stays in its own field.
                    tenantListCache.putRegistrationCodeTenantList(it)

                    return@fold params.copy(
                        tenantIds = tenantListCache.getStudentTenantList() + tenantListCache.getRegistrationCodeTenantList(),
                        tenantIdsOfRegistrationCode = tenantListCache.getRegistrationCodeTenantList(),
                        tenantIdsOfStudent = tenantListCache.getStudentTenantList()
                    )
                })
        }

        // Both paths meet here, so the request carries whichever tenant lists were settled above,
        // even empty ones.
        return commonDataSource.getApplicationConfig(updatedParams)
    }

}
