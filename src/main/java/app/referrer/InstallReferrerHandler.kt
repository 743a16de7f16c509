/*
 * Decides whether to query the install referrer, fetches it through InstallReferrerApi, reports
 * the outcome to Crashlytics and returns the custom token, if any. Two preference keys drive the
 * decision: a handled flag and the time of the first attempt. Repeated calls keep querying until
 * an outcome sets the flag or the one-hour window since that first attempt runs out. A pending
 * referrer from the result is saved under its own key. The method returns null whenever the query
 * is skipped.
 */
package app.referrer

import app.content.strapi.StorageDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds

class InstallReferrerHandler(
    private val api: InstallReferrerApi,
    private val storageDataSource: StorageDataSource,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) {
    suspend fun handleInstallReferrer(): String? {
        // Query the referrer only while it is unhandled and within REFERRER_WINDOW of the first attempt.
        val shouldExecute =
            if (!storageDataSource.prefs.getBoolean(KEY_HANDLED, false)) {
                // A stored value of 0 means no attempt has been recorded yet.
                val firstAttemptAt = storageDataSource.prefs.getLong(KEY_FIRST_ATTEMPT_AT, 0L)
                if (firstAttemptAt != 0L) {
                    val sinceFirst = (System.currentTimeMillis() - firstAttemptAt).milliseconds
                    // For a first attempt at 10:00, a call at 10:45 queries again, while a call at
                    // 11:30 (90 minutes later) marks the referrer handled and returns null.
                    if (sinceFirst > REFERRER_WINDOW) {
                        storageDataSource.prefs.edit().putBoolean(KEY_HANDLED, true).apply()
                        false
                    } else {
                        true
                    }
                } else {
                    // A first attempt is recorded only while "first_launch" is true or absent;
                    // otherwise the referrer is marked handled without any query.
                    if (storageDataSource.prefs.getBoolean("first_launch", true)) {
                        storageDataSource.prefs.edit().putLong(KEY_FIRST_ATTEMPT_AT, System.currentTimeMillis()).apply()
                        true
                    } else {
                        storageDataSource.prefs.edit().putBoolean(KEY_HANDLED, true).apply()
                        false
                    }
                }
            } else {
                false
            }

        if (!shouldExecute) return null

        val result = api.fetch()

        // Report the fetch result as Crashlytics custom keys.
        firebaseCrashlytics.setCustomKey("custom_token_referrer_outcome", result.kind.name)
        firebaseCrashlytics.setCustomKey("custom_token_referrer_len", result.referrerLength)
        firebaseCrashlytics.setCustomKey("custom_token_present", result.customToken != null)

        // Record a non-fatal when a token is present but shorter than 500 characters.
        val token = result.customToken
        if (token != null && result.tokenLength < 500) {
            firebaseCrashlytics.recordException(ReferrerTruncatedException("Install referrer customToken looks truncated: ${result.describe()}"))
        }

        // Only a non-null pending referrer is written, so a null result leaves any earlier stored
        // value in place.
        result.pendingReferrer?.let {
            storageDataSource.prefs.edit().putString(KEY_PENDING, it).apply()
        }

        val shouldMarkDone = when (result.kind) {
            // A token does not set the handled flag, so later calls within the window query again.
            InstallReferrerApi.InstallReferrerKind.CustomToken -> false

            InstallReferrerApi.InstallReferrerKind.ParseFailed,
            InstallReferrerApi.InstallReferrerKind.Other -> true

            // Status codes 1 and -1 are retried; any other code marks the referrer as handled.
            InstallReferrerApi.InstallReferrerKind.ConnectionError -> result.statusCode != 1 && result.statusCode != -1

            // Not marked as handled, so the referrer is fetched again on the next call.
            InstallReferrerApi.InstallReferrerKind.NoPayload,
            InstallReferrerApi.InstallReferrerKind.NoToken -> false
        }

        if (shouldMarkDone) {
            storageDataSource.prefs.edit().putBoolean(KEY_HANDLED, true).apply()
        }

        // The token is returned even when it looked truncated.
        return token
    }

    companion object {
        private const val KEY_HANDLED = "install_referrer_handled"
        private const val KEY_PENDING = "install_referrer_pending"
        private const val KEY_FIRST_ATTEMPT_AT = "install_referrer_first_attempt_at"

        // How long after the first attempt the referrer is still queried.
        private val REFERRER_WINDOW = 1.hours
    }
}
