/*
 * Runs the listened-ids worker for an anonymous user whose Firestore document lists two ids.
 * Attempt 0 copies them into local prefs as JSON under the pending key. Attempt 6 fails even
 * though the same document is still readable.
 */
package app.brarivel.service

import androidx.work.ListenableWorker.Result
import app.injection.appComponent
import app.injection.appWorker
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateListenedIdsWorkerTest {
    @Test
    fun copiesTheUsersListenedIdsIntoPendingIdsUntilTheAttemptCap() = runBlocking {
        val auth = appComponent.firebaseAuthProvider.get()
        val uid = auth.signInAnonymously().await().user!!.uid
        appComponent.createFirestore().document("users/$uid").set(mapOf("listenedIds" to listOf("m1", "m2"))).await()
        val storage = appComponent.storageDataSourceProvider.get()
        fun worker(attempt: Int) = appWorker<UpdateListenedIdsWorker>(attempt)

        assertEquals(Result.success(), worker(0).doWork())
        // Gson parses the stored JSON array back into a list, so both the order and the content of
        // the ids must match.
        assertEquals(listOf("m1", "m2"), Gson().fromJson(storage.prefs.getString("pending_listened_ids", null), List::class.java))
        assertEquals(Result.failure(), worker(6).doWork())
        // Signing out keeps this anonymous user away from later tests.
        auth.signOut()
    }
}
