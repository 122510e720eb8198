/*
 * Labels a stop as a route's start, its end, or an ordinary stop.
 */
package com.quabedex.parentportal.tma.models

enum class StopType {
    START,
    END,
    NORMAL
}
