/*
 * Holds environment records, each listing gateways that pair an app name with an endpoint.
 */
package com.quabedex.parentportal.tma.data.entity.environment

object EnvironmentModel {

    data class Environment(
        val envId: String,
        val envName: String,
        val isDefault: Boolean,
        val status: String,
        val startDate: Long,
        val endDate: Long,
        val gateways: List<Gateway>) {

        /**
         * Empty default: blank strings, false default flag, zero dates and no gateways.
         */
        constructor() : this("", "", false, "", 0, 0, emptyList())

    }

    data class Gateway(val appName: String, val endpoint: String)
}
