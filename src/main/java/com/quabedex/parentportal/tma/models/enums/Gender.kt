/*
 * Two genders; from parses exact, case-sensitive constant names and throws
 * IllegalArgumentException for any other text.
 */
package com.quabedex.parentportal.tma.models.enums

enum class Gender {
    MALE,
    FEMALE;

    companion object {
        fun from(gender: String) = valueOf(gender)
    }
}
