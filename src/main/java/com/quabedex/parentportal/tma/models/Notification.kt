package com.quabedex.parentportal.tma.models

import com.quabedex.parentportal.tma.models.enums.MessageType

/**
 * A notification as the notification list shows it.
 */
class Notification(
    var title: String? = null,
    var message: String? = null,
    var time: String? = null,
    var type: MessageType = MessageType.NOTIFICATION,
    var isNew: Boolean = false
)
