package app.recovery

import androidx.work.Configuration
import androidx.work.WorkManager
import app.content.ContentTestGraph
import app.downloads.ListenedActivityRepository
import app.workers.NetworkHelper
import com.google.firebase.Timestamp
import java.time.Instant
import java.time.temporal.ChronoUnit.DAYS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The profile's recovery day counter: days since the first completed session, that day being day 1.
@RunWith(RobolectricTestRunner::class)
class DayCounterTest {
    @Test
    fun countsTheDaysSinceTheFirstCompletedSession() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val graph = ContentTestGraph("day-counter-test")
        try {
            val uid = graph.auth.createUserWithEmailAndPassword("days@example.com", "secret123").await().user!!.uid
            graph.users.refreshUser()
            if (!WorkManager.isInitialized()) WorkManager.initialize(graph.context, Configuration.Builder().build())
            val listened = ListenedActivityRepository(graph.users, graph.storage, graph.firestore, NetworkHelper(WorkManager.getInstance(graph.context)), graph.scope)
            val counter = DayCounter(listened, graph.users)
            assertNull(counter.getDayCount())

            val now = Instant.now()
            for ((daysAgo, completed) in listOf(3L to true, 1L to true, 9L to false)) {
                graph.firestore.document("users/$uid/listenedActivity/$daysAgo").set(
                    mapOf("meditationId" to "m$daysAgo", "completed" to completed, "date" to Timestamp(now.minus(daysAgo, DAYS).epochSecond, 0)),
                ).await()
            }
            assertEquals(4, counter.getDayCount())
        } finally {
            graph.close()
            Dispatchers.resetMain()
        }
    }
}
