/*
 * Where a scan came from, as chosen by scanSource.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.adapter

enum class Source { CardScanned, DriverPortalAuto, DriverPortalManual }
