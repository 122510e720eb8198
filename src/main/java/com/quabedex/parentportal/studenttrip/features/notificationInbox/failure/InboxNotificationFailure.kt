/*
 * Groups the failures the inbox feature reports; each nested class extends Failure.FeatureFailure
 * and holds no data, so callers tell them apart only by type.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class InboxNotificationFailure {

    class GetInboxNotificationFailed: Failure.FeatureFailure()

    class GetInboxNotificationDetailFailed: Failure.FeatureFailure()

    class DeleteOneInboxFailed: Failure.FeatureFailure()

    class DeleteAllInboxFailed: Failure.FeatureFailure()

    class MarkReadInboxFailed: Failure.FeatureFailure()
}
