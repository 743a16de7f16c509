package app.brarivel.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.brarivel.feature.widget.affirmation.MediumSellaDorReceiver
import app.content.strapi.ContentLoader
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schedulers.AffirmationWidgetUpdateScheduler
import sellador.GetAffirmationOfTheDay

@RunWith(RobolectricTestRunner::class)
class UpdateSellaDorWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun refreshesYesterdaysAffirmationAndQueuesTheNextUpdateWhileAWidgetIsPlaced() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("sellador", Context.MODE_PRIVATE), context, Gson(), scope)
        val loader = ContentLoader(context, Gson(), HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } }, scope)
        val affirmations = GetAffirmationOfTheDay(StrapiDataSource(loader, storage, scope), storage)
        storage.prefs.edit()
            .putString("affirmation_of_the_day", "reminders_affirmations_message1")
            .putString("affirmation_of_the_day_language", "en")
            .putLong("affirmation_of_the_day_date", LocalDate.now().minusDays(1).toEpochDay())
            .commit()
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val workManager = WorkManager.getInstance(context)
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(7, ComponentName(context, MediumSellaDorReceiver::class.java))

        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters) = null
            },
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        val worker = UpdateSellaDorWorker(context, params, AffirmationWidgetUpdateScheduler(workManager), affirmations)
        assertEquals(Result.success(), worker.doWork())

        val stored = storage.getAffirmationOfTheDay()!!
        assertEquals(LocalDate.now(), stored.date)
        assertTrue(affirmations.getAffirmationString(stored, "en").isNotEmpty())
        val queued = workManager.getWorkInfosForUniqueWork("UpdateSellaDor").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.map { it.state })
    }
}
