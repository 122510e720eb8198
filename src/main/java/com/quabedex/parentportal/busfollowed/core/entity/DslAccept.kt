/*
 * Abstract base for the accept clause that every DslQuery requires.
 */
package com.quabedex.parentportal.busfollowed.core.entity

abstract class DslAccept
