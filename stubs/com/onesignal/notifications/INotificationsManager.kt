// Stand-in for OneSignal 5.x's notification types (com.onesignal.notifications).
package com.onesignal.notifications

import org.json.JSONObject

interface INotificationsManager {
    fun addClickListener(listener: INotificationClickListener)
}

fun interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}

interface INotificationClickEvent {
    val notification: INotification
}

interface INotification {
    val notificationId: String
    val title: String?
    val body: String?
    val templateName: String?
    val additionalData: JSONObject?
    val groupedNotifications: List<INotification>?
}
