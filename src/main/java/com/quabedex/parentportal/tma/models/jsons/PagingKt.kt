/*
 * Returns a new Paging with currentPage one higher, e.g. 2 becomes 3, and the other fields
 * unchanged.
 */
@file:JvmName("PagingKt")

package com.quabedex.parentportal.tma.models.jsons

fun Paging.nextPage() =
    Paging(
            totalPages = totalPages,
            currentPage = currentPage + 1,
            elementsInPage = elementsInPage,
            totalElements = totalElements)
