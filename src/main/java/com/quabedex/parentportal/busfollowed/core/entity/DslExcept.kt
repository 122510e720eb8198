/*
 * Abstract base for the optional except clause a DslQuery may carry.
 */
package com.quabedex.parentportal.busfollowed.core.entity

abstract class DslExcept
