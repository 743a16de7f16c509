package app.brarivel.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.content.strapi.StorageDataSource
import app.streak.StreakWriter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import streak.MotivationReminderStorage
import streak.StreakDependencies

@RunWith(RobolectricTestRunner::class)
class UpdateStreakInfoWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun runWorker(attempt: Int): Result = runBlocking {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        }
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        val storage = StorageDataSource(context.getSharedPreferences("w", Context.MODE_PRIVATE), context, Gson(), CoroutineScope(Dispatchers.IO))
        val firestore = FirebaseFirestore.getInstance()
        val fetch = StreakDependencies(firestore, auth, MotivationReminderStorage(storage, 0), StreakWriter(auth, firestore))
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters) = null
            },
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        UpdateStreakInfoWorker(context, params, fetch).doWork()
    }

    @Test
    fun failedFetchIsRetriedUntilTheAttemptCap() {
        // No signed-in user makes the fetch throw.
        assertEquals(Result.retry(), runWorker(attempt = 5))
        assertEquals(Result.failure(), runWorker(attempt = 6))
    }
}
