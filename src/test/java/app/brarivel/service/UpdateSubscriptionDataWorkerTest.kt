/*
 * Runs the subscription worker for an anonymous user whose Firestore document holds an active-till
 * timestamp one day ahead. The first attempt must store that instant in prefs as epoch
 * milliseconds. Because the worker's refresh needs the main looper, the work runs on the app's IO
 * scope while the test idles the looper. A sixth attempt fails outright.
 */
package app.brarivel.service

import android.os.Looper
import androidx.work.ListenableWorker.Result
import app.injection.appComponent
import app.injection.appWorker
import com.google.firebase.Timestamp
import java.time.Duration
import java.util.Date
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
        val auth = appComponent.firebaseAuthProvider.get()
        val uid = auth.signInAnonymously().await().user!!.uid
        // 86,400,000 ms is one day, so the subscription is still active when the worker reads it.
        val till = System.currentTimeMillis() + 86_400_000L
        appComponent.createFirestore().document("users/$uid").set(mapOf("subscriptionActiveTill" to Timestamp(Date(till)))).await()
        val scope = appComponent.ioScopeProvider.get()
        val storage = appComponent.storageDataSourceProvider.get()
        fun worker(attempt: Int) = appWorker<UpdateSubscriptionDataWorker>(attempt)

        // The Play refresh runs on the main thread, which this test holds: run the work elsewhere
        // and let the main looper work until it ends.
        val run = scope.async { worker(0).doWork() }
        // Each pass advances the main looper by 10 ms until the async run completes.
        while (!run.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(Result.success(), run.await())
        // A Timestamp built from a Date keeps whole milliseconds, so the stored value must equal
        // `till` exactly; -1 marks a missing key.
        assertEquals(till, storage.prefs.getLong("subscription_active_till", -1L))
        assertEquals(Result.failure(), worker(6).doWork())
    }
}
