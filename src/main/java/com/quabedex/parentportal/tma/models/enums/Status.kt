/*
 * Three approval states: approve, pending and rejected.
 */
package com.quabedex.parentportal.tma.models.enums

enum class Status {
    APPROVE,
    PENDING,
    REJECTED
}
