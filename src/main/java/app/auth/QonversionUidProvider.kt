/*
 * Gets a Qonversion user id for callers, returning cachedUid when it is set and otherwise joining
 * or starting one shared background fetch chosen under a mutex. The fetch asks Qonversion up to
 * three times with growing pauses and, after the last failure, records keys and an exception in
 * the crash reporter before yielding null.
 */
package app.auth

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import kotlin.coroutines.resume

class QonversionUidProvider(
    private val firebaseCrashlytics: FirebaseCrashlytics,
    val applicationScope: CoroutineScope,
) {
    private val mutex = Mutex()
    /**
     * The in-flight fetch that concurrent callers await together instead of each starting its own
     * query; it is read and replaced only while holding mutex.
     */
    private var pendingJob: Deferred<String?>? = null

    @Volatile
    var cachedUid: String? = null
        private set

    suspend fun getOrFetchUid(crashlyticsUid: String?): String? {
        cachedUid?.let { return it }

        val job = mutex.withLock {
            val existing: Deferred<String?>? = pendingJob
            // A job that has completed or been cancelled is replaced, so a call made after a fetch
            // that returned null starts a new fetch.
            if (existing != null && existing.isActive) {
                existing
            } else {
                // Running in applicationScope means a waiting caller that is cancelled does not
                // cancel the shared fetch; the crashlyticsUid reported is the one from the caller
                // that started the job.
                applicationScope.async<String?> {
                    fetchWithRetries(crashlyticsUid).also { uid -> if (uid != null) cachedUid = uid }
                }
                    .also { pendingJob = it }
            }
        }

        return job.await()
    }

    internal suspend fun fetchWithRetries(crashlyticsUid: String?): String? {
        val maxAttempts = 3
        var backoffMs = 500L

        repeat(maxAttempts) { index ->
            val attempt = index + 1
            val queryResult: QonversionIdResult? = queryQonversionUserInfo()

            val queriedUid: String? = queryResult?.id
            // An empty uid is treated the same as a null result and leads to a retry.
            if (!queriedUid.isNullOrEmpty()) {
                if (attempt > 1) {
                    Timber.d("GetQonversionUid: Successfully got qonversionId on attempt $attempt")
                }
                return queriedUid
            }

            val lastError: String? = queryResult?.errorDescription

            if (attempt < maxAttempts) {
                Timber.w("GetQonversionUid: Failed to get qonversionId on attempt $attempt, retrying in ${backoffMs}ms")
                // Pauses are 500 ms after attempt 1 and 1000 ms after attempt 2; with three
                // attempts the 2000 ms cap is never reached.
                delay(backoffMs)
                backoffMs = minOf(backoffMs * 2, 2000L)
            } else {
                val attemptsAfterAttempt = maxAttempts
                val missingIdException = IdentityException(
                    "Failed to get qonversionId after $attemptsAfterAttempt attempts",
                )
                firebaseCrashlytics.setCustomKey("qonversion_error_type", "all_attempts_failed")
                crashlyticsUid?.let { firebaseCrashlytics.setCustomKey("qonversion_user_uid", it) }
                firebaseCrashlytics.setCustomKey("qonversion_attempts", attemptsAfterAttempt.toString())
                if (lastError != null) {
                    firebaseCrashlytics.setCustomKey("qonversion_last_error", lastError)
                }
                firebaseCrashlytics.recordException(missingIdException)
                Timber.e(missingIdException, "GetQonversionUid: Failed to get qonversionId after $attemptsAfterAttempt attempts")
            }
        }
        return null
    }

    /**
     * Turns the listener-based userInfo call into a suspension by handing the continuation to the
     * listener, which resumes it.
     */
    private suspend fun queryQonversionUserInfo(): QonversionIdResult? = try {
        suspendCancellableCoroutine<QonversionIdResult?> { continuation ->
            // The listener hands the id, or the error's description, back to the continuation.
            Qonversion.shared.userInfo(object : QonversionUserCallback {
                override fun onSuccess(user: QUser) = continuation.resume(QonversionIdResult(user.qonversionId, null))

                override fun onError(error: QonversionError) = continuation.resume(QonversionIdResult(null, error.description))
            })
        }
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so the retry loop stops instead of counting it as a failed
        // attempt; any other exception becomes a null result.
        throw cancellation
    } catch (throwable: Exception) {
        Timber.w(throwable, "GetQonversionUid: Qonversion.userInfo threw")
        null
    }
}
