/*
 * Holder for a nullable list of GoogleAddress predictions, null until set.
 */
package com.quabedex.parentportal.tma.models.jsons

import com.quabedex.parentportal.tma.models.GoogleAddress

class PredictionJson {
    var predictions: List<GoogleAddress>? = null
}
