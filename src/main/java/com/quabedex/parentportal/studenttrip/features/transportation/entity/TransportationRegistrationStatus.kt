/*
 * Defines a closed set of five singleton registration states, so a when over
 * TransportationRegistrationStatus can be exhaustive without an else branch, and each state
 * compares by identity.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

sealed class TransportationRegistrationStatus {
    object TransportationRegistrationApproved : TransportationRegistrationStatus()
    object TransportationRegistrationReceived : TransportationRegistrationStatus()
    object TransportationRegistrationRejected : TransportationRegistrationStatus()
    object TransportationRegistrationInProgress : TransportationRegistrationStatus()
    object TransportationRegistrationTentativelyApproved : TransportationRegistrationStatus()
}
