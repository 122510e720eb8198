/*
 * Sealed set of failure kinds, one subclass per error case, so callers can branch on them
 * exhaustively; features add their own by extending FeatureFailure.
 */
package com.quabedex.parentportal.busfollowed.core.exception

sealed class Failure {
    class IsValid : Failure()

    class NetworkConnection : Failure()
    class SocketTimeout : Failure()
    class ServerError : Failure()
    class IllegalArgumentError : Failure()
    class TurnOnTripAlertZoneFailed : Failure()
    class DeleteOneInboxFailed : Failure()
    class DatabaseError : Failure()

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure: Failure()
}
