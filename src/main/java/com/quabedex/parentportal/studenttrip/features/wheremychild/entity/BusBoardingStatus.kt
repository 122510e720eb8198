/*
 * Four bus states: linked or unlinked, each with or without a child.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.entity

enum class BusBoardingStatus {
    LINKED_BUS,
    LINKED_BUS_WITH_CHILD,
    UN_LINKED_BUS,
    UN_LINKED_BUS_WITH_CHILD
}
