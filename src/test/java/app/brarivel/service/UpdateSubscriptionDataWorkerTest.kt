package app.brarivel.service

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.auth.QonversionUidProvider
import app.auth.UpdateQonversionUserProperties
import app.billing.BillingClientWrapper
import app.billing.testPendingPurchases
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import app.downloads.SubscriptionsRepository
import app.subscription.AuthUidTracker
import app.subscription.SubscriptionUpdater
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.time.Duration
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateSubscriptionDataWorkerTest {

    @Test
    fun refreshesTheActiveTillDateUntilTheAttemptCap() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val auth = FirebaseAuth.getInstance()
        val uid = auth.signInAnonymously().await().user!!.uid
        val till = System.currentTimeMillis() + 86_400_000L
        val firestore = FirebaseFirestore.getInstance()
        firestore.document("users/$uid").set(mapOf("subscriptionActiveTill" to Timestamp(Date(till)))).await()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("subs_worker", Context.MODE_PRIVATE), context, Gson(), scope)
        val crashlytics = FirebaseCrashlytics.getInstance()
        val repository = SubscriptionsRepository(
            context, firestore, auth,
            UpdateQonversionUserProperties(auth, crashlytics, MixpanelAPI.getInstance(context, "", false)),
            QonversionUidProvider(crashlytics, scope), scope, BillingClientWrapper(context, scope),
            testPendingPurchases(context, storage, scope), storage,
        )
        val functions = FirebaseFunctions(Gson(), com.google.firebase.functions.FirebaseFunctions.getInstance())
        val updater = SubscriptionUpdater(repository, storage, functions, auth, AuthUidTracker(auth), scope)

        fun worker(attempt: Int): UpdateSubscriptionDataWorker {
            val executor = Executors.newSingleThreadExecutor()
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0, executor,
                Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                    override fun createWorker(c: Context, n: String, p: WorkerParameters) = null
                },
                { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
            )
            return UpdateSubscriptionDataWorker(context, params, updater)
        }

        // The Play refresh runs on the main thread, which this test holds: run the work elsewhere
        // and let the main looper work until it ends.
        val run = scope.async { worker(0).doWork() }
        while (!run.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(Result.success(), run.await())
        assertEquals(till, storage.prefs.getLong("subscription_active_till", -1L))
        assertEquals(Result.failure(), worker(6).doWork())
    }
}
