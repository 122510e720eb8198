/*
 * Wraps a list query so it can be sent as the body of getTransportationRequestList.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.service

class GetTransportationRequestListParams(val query: GetTransportationRequestListQuery)
