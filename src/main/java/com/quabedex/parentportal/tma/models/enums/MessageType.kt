/*
 * Two kinds of message: notifications and transportation messages.
 */
package com.quabedex.parentportal.tma.models.enums

enum class MessageType {
    NOTIFICATION,
    TRANSPORTATION
}
