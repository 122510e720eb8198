/*
 * Values passed as the type extra to the list and details screens.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

enum class TransportationListType {
    FROM_STUDENT,
    FROM_TAB,
    FROM_ITSELF,
    FROM_STUDENT_SELECTION
}
