/*
 * Refreshes a user's subscription data: it fetches the subscription status into the shared
 * AuthUidTracker flow, stores the cloud active-till date in preferences and, for a signed-in user,
 * refreshes the Google Play purchases. Callers go through updateSubscriptionsData, which decides
 * under one mutex whether to skip, join the run in flight or start a new one. Each run is an async
 * job in the injected scope, so it keeps going if the caller is cancelled. After a run for a uid
 * finishes, later non-forced calls for that uid are skipped for a while.
 */
package app.subscription

import android.os.SystemClock
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import app.data.repository.UserState
import app.downloads.SubscriptionsRepository
import app.content.strapi.StorageDataSource
import app.subscription.AuthUidTracker.UidResult

class SubscriptionUpdater(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val storageDataSource: StorageDataSource,
    private val functions: FirebaseFunctions,
    private val firebaseAuth: FirebaseAuth,
    private val subscriptionSyncState: AuthUidTracker,
    private val scope: CoroutineScope,
) {

    companion object {
        /**
         * A non-forced call is skipped when the last run for the same uid finished less than this
         * many milliseconds ago.
         */
        private const val FETCH_DEBOUNCE_MS = 30_000L
        /**
         * The status fetch is bounded by this; after it expires the run still goes on to update
         * the active-till date.
         */
        private const val STATUS_FLOW_TIMEOUT_MS = 15_000L
        private const val LOG_PREFIX = "updateSubscriptionsData"
    }

    /**
     * Guards activeRun and the skip, join or start decision; startUpdateRun is only called while
     * holding it.
     */
    private val mutex = Mutex()

    @Volatile
    private var lastRun: LastRun? = null

    private var activeRun: ActiveRun? = null

    /**
     * Collapses concurrent/duplicate triggers into a single in-flight run (singleflight).
     * Also throttles repeated runs shortly after completion (debounce).
     */
    suspend fun updateSubscriptionsData(force: Boolean) {
        // Read once and used both for debounce matching and to tag the run.
        val uid = firebaseAuth.currentUser?.uid
        if (force) {
            // Forced runs always start fresh, but must not overlap a run already in flight:
            // wait for the in-flight run to finish, then run.
            while (true) {
                val (activeJob, runJob) = mutex.withLock {
                    val active = activeRun?.job?.takeIf { it.isActive }
                    if (active != null) active to null
                    else null to startUpdateRun(uid = uid, force = true)
                }
                if (runJob != null) {
                    runJob.await()
                    return
                }
                activeJob?.join()
            }
        }

        // The debounce check and the in-flight lookup happen under the mutex.
        val (job, debounced) = mutex.withLock {
            val now = SystemClock.elapsedRealtime()
            val last = lastRun
            // Example: last run finished at 100000 and now is 120000, so 20000 < 30000 and the
            // call is skipped; at 140000 the value is null and the call goes on.
            val elapsedSinceLast = last
                ?.takeIf { it.uid == uid }
                ?.let { now - it.finishedAt }
                ?.takeIf { it < FETCH_DEBOUNCE_MS }
            if (elapsedSinceLast != null) {
                null to elapsedSinceLast
            } else {
                // Only a run for the same uid is joined; a run for another uid leads to a new run.
                val activeJob = activeRun?.takeIf { it.uid == uid && it.job.isActive }?.job
                if (activeJob != null) {
                    Timber.d("$LOG_PREFIX: joined the run in flight")
                    activeJob to null
                } else startUpdateRun(uid = uid, force = false) to null
            }
        }
        if (debounced != null) {
            Timber.d("$LOG_PREFIX: skipped, previous run finished ${debounced}ms ago")
            return
        }
        // Awaiting here does not tie the run to this caller: cancelling the caller ends the wait,
        // not the run.
        job?.await()
    }

    suspend operator fun invoke(force: Boolean) = updateSubscriptionsData(force)

    private fun startUpdateRun(uid: String?, force: Boolean): Deferred<Unit> {
        Timber.d("$LOG_PREFIX: run (uid=$uid, force=$force)")
        // A new run clears a previous failure recorded for the same uid.
        subscriptionSyncState.uidFlow.update { value ->
            if (value is UidResult.Failed && value.uid == uid) null
            else value
        }
        
        val runJob = scope.async {
            // Once started, the body runs to completion even if the async job is cancelled.
            withContext(NonCancellable) {
                withStatusTimeout()

                // Google Play purchases are refreshed only when a signed-in user's active-till date
                // was stored.
                if (updateSubscriptionActiveTill()) {
                    refreshPurchases()
                }

                // A null uid is never recorded, so signed-out calls are never debounced; forced
                // runs also record here and restart the window.
                if (uid != null) {
                    lastRun = LastRun(uid, finishedAt = SystemClock.elapsedRealtime())
                }
            }
        }
        // Replaces any earlier entry, so only the newest run can be joined.
        activeRun = ActiveRun(uid, runJob)
        return runJob
    }

    private suspend fun withStatusTimeout() {
        val fetchedStatus = withTimeoutOrNull(STATUS_FLOW_TIMEOUT_MS.milliseconds) {
            fetchSubscriptionStatus()
            true
        }
        // Null means the timeout fired. The fetch was then cancelled, its catch rethrew, and it
        // published no Fetched or Failed value.
        if (fetchedStatus == null) {
            Timber.w("updateSubscriptionsStatus timed out after ${STATUS_FLOW_TIMEOUT_MS}ms")
        }
    }

    private suspend fun refreshPurchases() = runOrLogFailure("fetchGooglePlaySubscription") {
        subscriptionsRepository.refreshPurchases()
    }

    /**
     * Fetches subscription status from Firebase (stored by the storage data source) and publishes
     * the outcome for the uid on [subscriptionSyncState]: [UidResult.Read] or [UidResult.Failed].
     */
    private suspend fun fetchSubscriptionStatus() {
        // Read again here, so it can differ from the uid the run was started with.
        val uid = firebaseAuth.currentUser?.uid
        try {
            val response = storageDataSource.updateSubscriptionsStatus(functions)
            Timber.d("getSubscriptionStatus response: $response")
            subscriptionSyncState.uidFlow.update { current ->
                // Ignore stale fetches from an old auth run.
                if (firebaseAuth.currentUser?.uid != uid) return@update current
                UidResult.Read(uid)
            }
        } catch (e: CancellationException) {
            // This also covers the timeout from withStatusTimeout, which cancels this call.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to get subscription status")
            subscriptionSyncState.uidFlow.update { current ->
                // Ignore stale fetches from an old auth run.
                if (firebaseAuth.currentUser?.uid != uid) return@update current
                UidResult.Failed(uid)
            }
        }
    }

    /**
     * Stores the latest `subscriptionActiveTill`; returns false when no user is signed in.
     */
    private suspend fun updateSubscriptionActiveTill(): Boolean {
        return when (val fetched = subscriptionsRepository.fetchCloudSubscriptionActiveTill()) {
            is UserState.Loaded -> {
                val subscriptionActiveTill = fetched.date
                storageDataSource.prefs
                    .edit()
                    .putLong("subscription_active_till", subscriptionActiveTill?.time ?: -1L)
                    .apply()
                true
            }

            UserState.NoUser -> {
                Timber.d("Skipped subscriptionActiveTill update: no signed-in user")
                false
            }
        }
    }

    /**
     * Runs the block and returns its result, or logs the error and returns null; cancellation
     * still propagates.
     */
    private suspend fun <T> runOrLogFailure(
        operationName: String,
        block: suspend () -> T,
    ): T? {
        return try {
            block()
        } catch (ce: CancellationException) {
            // Never swallow cancellation.
            throw ce
        } catch (e: Exception) {
            Timber.e(e, "Failed to $operationName")
            null
        }
    }

    /**
     * finishedAt comes from elapsedRealtime, the same clock as the debounce check.
     */
    private data class LastRun(val uid: String?, val finishedAt: Long)

    private data class ActiveRun(val uid: String?, val job: Deferred<Unit>)

}
