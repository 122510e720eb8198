/*
 * Maps a scan record to a Source, and then to the message key the adapter uses for its scan-time
 * text. Any source other than DRIVER_PORTAL, null included, counts as a card scan. Among
 * driver-portal records, only the "manual" originator counts as manual.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.adapter

import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory

fun ScanHistory.scanSource(): Source {
    if (source != SOURCE_DRIVER_PORTAL) return Source.CardScanned
    when (originator) {
        manual -> return Source.DriverPortalManual
        qrCode, barcode, RFId -> return Source.DriverPortalAuto
        else -> return Source.DriverPortalAuto
    }
}

/**
 * Comparisons are case-sensitive. For example, source "DRIVER_PORTAL", originator "rfid" and
 * scanType "EMBARK" give "scan_history_card_scan_embarked". Any scanType other than "EMBARK" gives
 * a disembarked key.
 */
fun ScanHistory.getMessageKeyForScanSource(): String {
    when (scanSource()) {
        Source.CardScanned -> return "scan_history_card_scan_without_type"
        Source.DriverPortalManual -> {
            if (scanType == SCAN_TYPE_EMBARK) {
                return "scan_history_card_scan_embarked_driver"
            } else {
                return "scan_history_card_scan_disembarked_driver"
            }
        }

        Source.DriverPortalAuto -> {
            if (scanType == SCAN_TYPE_EMBARK) {
                return "scan_history_card_scan_embarked"
            } else {
                return "scan_history_card_scan_disembarked"
            }
        }
    }
}
private const val SOURCE_DRIVER_PORTAL = "DRIVER_PORTAL"
private const val manual = "manual"
private const val barcode = "barcode"
private const val qrCode = "qrcode"
private const val RFId = "rfid"
const val SCAN_TYPE_EMBARK = "EMBARK"
const val SCAN_TYPE_DISEMBARK = "DISEMBARK"
