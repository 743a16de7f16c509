/*
 * Keeps the boot receiver enabled only while a reminder is on: after a reboot it re-arms the
 * daily and motivation reminders, so with both off it is disabled.
 */
package reminders2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.brarivel.receiver.RemindersBootReceiver
import app.content.strapi.StorageDataSource

class BootReceiverStateResolver(
    private val context: Context,
    private val storageDataSource: StorageDataSource,
) {
    operator fun invoke() {
        val prefs = storageDataSource.prefs
        val anyEnabled = prefs.getBoolean("daily_reminder_is_enabled", false) ||
            prefs.getBoolean("motivation_reminder_is_enabled", false)
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, RemindersBootReceiver::class.java),
            if (anyEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }
}
