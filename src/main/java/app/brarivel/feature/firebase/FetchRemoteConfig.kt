/*
 * Fetches Remote Config without waiting and activates the new values only on success; failures are
 * only logged.
 */
package app.brarivel.feature.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class FetchRemoteConfig @Inject constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    operator fun invoke(forceUpdate: Boolean = false) {
        // The argument is the minimum fetch interval in seconds: 0 forces a network fetch,
        // otherwise a fetch made within the last 43200 seconds is reused.
        firebaseRemoteConfig.fetch(if (forceUpdate) 0 else DEFAULT_FETCH_DELAY)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    Timber.i("Firebase remote config update finished successfully")
                    // Activation makes the fetched values visible to getters.
                    firebaseRemoteConfig.activate()
                } else {
                    Timber.i("Firebase remote config update failure ${it.exception}")
                }
            }
    }

    companion object {
        private val DEFAULT_FETCH_DELAY = TimeUnit.HOURS.toSeconds(12)
    }
}
