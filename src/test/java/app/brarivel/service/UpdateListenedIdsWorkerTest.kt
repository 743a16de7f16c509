package app.brarivel.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.content.strapi.StorageDataSource
import app.downloads.ListenedActivityRepository
import app.downloads.UserRepository
import app.workers.NetworkHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateListenedIdsWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun copiesTheUsersListenedIdsIntoPendingIdsUntilTheAttemptCap() = runBlocking {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        }
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val auth = FirebaseAuth.getInstance()
        val uid = auth.signInAnonymously().await().user!!.uid
        val firestore = FirebaseFirestore.getInstance()
        firestore.document("users/$uid").set(mapOf("listenedIds" to listOf("m1", "m2"))).await()
        val scope = CoroutineScope(Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("listened", Context.MODE_PRIVATE), context, Gson(), scope)
        val users = UserRepository(storage, auth, firestore, FirebaseFunctions.getInstance(), MutableSharedFlow(), scope)
        val repository = ListenedActivityRepository(users, storage, firestore, NetworkHelper(WorkManager.getInstance(context)), scope)

        fun worker(attempt: Int): UpdateListenedIdsWorker {
            val executor = Executors.newSingleThreadExecutor()
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0, executor,
                Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                    override fun createWorker(c: Context, n: String, p: WorkerParameters) = null
                },
                { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
            )
            return UpdateListenedIdsWorker(context, params, storage, repository)
        }

        assertEquals(Result.success(), worker(0).doWork())
        assertEquals(listOf("m1", "m2"), Gson().fromJson(storage.prefs.getString("pending_listened_ids", null), List::class.java))
        assertEquals(Result.failure(), worker(6).doWork())
        auth.signOut()
    }
}
