package streak

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.strapi.StorageDataSource
import app.streak.StreakInfo
import app.streak.StreakWriter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreakRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = StorageDataSource(
        context.getSharedPreferences("streak_test", Context.MODE_PRIVATE), context, Gson(), CoroutineScope(Dispatchers.IO),
    )
    private val reminderStorage = MotivationReminderStorage(storage, 0)

    private fun daysAgo(days: Int) = Clock.System.now()
        .minus(days, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
        .toLocalDateTime(TimeZone.currentSystemDefault())

    private fun countAfterListen(stored: StreakInfo?): Int = runBlocking {
        if (stored == null) storage.clearStreakInfo() else storage.saveStreakInfo(stored)
        StreakCountCalculator(reminderStorage).currentStreakCount()
    }

    @Test
    fun predictedCountGrowsOnlyAfterYesterday() {
        assertEquals(4, countAfterListen(StreakInfo(3, daysAgo(1))))
        assertEquals(3, countAfterListen(StreakInfo(3, daysAgo(0))))
        assertEquals(1, countAfterListen(StreakInfo(3, daysAgo(2))))
        assertEquals(1, countAfterListen(null))
    }

    @Test
    fun updateStoresNextCountLocallyAndOnUserDocument() = runBlocking {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        }
        val auth = FirebaseAuth.getInstance()
        val firestore = FirebaseFirestore.getInstance()
        val uid = auth.signInAnonymously().await().user!!.uid
        val writer = StreakWriter(auth, firestore)
        val update = IncrementStreakCount(reminderStorage, writer, StreakDependencies(firestore, auth, reminderStorage, writer))

        storage.saveStreakInfo(StreakInfo(3, daysAgo(1)))
        update.updateStreak()
        assertEquals(4, storage.getStreakInfo()!!.streakCount)
        update.updateStreak()
        assertEquals(4, storage.getStreakInfo()!!.streakCount)
        assertEquals(4L, (firestore.document("users/$uid").get().await().get("lastListenedStreak") as Number).toLong())

        storage.saveStreakInfo(StreakInfo(9, daysAgo(3)))
        update.updateStreak()
        assertEquals(1, storage.getStreakInfo()!!.streakCount)
    }
}
