/*
 * Forwards the base tree's formatted log lines and reported throwables to Firebase Crashlytics as
 * log entries and non-fatal exceptions.
 */
package app.brarivel.feature.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class FirebaseCrashlyticsTree @Inject constructor(
    private val crashlytics: FirebaseCrashlytics,
) : TimberTree() {

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun recordException(t: Throwable) {
        crashlytics.recordException(t)
    }
}
