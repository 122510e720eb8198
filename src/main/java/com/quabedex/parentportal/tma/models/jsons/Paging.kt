/*
 * Immutable paging counts; each one defaults to 0 when it is not given.
 */
package com.quabedex.parentportal.tma.models.jsons

data class Paging(
    val currentPage: Int = 0,
    val totalPages: Int = 0,
    val elementsInPage: Int = 0,
    val totalElements: Int = 0
)
