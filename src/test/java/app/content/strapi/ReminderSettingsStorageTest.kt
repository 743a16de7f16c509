package app.content.strapi

import app.injection.appComponent
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reminders2.DailyReminder
import reminders2.MotivationReminder
import settings.ReminderStore
import streak.MotivationReminderStorage

// The reminder settings the reminders screen saves are the ones the alarm schedulers read back
// (same keys, same time encoding); a window without a positive frequency counts as not set.
@RunWith(RobolectricTestRunner::class)
class ReminderSettingsStorageTest {
    private val storage = appComponent.storageDataSourceProvider.get()

    @Test
    fun savedRemindersAreWhatTheSchedulersRead() = runBlocking {
        assertNull(storage.getMotivationReminder())
        val motivation = MotivationReminder(true, 4, LocalTime(22, 0), LocalTime(2, 30))
        storage.saveMotivationReminder(motivation)
        storage.saveDailyReminder(DailyReminder(true, LocalTime(7, 45), true))

        assertEquals(motivation, MotivationReminderStorage(storage, 1).reminderSettings)
        assertEquals(motivation, storage.getMotivationReminder())
        assertEquals(DailyReminder(true, LocalTime(7, 45), true), ReminderStore(storage).dailyReminder)

        storage.saveMotivationReminder(motivation.copy(frequency = 0))
        assertNull(storage.getMotivationReminder())
    }
}
