/*
 * Keeps a per-day counter in preferences: each call stores today's ISO date and a count that
 * continues on the same day and restarts at one on a new day.
 */
package app.content.strapi

import java.time.LocalDate

private const val KEY_DATE = "motivation_today_date"
private const val KEY_COUNT = "motivation_today_count"

class IncrementMotivationCount(
    private val storage: StorageDataSource
) {
    suspend operator fun invoke() {
        val today = LocalDate.now().toString()

        // A missing or older stored date gives 1, e.g. yesterday with count 5 yields 1.
        val count = when (storage.prefs.getString(KEY_DATE, null)) {
            today -> storage.prefs.getInt(KEY_COUNT, 0) + 1
            else -> 1
        }

        val editor = storage.prefs.edit()
        editor.putString(KEY_DATE, today)
        editor.putInt(KEY_COUNT, count)
        editor.commit()
    }
}
