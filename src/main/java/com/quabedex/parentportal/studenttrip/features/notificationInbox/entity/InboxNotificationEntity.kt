/*
 * Pairs a total count with a list of inbox notifications, and empty() gives a zero count with an
 * empty list.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.entity

data class InboxNotificationEntity(
    val total: Int? = 0,
    val data: List<InboxNotification>? = null
) {
    override fun toString(): String {
        // trimIndent strips only the common indent, so the result line keeps one leading space.
        return """
            total = $total
             result=$data
        """.trimIndent()
    }

    /**
     * The new wrapper reuses the same data list reference instead of copying it.
     */
    fun toInboxNotifications(): InboxNotificationEntity{
        return InboxNotificationEntity(
                total = this.total,
                data = this.data)
    }

    companion object {
        fun empty() = InboxNotificationEntity(0, listOf())
    }
}
