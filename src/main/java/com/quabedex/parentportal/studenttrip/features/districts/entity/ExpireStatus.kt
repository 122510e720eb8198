/*
 * Three access states, each carrying a fixed integer code from 0 to 2.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

enum class ExpireStatus(val value: Int) {
    Active(0),
    Revoked(1),
    Expired(2)
}
