/*
 * Runs the widget update worker with a stored affirmation from yesterday and one widget placed. It
 * then checks that the stored affirmation is dated today and still resolves to English text. It
 * also checks that exactly one follow-up run is queued under the unique work name.
 */
package app.brarivel.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import app.brarivel.feature.widget.affirmation.MediumSellaDorReceiver
import app.injection.appComponent
import app.injection.appWorker
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateSellaDorWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun refreshesYesterdaysAffirmationAndQueuesTheNextUpdateWhileAWidgetIsPlaced() = runBlocking {
        val storage = appComponent.storageDataSourceProvider.get()
        val affirmations = appComponent.getAffirmationOfTheDay()
        // The date is stored as an epoch day set to yesterday. commit writes it at once, so the
        // worker reads a stale affirmation.
        storage.prefs.edit()
            .putString("affirmation_of_the_day", "reminders_affirmations_message1")
            .putString("affirmation_of_the_day_language", "en")
            .putLong("affirmation_of_the_day_date", LocalDate.now().minusDays(1).toEpochDay())
            .commit()
        val workManager = appComponent.createRemoteWorkManager()
        // Binding widget id 7 to the medium receiver gives the worker a placed widget, which the
        // queued next update depends on.
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(7, ComponentName(context, MediumSellaDorReceiver::class.java))

        assertEquals(Result.success(), appWorker<UpdateSellaDorWorker>().doWork())

        val stored = storage.getAffirmationOfTheDay()!!
        assertEquals(LocalDate.now(), stored.date)
        assertTrue(affirmations.getAffirmationString(stored, "en").isNotEmpty())
        // Only one entry may exist for the unique name, and it must be waiting in ENQUEUED rather
        // than running or finished.
        val queued = workManager.getWorkInfosForUniqueWork("SellaDorUpdate").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.map { it.state })
    }
}
