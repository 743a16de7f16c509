/*
 * Decides whether to read the install referrer on this launch, reports the outcome to Crashlytics
 * and returns any customToken. State lives in preferences: install_referrer_first_attempt_at opens
 * a one-hour window, install_referrer_handled stops further reads, and install_referrer_pending
 * keeps the parsed referrer.
 */
package app.preferences

import androidx.core.content.edit
import app.content.strapi.StorageDataSource
import app.preferences.ReferrerResult.ReferrerResultType
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.time.Duration.Companion.hours
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PreferencesHolder(
    private val reader: InstallReferrerReader,
    private val storageDataSource: StorageDataSource,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) {

    suspend fun handleReferrer(): String? {
        val isHandled = storageDataSource.prefs.getBoolean("install_referrer_handled", false)
        val shouldCheck = if (isHandled) {
            false
        } else {
            val firstAttempt = storageDataSource.prefs.getLong("install_referrer_first_attempt_at", 0L)
            // When no attempt is recorded, only a launch with first_launch still true (the default
            // when unset) opens the window. Otherwise the referrer is marked handled without being
            // read.
            if (firstAttempt == 0L) {
                if (storageDataSource.prefs.getBoolean("first_launch", true)) {
                    storageDataSource.prefs.edit {
                        putLong("install_referrer_first_attempt_at", System.currentTimeMillis())
                    }
                    true
                } else {
                    storageDataSource.prefs.edit { putBoolean("install_referrer_handled", true) }
                    false
                }
            } else {
                // Within the window, every call reads again. A call 40 minutes after the first
                // attempt reads, while one 61 minutes after marks the referrer handled and returns
                // null.
                val elapsed = System.currentTimeMillis() - firstAttempt
                if (elapsed.toDuration(DurationUnit.MILLISECONDS) > ATTEMPT_WINDOW) {
                    storageDataSource.prefs.edit { putBoolean("install_referrer_handled", true) }
                    false
                } else {
                    true
                }
            }
        }

        return if (shouldCheck) {
            val result: ReferrerResult = reader.read()
            firebaseCrashlytics.setCustomKey("custom_token_referrer_outcome", result.type.name)
            firebaseCrashlytics.setCustomKey("custom_token_referrer_len", result.length)
            firebaseCrashlytics.setCustomKey("custom_token_present", result.token != null)

            // Report tokens that look truncated.
            if (result.token != null && result.tokenLength < 500) {
                val msg = "Install referrer customToken looks truncated: ${result.describe()}"
                firebaseCrashlytics.recordException(InstallReferrerException(msg))
            }

            // Only a non-null pending referrer overwrites the stored value.
            if (result.pendingReferrer != null) {
                storageDataSource.prefs.edit { putString("install_referrer_pending", result.pendingReferrer) }
            }

            // TOKEN, TIMEOUT, ERROR and transient UNAVAILABLE results leave handled unset. Later
            // calls inside the window then read again, so a token is returned on each of them.
            // Referrers without a token, and any other setup code, end checking.
            val isTerminal = when (result.type) {
                ReferrerResultType.TOKEN -> false
                ReferrerResultType.NO_TOKEN_IN_REFERRER,
                ReferrerResultType.EMPTY_REFERRER -> true
                ReferrerResultType.UNAVAILABLE ->
                    result.responseCode != InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE &&
                        result.responseCode != InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED
                ReferrerResultType.TIMEOUT, ReferrerResultType.ERROR -> false
            }
            if (isTerminal) {
                storageDataSource.prefs.edit { putBoolean("install_referrer_handled", true) }
            }
            result.token
        } else null
    }

    companion object {
        private val ATTEMPT_WINDOW = 1.hours
    }
}
