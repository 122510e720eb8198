/*
 * Groups settings failures; a language update failure is a feature failure.
 */
package com.quabedex.parentportal.studenttrip.features.settings.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class AccountSettingsFailure {
    class UpdateLanguageFailure : Failure.FeatureFailure()
}
