/*
 * Loads the parent's students, marks each with whether its full student id should be shown, and
 * publishes the result through the students LiveData. A load runs the student list use case, then
 * a tenant settings request for the students' tenant ids. Its callback sets the per-student flag,
 * may request tenant time zones, and caches the tenant ids of approved students. It then refreshes
 * the feature permissions from the application config and finally publishes the list. A delete
 * works on the list already in the LiveData: it drops the returned student, removes a profile file
 * and refreshes the same tenant cache and config.
 */
package com.quabedex.parentportal.studenttrip.features.students.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermission
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionDao
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.pplog.PPLog
import com.quabedex.parentportal.studenttrip.features.home.entity.AfmEvent
import com.quabedex.parentportal.studenttrip.features.home.entity.Tenant
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSetting
import com.quabedex.parentportal.studenttrip.features.home.service.GetApplicationConfigParams
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantTimeZoneUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileType
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.studenttrip.features.students.service.DeleteStudentBody
import com.quabedex.parentportal.studenttrip.features.students.usecase.DeleteStudentUseCase
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase
import com.quabedex.parentportal.tma.data.entity.mapper.StudentDataMapper
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.models.Student
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

class StudentListViewModel @Inject constructor(
    private val getStudentListUseCase: GetStudentListUseCase,
    private val deleteStudentUseCase: DeleteStudentUseCase,
    private val getTransportationMultiStudentUseCase: GetTransportationMultiStudentUseCase,
    private val getApplicationConfigUseCase: GetApplicationConfigUseCase,
    private val getTenantSettingsUseCase: GetTenantSettingsUseCase,
    private val getTenantTimeZoneUseCase: GetTenantTimeZoneUseCase,
    private val tenantTimeZoneCache: TenantTimeZoneCache,
    private val tenantListCache: TenantListCache,
    private val fileManager: FileManager,
    private val preference: Preference
) : BaseViewModel() {

    companion object {
        const val TAG = "StudentListViewModel"
    }

    /**
     * Read by handleDeleteStudentSuccess; it is null until the first delete succeeds and is not
     * reset afterwards.
     */
    private var deletedFileName: String? = null

    /**
     * Holds the published list, and is also the list the delete handler filters, so a delete
     * changes nothing on screen until a load has filled it.
     */
    var students: MutableLiveData<List<Student>> = MutableLiveData()

    /**
     * Releases each of the six injected use cases.
     */
    override fun dispose() {
        getStudentListUseCase.dispose()
        getTenantSettingsUseCase.dispose()
        deleteStudentUseCase.dispose()
        getTransportationMultiStudentUseCase.dispose()
        getApplicationConfigUseCase.dispose()
        getTenantTimeZoneUseCase.dispose()
    }

    /**
     * When flagGetTenantSetting is true, a tenant time zone request is also made once the settings
     * arrive.
     */
    fun getStudents(flagGetTenantSetting: Boolean = false) {
        getStudentListUseCase(Unit) {
            it.either(::handleFailure) { listStudent ->
                handleGetStudentListSuccess(
                    listStudent,
                    flagGetTenantSetting
                )
            }
        }
    }

    /**
     * fileName is only used after the server confirms the delete, as the profile file handed to
     * FileManager.
     */
    fun deleteStudent(requestId: String, status: String, fileName: String) {
        val body = DeleteStudentBody(
            GetProfileType.DATABASE,
            preference.email,
            requestId,
            status
        )
        // The name is set when this request's success arrives, so each success handler deletes
        // the file of its own request.
        deleteStudentUseCase(body) {
            it.either(::handleFailure) { response ->
                deletedFileName = fileName
                handleDeleteStudentSuccess(response)
            }
        }
    }

    private fun getTenantSetting(
        tenantIds: List<String>,
        onGetTenantSettingComplete: (List<TenantSetting>) -> Unit
    ) {
        // Only the DISPLAY_FULL_STUDENT_ID setting is requested, for every tenant id passed in.
        val params = GetTenantSettingsParams(
            tenantIds,
            listOf(
                "DISPLAY_FULL_STUDENT_ID"
            )
        )
        getTenantSettingsUseCase(params) {
            // On failure the callback still runs with no settings, so the loaded students are
            // published and the tenant cache and application config are refreshed.
            it.either({ failure ->
                handleFailure(failure)
                onGetTenantSettingComplete(emptyList())
            }) { tenants -> onGetTenantSettingComplete(tenants) }
        }
    }

    private fun handleGetStudentListSuccess(
        listStudent: List<Student>,
        flagGetTenantSetting: Boolean
    ) {
        // An empty list skips the settings request, but it still clears the tenant cache,
        // refreshes the config and publishes an empty list.
        if (listStudent.isNotEmpty()) {
            val data = listStudent.toMutableList()

            // Students with tenant ids "a", "a", null and "" yield the request list ["a"].
            // Students of any status are included here.
            getTenantSetting(data.filter {
                !it.tenantId.isNullOrEmpty()
            }.mapNotNull { it.tenantId }.distinct(), onGetTenantSettingComplete = {
                updateStudentDisplayFullDistrictId(data, it, flagGetTenantSetting)
            })
        } else {
            tenantListCache.putStudentTenantList(emptyList())
            getApplicationConfig()
            this.students.value = arrayListOf()
        }
    }

    private fun updateStudentDisplayFullDistrictId(
        data: List<Student>,
        it: List<TenantSetting>,
        flagGetTenantSetting: Boolean
    ) {
        // Students whose tenant has no setting show the full student id
        for (i in data.indices) {
            // Example: if tenant "a" returns displayFullStudentId false, its students get false. A
            // student of tenant "b" with no returned setting gets true. The Student objects are
            // changed in place.
            data[i].isDisplayFullStudentId =
                it.firstOrNull { tenant -> tenant.tenantId == data[i].tenantId }?.displayFullStudentId
                    ?: true
        }

        // Only approved students with a non-empty tenant id count. For statuses APPROVE with "a",
        // APPROVE with "a" and another status with "b", the result is ["a"].
        val listTenant = data.toMutableList().filter { !it.tenantId.isNullOrEmpty() && it.status == Student.Status.APPROVE } .mapNotNull { it.tenantId }.distinct()
        if (flagGetTenantSetting) {
            // The time zone request is not awaited, so the list below is published before the time
            // zones are cached.
            getTenantTimeZoneUseCase(listTenant) {
                it.either(::handleFailure, ::handleGetTenantListSuccess)
            }
        }

        tenantListCache.putStudentTenantList(listTenant)
        getApplicationConfig()
        this.students.value = data.toMutableList()
    }

    /**
     * Builds one JSON object that maps tenant id to time zone. A null id becomes the "" key, and a
     * later tenant with the same key overwrites an earlier one. With org.json, putting a null time
     * zone removes the key, so the cache is written only when at least one entry remains. Any
     * exception is logged and leaves the cache unchanged.
     */
    private fun handleGetTenantListSuccess(listTenant: List<Tenant>) {
        if (listTenant.isNotEmpty()) {
            try {
                val coveredTenantTimezoneJsonObject = JSONObject()
                listTenant.forEach {
                    val tenantId = it.id ?: ""
                    coveredTenantTimezoneJsonObject.put(tenantId, it.tenantTimezone)
                }

                if (coveredTenantTimezoneJsonObject.length() > 0) {
                    tenantTimeZoneCache.put(coveredTenantTimezoneJsonObject)
                }
            } catch (ex: Exception) {
                PPLog.e(TAG, ex.toString(), ex)
            }
        }
    }

    private fun getApplicationConfig() {
        // The environment name comes from preferences; when it is null, an empty string is sent.
        getApplicationConfigUseCase(
            GetApplicationConfigParams(environment = preference.envName.orEmpty())
        ) {
            it.either(::handleFailure, ::handleGetApplicationConfigSuccess)
        }
    }

    private fun handleGetApplicationConfigSuccess(response: HashMap<String, List<FeaturePermission>>) {
        storeFeaturePermissions(response)
    }

    private fun storeFeaturePermissions(response: HashMap<String, List<FeaturePermission>>) {
        try {
            // Stored permissions are cleared before the new ones are saved, so only the latest
            // response remains. An empty response leaves the store empty but still posts the
            // event. If a save throws, the earlier lists stay saved and no event is posted.
            FeaturePermissionDao.deleteFeaturePermission()

            if (!response.isNullOrEmpty()) {
                response.entries.forEach {
                    val permissions = it.value
                    FeaturePermissionDao.saveFeaturePermissions(permissions)
                }
            }
            // Posted as sticky so that a subscriber registering later still receives the most
            // recent one.
            EventBus.getDefault().postSticky(AfmEvent(1130))
        } catch (ex: Exception) {
            Log.e("permission", "ex = $ex")
        }
    }

    private fun handleDeleteStudentSuccess(response: StudentEntity) {
        val student = StudentDataMapper().transform(response)
        // If the mapped id is empty or no list is loaded yet, nothing happens. That includes the
        // profile file, which is not deleted.
        if (!student.id.isNullOrEmpty() && !this.students.value.isNullOrEmpty()) {

            val data = this.students.value?.toMutableList()
            // Removes every entry with the returned id; the remaining order is kept.
            val newStudents = data?.filter { it.id != student.id }?.toMutableList()

            val studentName = deletedFileName
            if (studentName != null) {
                fileManager.deleteStudentProfile(studentName)
            }

            // Same rule as after a load: distinct tenant ids of approved students only, recomputed
            // from the list without the deleted student.
            val listTenant =
                newStudents?.filter { !it.tenantId.isNullOrEmpty() && it.status == Student.Status.APPROVE }
                    ?.mapNotNull { it.tenantId }?.distinct()
            tenantListCache.putStudentTenantList(listTenant ?: emptyList())
            getApplicationConfig()
            // Publishes the filtered list without another server load.
            this.students.value = newStudents
        }
    }
}
