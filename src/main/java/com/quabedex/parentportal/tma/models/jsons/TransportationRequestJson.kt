/*
 * Body of a transportation request with every field nullable and no @SerializedName names. Wrapper
 * puts one request under a request property.
 */
package com.quabedex.parentportal.tma.models.jsons

class TransportationRequestJson {

    var studentId: String? = null

    var schoolId: String? = null

    var parentId: String? = null

    var requestType: String? = null

    var requestedLocation: Address? = null

    var requestedDate: RequestedDateJson? = null

    var stop: StopJson? = null

    class Wrapper() {
        var request: TransportationRequestJson? = null
    }
}
