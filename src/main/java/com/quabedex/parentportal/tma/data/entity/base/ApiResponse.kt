/*
 * Generic response wrapper; the one-argument constructor sets code 0 and an empty message.
 */
package com.quabedex.parentportal.tma.data.entity.base

data class ApiResponse<T>(val serviceCode: Int, val serviceMessage: String, val data: T) {
    constructor(data: T): this(0, "", data)
}
