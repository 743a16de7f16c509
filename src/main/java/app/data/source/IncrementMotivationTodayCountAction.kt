/*
 * Keeps a per-day counter in shared preferences: each call compares the stored ISO date with
 * today, so a stored count of 3 for today becomes 4, and then writes both values back.
 */
package app.data.source

import androidx.core.content.edit
import java.time.LocalDate

class IncrementMotivationTodayCountAction(private val storage: StorageDataSource) {
    operator fun invoke() {
        val today = LocalDate.now().toString()
        val storedDate = storage.prefs.getString("motivation_today_date", null)
        // The counter restarts at 1 on the first call of a new day
        val nextCount = if (storedDate == today) {
            storage.prefs.getInt("motivation_today_count", 0) + 1
        } else {
            1
        }
        // commit = true writes synchronously, so a read right after this call sees the new count
        // and date.
        storage.prefs.edit(commit = true) {
            putString("motivation_today_date", today)
            putInt("motivation_today_count", nextCount)
        }
    }
}
