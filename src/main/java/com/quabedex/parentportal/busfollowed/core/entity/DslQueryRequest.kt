/*
 * Bundles field selection, query and paging into one request; the page size default comes from
 * toDefaultSize.
 */
package com.quabedex.parentportal.busfollowed.core.entity

data class DslQueryRequest(
    var select: DslSelect,
    var query: DslQuery,
    var page: Int,
    var size: Int,
) {
    companion object {
        private const val DEFAULT_SIZE = 25

        fun toDefaultSize(): Int {
            return DEFAULT_SIZE
        }
    }
}
