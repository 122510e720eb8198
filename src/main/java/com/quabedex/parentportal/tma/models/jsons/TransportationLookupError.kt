/*
 * Failure case of SealedTransportationLookup, with no fields of its own.
 */
package com.quabedex.parentportal.tma.models.jsons

class TransportationLookupError: SealedTransportationLookup()
