/*
 * Holds the WorkManager through which NotificationsAlarmReceiver enqueues NotificationDeliveryWorker
 * (one unique work per notification type, and per slot for motivation reminders).
 */
package schedulers

import androidx.work.WorkManager

class NotificationDeliveryScheduler(val workManager: WorkManager)
