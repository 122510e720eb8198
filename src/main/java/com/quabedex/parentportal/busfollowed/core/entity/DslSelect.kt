/*
 * Lists fields to include and exclude; Factory helpers build the wildcard include list and the
 * empty exclude list.
 */
package com.quabedex.parentportal.busfollowed.core.entity

data class DslSelect(
    var includes: List<String>,
    var excludes: List<String>
) {
    companion object Factory {
        fun toIncludeAll(): List<String> {
            return listOf("*")
        }

        fun toExcludeEmpty(): List<String> {
            return emptyList()
        }

        /**
         * Gives the same result as toIncludeAll paired with toExcludeEmpty.
         */
        fun default(): DslSelect {
            return DslSelect(
                includes = listOf("*"),
                excludes = toExcludeEmpty()
            )
        }
    }
}
