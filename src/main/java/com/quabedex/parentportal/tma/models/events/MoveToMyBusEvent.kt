/*
 * Event carrying a mutable, nullable token, so receivers must handle null.
 */
package com.quabedex.parentportal.tma.models.events

class MoveToMyBusEvent(var token: String?) {
}
