/*
 * Failure types for listing languages, downloading a language file, and reading or updating the
 * account language, each a data-free Failure.FeatureFailure subclass.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class MultilanguagesFailure {
    class GetAllMultilanguagesFailed : Failure.FeatureFailure()
    class DownloadMultilanguagesFailed : Failure.FeatureFailure()
    class GetAccountLanguageFailed : Failure.FeatureFailure()
    class UpdateAccountLanguageFailed : Failure.FeatureFailure()
}
