/*
 * Checks the streak worker's attempt limit: with no signed-in user the fetch throws, attempt 5
 * asks for a retry and attempt 6 gives up.
 */
package app.brarivel.service

import androidx.work.ListenableWorker.Result
import app.injection.appComponent
import app.injection.appWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateStreakInfoWorkerTest {
    /**
     * Signing out before every run makes the fetch fail on each attempt.
     */
    private fun runWorker(attempt: Int): Result = runBlocking {
        appComponent.firebaseAuthProvider.get().signOut()
        appWorker<UpdateStreakInfoWorker>(attempt).doWork()
    }

    @Test
    fun failedFetchIsRetriedUntilTheAttemptCap() {
        // No signed-in user makes the fetch throw.
        assertEquals(Result.retry(), runWorker(attempt = 5))
        assertEquals(Result.failure(), runWorker(attempt = 6))
    }
}
