/*
 * Deserialized school-list response with paging data. Its two filters turn SchoolEntity items into
 * School models, keeping only active schools whose tenantId is not null, not empty and not
 * Configs.UNKNOW_TENANT.
 */
package com.quabedex.parentportal.tma.data.entity

import com.quabedex.parentportal.tma.configs.Configs
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.models.jsons.Paging

class ListSchoolResponse {
    var paging: Paging? = null
    var schools: List<SchoolEntity>? = null

    /**
     * A null schools list gives an empty result. For example, three entries where one is inactive
     * and one uses UNKNOW_TENANT leave one School. The null check also skips null elements.
     */
    fun parseListSchool(): List<School> {
        val result: MutableList<School> = ArrayList()
        schools?.forEach { school ->
            if (school != null && school.active &&
                    !school.tenantId.isNullOrEmpty() && school.tenantId != Configs.UNKNOW_TENANT) {
                val data = school.parseSchool()
                result.add(data)
            }
        }
        return result
    }

    /**
     * Applies the same filter as parseListSchool, but without the per-element null check.
     */
    fun parseListSchoolGeometry(): List<School> {
        val result: MutableList<School> = ArrayList()
        schools?.forEach { school ->
            if (school.active &&
                    !school.tenantId.isNullOrEmpty() && school.tenantId != Configs.UNKNOW_TENANT) {
                val data = school.parseSchool()
                result.add(data)
            }
        }
        return result
    }
}
