/*
 * Refreshes the user's subscription data by running two steps in parallel: storing the cloud
 * active-till date, and asking the backend to update subscription status within 15 seconds. A
 * mutex makes each call decide atomically what to do. A normal call is skipped if the same uid's
 * last run ended under 30 seconds ago; otherwise it joins that uid's active run or starts a new
 * one. A forced call waits for any active run and then always starts a new one. When a run's steps
 * finish, the uid is written to SubscriptionSyncState, which resumes awaitFetched waiters.
 */
package app.subscription.update

import android.os.SystemClock
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import com.google.firebase.auth.FirebaseAuth
import app.downloads.SubscriptionsRepository
import app.data.repository.UserState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import t60.a_2
import java.util.concurrent.CancellationException

class UpdateSubscriptionsData(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val storageDataSource: StorageDataSource,
    private val functions: FirebaseFunctions,
    private val firebaseAuth: FirebaseAuth,
    private val subscriptionSyncState: SubscriptionSyncState,
    private val scope: CoroutineScope,
) {

    /**
     * Held only while deciding whether to skip, join or start a run, never for the run itself.
     */
    private val mutex = Mutex()
    private var runInFlight: RunInFlight? = null
    /**
     * Volatile because the run coroutine writes it in its finally block without holding the mutex.
     */
    @Volatile
    private var lastRun: LastRunInfo? = null

    suspend operator fun invoke(forceRefresh: Boolean) {
        // Read once per call, so a signed-out null uid is its own key for skipping and joining.
        val targetUid = firebaseAuth.currentUser?.uid
        if (forceRefresh) {
            runForcedUpdate(targetUid)
        } else {
            runUpdateInternal(targetUid)
        }
    }

    /**
     * Waits for the update in flight, if any, then starts a fresh forced one and awaits it.
     * The recent-run check does not apply here.
     */
    private suspend fun runForcedUpdate(uid: String?) {
        val inFlightJob = mutex.withLock {
            runInFlight?.job?.takeIf { it.isActive }
        }
        // Joined outside the lock, and join does not rethrow that run's failure.
        inFlightJob?.join()
        runUpdateWithLock(uid, force = true).await()
    }

    private suspend fun runUpdateInternal(targetUid: String?) {
        val awaitedJob = mutex.withLock {
            val lastRunValue = lastRun
            if (lastRunValue != null && lastRunValue.uid == targetUid) {
                val elapsedMillis = SystemClock.elapsedRealtime() - lastRunValue.timestampMillis
                // Example: if a run ended at elapsedRealtime 10000 and a call comes at 35000, the
                // 25000 ms gap skips it; a call at 41000 runs.
                if (elapsedMillis < 30000L) {
                    a_2.a.e(
                        "updateSubscriptionsData: skipped, previous run finished ${elapsedMillis}ms ago"
                    )
                    return
                }
            }
            val inFlight = runInFlight
            if (inFlight != null && inFlight.uid == targetUid && inFlight.job.isActive) {
                a_2.a.e("updateSubscriptionsData: joined the run in flight")
                inFlight.job
            } else {
                startRun(targetUid, force = false)
            }
        }
        awaitedJob.join()
    }

    private suspend fun runUpdateWithLock(uid: String?, force: Boolean): Deferred<Unit> =
        mutex.withLock {
            startRun(uid, force)
        }

    private fun startRun(uid: String?, force: Boolean): Deferred<Unit> {
        a_2.a.e("updateSubscriptionsData: run (uid=$uid, force=$force)")
        // Started in the injected scope, so cancelling a caller only stops its waiting, not the
        // run.
        val runJob = scope.async<Unit> {
            try {
                coroutineScope {
                    val updateActiveTillJob = async { runLoggedStep("subscriptionActiveTill update") { updateActiveTill() } }
                    val updateStatusJob = async { runLoggedStep("subscription status cloud update") { updateWithTimeout() } }
                    updateActiveTillJob.await()
                    updateStatusJob.await()
                }
                // Reached unless a step was cancelled, because runLoggedStep swallows other
                // exceptions.
                subscriptionSyncState.fetchedUid.value = uid
            } finally {
                // Set in finally, so failed or cancelled runs also start the 30-second window.
                lastRun = LastRunInfo(uid, SystemClock.elapsedRealtime())
            }
        }
        runInFlight = RunInFlight(uid, runJob)
        return runJob
    }

    /**
     * Keeps non-cancellation failures local, so one failing step does not cancel its sibling
     * inside coroutineScope.
     */
    private suspend fun runLoggedStep(stage: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (cause: CancellationException) {
            // Propagate cancellation so structured concurrency isn't broken by the catch-all.
            throw cause
        } catch (cause: Exception) {
            a_2.a.d(cause, "Failed to $stage")
        }
    }

    private suspend fun updateActiveTill() {
        when (val state = subscriptionsRepository.fetchCloudSubscriptionActiveTill()) {
            is UserState.Loaded -> storageDataSource.subscriptionActiveTill = state.date
            // Without a signed-in user the stored value is left as it is.
            UserState.NoUser -> a_2.a.e(
                "Skipped subscriptionActiveTill update: no signed-in user"
            )
        }
    }

    private suspend fun updateWithTimeout() {
        val finished = withTimeoutOrNull(15000L.toDuration(DurationUnit.MILLISECONDS)) {
            functions.user.updateSubscriptionsStatus()
            // A non-null marker, so a null result can only mean the timeout elapsed and the call
            // was cancelled.
            true
        }
        if (finished == null) {
            a_2.a.h("updateSubscriptionsStatus timed out after 15000ms")
        }
    }

    class LastRunInfo(
        val uid: String?,
        val timestampMillis: Long,
    )

    class RunInFlight(
        val uid: String?,
        val job: Deferred<Unit>,
    )
}
