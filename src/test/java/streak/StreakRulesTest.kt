/*
 * Checks the streak rules: a listen on the day after the stored one adds one, a listen on the same
 * day keeps the count, and a gap of two or more days, a date a year back or no stored streak
 * starts again at 1. The first test asks the calculator for the count it predicts. The second runs
 * the update, which stores the next count locally and, for the signed-in user, in the
 * lastListenedStreak field of that user's Firestore document.
 */
package streak

import app.injection.appComponent
import app.injection.appServices
import app.streak.StreakInfo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreakRulesTest {
    private val storage = appComponent.storageDataSourceProvider.get()

    /**
     * Subtracting calendar days in the device zone, then reading the local date-time there, gives
     * the same clock time `days` dates back.
     */
    private fun daysAgo(days: Int) = Clock.System.now()
        .minus(days, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
        .toLocalDateTime(TimeZone.currentSystemDefault())

    // The same day of the year as `days` ago, a year earlier.
    private fun yearBefore(days: Int) = daysAgo(days).let { LocalDateTime(LocalDate(it.year - 1, 1, 1).plus(it.dayOfYear - 1, DateTimeUnit.DAY), it.time) }

    /**
     * Saves `stored`, or clears the streak when it is null, then returns the count the calculator
     * predicts for a listen now.
     */
    private fun countAfterListen(stored: StreakInfo?): Int = runBlocking {
        if (stored == null) storage.clearStreakInfo() else storage.saveStreakInfo(stored)
        // The calculator as the profile and session-end view models get it.
        StreakCountCalculator(MotivationReminderStorage(storage, 0)).currentStreakCount()
    }

    @Test
    fun predictedCountGrowsOnlyAfterYesterday() {
        assertEquals(4, countAfterListen(StreakInfo(3, daysAgo(1))))
        assertEquals(3, countAfterListen(StreakInfo(3, daysAgo(0))))
        assertEquals(1, countAfterListen(StreakInfo(3, daysAgo(2))))
        // Yesterday's day of the year, one year earlier, gives 1, so the rule compares whole dates
        // and not just days of the year.
        assertEquals(1, countAfterListen(StreakInfo(3, yearBefore(1))))
        assertEquals(1, countAfterListen(null))
    }

    @Test
    fun updateStoresNextCountLocallyAndOnUserDocument() = runBlocking {
        // The update also writes the user's document, so the test first needs a signed-in user; an
        // anonymous sign-in gives one.
        val uid = appComponent.firebaseAuthProvider.get().signInAnonymously().await().user!!.uid
        val update = appServices().incrementStreakCount()

        storage.saveStreakInfo(StreakInfo(3, daysAgo(1)))
        update.updateStreak()
        assertEquals(4, storage.getStreakInfo()!!.streakCount)
        // A second listen on the same day leaves the count at 4.
        update.updateStreak()
        assertEquals(4, storage.getStreakInfo()!!.streakCount)
        assertEquals(4L, (appComponent.createFirestore().document("users/$uid").get().await().get("lastListenedStreak") as Number).toLong())

        // A gap of three days resets a streak of 9 to 1.
        storage.saveStreakInfo(StreakInfo(9, daysAgo(3)))
        update.updateStreak()
        assertEquals(1, storage.getStreakInfo()!!.streakCount)
        storage.saveStreakInfo(StreakInfo(9, yearBefore(1)))
        update.updateStreak()
        assertEquals(1, storage.getStreakInfo()!!.streakCount)
    }
}
