/*
 * updateWithRetry calls setUserProperties up to three times, pausing longer after each failure,
 * and returns true on the first success. After the last failure it reports to Crashlytics and
 * returns false. QonversionAuthBinder uses that false to retry on a later auth event.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Sets the shared Qonversion instance's user properties (email, name, custom user ID,
 * auth UID and Mixpanel distinct ID) for a Firebase user, retrying on failure.
 */
class UpdateQonversionUserProperties(
    private val firebaseAuth: FirebaseAuth,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val mixpanelAPI: MixpanelAPI,
) {
    /**
     * A null or blank email or display name is skipped. The uid is always sent as the authUID
     * custom property, but as CustomUserId only for users who are not anonymous.
     */
    private fun setUserProperties(user: FirebaseUser) = with(Qonversion.sharedInstance) {
        user.email?.takeIf { it.isNotBlank() }?.let {
            setUserProperty(QUserPropertyKey.Email, it)
        }
        user.displayName?.takeIf { it.isNotBlank() }?.let {
            setUserProperty(QUserPropertyKey.Name, it)
        }
        if (user.isAnonymous) {
            Timber.d("UpdateQonversionUserProperties: CustomUserId skipped, user is anonymous, uid=${user.uid}")
        } else {
            setUserProperty(QUserPropertyKey.CustomUserId, user.uid)
            Timber.d("UpdateQonversionUserProperties: CustomUserId set, uid=${user.uid}")
        }
        setCustomUserProperty("authUID", user.uid)
        setCustomUserProperty("mixpanelDistinctId", mixpanelAPI.distinctId)
    }

    suspend fun updateWithRetry(user: FirebaseUser): Boolean {
        val maxAttempts = 3
        var attempt = 0
        var lastError: Exception? = null
        // It waits 500 ms after the first failure and 1000 ms after the second. Doubling is capped
        // at 2000 ms, and there is no wait after the third attempt.
        var delayMs = 500L

        while (attempt < maxAttempts) {
            attempt++
            try {
                setUserProperties(user)
                Timber.d("UpdateQonversionUserProperties: success on attempt $attempt for uid=${user.uid}")
                return true
            } catch (e: Exception) {
                lastError = e
                Timber.w(e, "UpdateQonversionUserProperties: failed on attempt $attempt for uid=${user.uid}")

                if (attempt < maxAttempts) {
                    delay(delayMs)
                    delayMs = minOf(delayMs * 2, 2000L)
                }
            }
        }

        val error = QonversionPropertiesUpdateException("Failed to update Qonversion user properties after $maxAttempts attempts")
        // The custom keys hold the uid, the attempt count and the last error message. They are set
        // before recordException so that they attach to this report.
        with(firebaseCrashlytics) {
            setCustomKey("qonversion_property_error_type", "all_attempts_failed")
            setCustomKey("qonversion_property_user_uid", user.uid)
            setCustomKey("qonversion_property_attempts", maxAttempts)
            lastError?.message?.let { setCustomKey("qonversion_property_last_error", it) }
            recordException(error)
        }
        Timber.e(error)
        return false
    }

}
