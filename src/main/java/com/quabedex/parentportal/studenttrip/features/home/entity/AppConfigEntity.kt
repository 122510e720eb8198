/*
 * Turns a Gson-parsed application config response into feature permissions grouped by tenant id.
 * toFeaturePermissions first reads the app-wide permissions from result.application. It then
 * builds a list for each requested tenant id, either from that tenant's entry in result.tenants
 * or, when there is none, from the availability bits of the app permissions. The app list is
 * finally stored under the key "app" in the same map, so a tenant id equal to "app" would be
 * overwritten.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermission
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.studenttrip.features.home.service.GetApplicationConfigParams
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so callers reach the data only through toFeaturePermissions.
 */
data class AppConfigEntity(
    @SerializedName("serviceCode") private val serviceCode: Int? = null,
    @SerializedName("serviceMessage") private val serviceMessage: String? = null,
    @SerializedName("result") private val result: AppConfigResult?
) {

    /**
     * Walks every entry of result.application, using each key as the permission key and reading
     * name and availability, with JSON null mapped to an empty string and to zero. Returns an
     * empty list when result or application is null, or when application is JSON null.
     */
    private fun toAppFeaturePermissions(): List<FeaturePermission> {
        var appFeaturePermissions: MutableList<FeaturePermission> = ArrayList()

        // Set tenant-independent permissions
        if (result?.application != null) {
            if (!result.application.isJsonNull) {
                val iterator = result.application.asJsonObject.entrySet().iterator()

                while (iterator.hasNext()) {
                    val (key, value) = iterator.next()
                    val item = value.asJsonObject

                    val name = if (!item.get("name").isJsonNull) item.get("name").asString else String.empty()
                    val availability =
                        if (!item.get("availability").isJsonNull) item.get("availability").asInt else Int.zero()

                    appFeaturePermissions.add(
                        FeaturePermission(
                            key = key,
                            name = name,
                            availability = availability,
                            typeString = "APP"
                        )
                    )
                }
            } else {
                appFeaturePermissions = emptyList<FeaturePermission>().toMutableList()
            }
        }

        return appFeaturePermissions
    }

    /**
     * For each requested tenant id, looks for the matching element in result.tenants. When it is
     * found, each qualifying property becomes a permission; when it is not, the app permissions
     * are copied, with enable derived from their availability.
     */
    private fun toTenantFeaturePermissions(
        params: GetApplicationConfigParams,
        appFeaturePermission: List<FeaturePermission>
    ): HashMap<String, List<FeaturePermission>> {
        val tenantsFeaturePermission = HashMap<String, List<FeaturePermission>>()
        val tenantIds = params.tenantIds
        val tenantIdsOfRegistrationCode = params.tenantIdsOfRegistrationCode
        val tenantIdsOfStudent = params.tenantIdsOfStudent

        // Mapping tenant-dependent permissions
        for (tenantId in tenantIds) {
            // Search tenant with result.tenants.jsonArray after that map tenant-dependent permissions
            // Tenant-dependent permissions will be derived from the app permissions if tenant is not found from result.tenants.jsonArray
            var tenant: JsonElement? = null

            // any stops at the first element whose tenantId string equals the requested id, so
            // with duplicate tenant entries only the first is used; a JSON-null tenantId compares
            // as the empty string.
            result?.tenants
                ?.any { currentTenant ->
                    val currentTenantJsonObject = currentTenant.asJsonObject
                    val currentTenantId = if (!currentTenantJsonObject.get(
                            "tenantId"
                        ).isJsonNull
                    ) {
                        currentTenantJsonObject.get(
                            "tenantId"
                        ).asString
                    } else {
                        String.empty()
                    }
                    if (tenantId == currentTenantId) {
                        tenant = currentTenant
                        true
                    } else {
                        false
                    }
                }

            if (tenant != null) {
                // The !! is needed because tenant is a var captured and assigned in the lambda,
                // which Kotlin cannot smart cast.
                val tenantJsonObject = tenant!!.asJsonObject
                val currentTenantId: String = if (!tenantJsonObject.get("tenantId").isJsonNull) {
                    tenantJsonObject.get("tenantId").asString
                } else {
                    String.empty()
                }
                val availableTenantFeaturePermissions: MutableList<FeaturePermission> = ArrayList()
                val iterator = tenantJsonObject.entrySet().iterator()

                while (iterator.hasNext()) {
                    val (key, value) = iterator.next()
                    // Will exclude tenantId property in result.tenants[*] because tenantId is considered not a feature permission.
                    if (value.isJsonObject) {
                        val item = value.asJsonObject
                        if (!item.has("tenantId")) {
                            val name = if (!item.get(
                                    "name"
                                ).isJsonNull
                            ) {
                                item.get(
                                    "name"
                                ).asString
                            } else {
                                String.empty()
                            }
                            val enable = if (!item.get(
                                    "enable"
                                ).isJsonNull
                            ) {
                                item.get(
                                    "enable"
                                ).asBoolean
                            } else {
                                false
                            }

                            // The key joins the property name and the tenant id with no separator,
                            // e.g. property "chat" for tenant "T1" gives "chatT1".
                            val compositeKey = key + currentTenantId
                            // Student membership wins over registration-code membership when a
                            // tenant id appears in both lists; membership in neither gives an
                            // empty tenant type.
                            val compositeType = when {
                                tenantIdsOfStudent.contains(currentTenantId) -> {
                                    tenantIdsOfStudent.toMutableList().remove(currentTenantId)
                                    "STUDENT"
                                }
                                tenantIdsOfRegistrationCode.contains(currentTenantId) -> {
                                    tenantIdsOfRegistrationCode.toMutableList().remove(currentTenantId)
                                    "REGISTRATION_CODE"
                                }
                                else -> ""
                            }

                            availableTenantFeaturePermissions.add(
                                FeaturePermission(
                                    key = compositeKey,
                                    name = name,
                                    enable = enable,
                                    tenantId = currentTenantId,
                                    typeString = "TENANT",
                                    tenantType = compositeType
                                )
                            )
                        }
                    }
                }

                // The id read from the element equals the requested tenantId, because the search
                // compared this same field.
                tenantsFeaturePermission[currentTenantId] = availableTenantFeaturePermissions
            } else {
                // Listing availableTenantFeaturePermissions if tenantId of `result.tenants[*].tenantId` is NOT EQUAL to tenantId
                val availableFeaturePermissionsFromAvailability: MutableList<FeaturePermission> = ArrayList(appFeaturePermission.size)
                appFeaturePermission.forEach { permission ->
                    // Enabled when the availability has the bit 2 set.
                    val name: String = permission.name
                    // For example, availability 3 or 6 gives enable true, while 1 or 4 gives
                    // false.
                    val enable: Boolean = (permission.availability and 2) == 2
                    // Fallback permissions are built without a tenantType argument, unlike the
                    // entries built from result.tenants.
                    val compositeKey: String = permission.key + tenantId

                    availableFeaturePermissionsFromAvailability.add(
                        FeaturePermission(
                            key = compositeKey,
                            name = name,
                            enable = enable,
                            tenantId = tenantId,
                            typeString = "TENANT"
                        )
                    )
                }

                tenantsFeaturePermission[tenantId] = availableFeaturePermissionsFromAvailability
            }
        }

        return tenantsFeaturePermission
    }

    /**
     * The app list must be built first, because the tenant fallback is derived from it;
     * mergedFeaturePermissions is the same map object as tenantFeaturePermissions.
     */
    fun toFeaturePermissions(params: GetApplicationConfigParams): HashMap<String, List<FeaturePermission>> {
        val appFeaturePermissions = toAppFeaturePermissions()
        val tenantFeaturePermissions = toTenantFeaturePermissions(params, appFeaturePermissions)
        val mergedFeaturePermissions = tenantFeaturePermissions

        mergedFeaturePermissions["app"] = appFeaturePermissions
        return mergedFeaturePermissions
    }

    companion object {
        /**
         * Converting this instance yields an empty app list and an empty fallback list for each
         * requested tenant, since there are no app permissions to derive from.
         */
        fun empty() = AppConfigEntity(
            serviceCode = 0,
            serviceMessage = String.empty(),
            result = AppConfigResult(
                application = JsonObject(),
                tenants = JsonArray()
            )
        )
    }

}
