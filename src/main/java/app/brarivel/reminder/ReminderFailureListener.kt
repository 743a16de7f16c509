/*
 * Serves two roles, depending on the constructor. Built with a StorageDataSource, it reads the
 * daily reminder settings from preferences. Built with a RefreshBackoffHolder, it acts as a task
 * failure listener that backs off token refresh retries after network errors. Each method casts
 * source to the type that only one constructor supplies, so an instance works only in the role it
 * was built for.
 */
package app.brarivel.reminder

import app.common.getLocalTimePref
import app.content.strapi.StorageDataSource
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseNetworkException
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalTime
import tokenrefresh.RefreshBackoff
import tokenrefresh.RefreshBackoffHolder

class ReminderFailureListener : OnFailureListener {
    val source: Any

    constructor(backoffHolder: RefreshBackoffHolder) {
        source = backoffHolder
    }

    constructor(storageDataSource: StorageDataSource) {
        source = storageDataSource
    }

    fun getDailyReminder() : DailyReminder? {
        val prefs = (this.source as StorageDataSource).prefs
        val isEnabled = prefs.getBoolean("daily_reminder_is_enabled", false)
        val isAddToCalendar = prefs.getBoolean("daily_reminder_add_to_calendar", false)
        val localTime = prefs.getLocalTimePref("daily_reminder_time")
        val time: LocalTime? = if (localTime != null) localTime.toKotlinLocalTime() else null
        // Only a missing time gives null. A disabled reminder is still returned, which lets
        // DailyReminderScheduler cancel its alarm.
        if (time != null) {
            return DailyReminder(isEnabled, time, isAddToCalendar)
        }
        return null
    }

    override fun onFailure(e: Exception) {
        // Failures other than network errors are ignored.
        if (e is FirebaseNetworkException) {
            val logger = RefreshBackoff.logger
            logger.e("Failure to refresh token; scheduling refresh after failure")
            val refresher = (this.source as RefreshBackoffHolder).refresher as RefreshBackoff
            val seconds = refresher.delaySeconds.toInt()
            // Doubles the delay from 30 s up to 960 s, stays at 960 s, and restarts at 30 s for any other value
            refresher.delaySeconds = if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                if (seconds != 960) 30L else 960L
            } else {
                // The delay doubles before use, so with a delay of 30 the next retry waits 60 s.
                2L * refresher.delaySeconds
            }
            val currentTimeMillis = System.currentTimeMillis()
            // The absolute retry time is recorded using the same delay that is posted to the
            // handler below.
            refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis
            logger.e("Scheduling refresh for " + refresher.nextRefreshMillis)
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.delaySeconds * 1000L)
        }
    }
}
