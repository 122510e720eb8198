/*
 * Sealed base of a lookup result, so callers can branch on TransportationLookup or
 * TransportationLookupError.
 */
package com.quabedex.parentportal.tma.models.jsons

sealed class SealedTransportationLookup
