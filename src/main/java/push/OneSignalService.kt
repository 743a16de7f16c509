/*
 * Holds the collaborators that the listeners reach through it. identify first waits for the sync
 * of the current IDs to finish or be skipped. Only then does it bind the new uid, so the previous
 * pairing is written first.
 */
package push

import android.content.Context
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Owns OneSignal initialization and the external-ID identity binding.
 */
class OneSignalService(
    val context: Context,
    val syncOneSignalIdToFirestore: OneSignalIdSync,
    val dependencies: PushDependencies,
    val applicationScope: CoroutineScope,
) {
    /** Binds the authenticated user's external ID to the current OneSignal subscription. */
    suspend fun identify(uid: String) {
        // Sync the IDs of the current OneSignal user before logging in with the new external ID.
        syncOneSignalIdToFirestore.syncOneSignalId(externalId = OneSignal.User.externalId, oneSignalId = OneSignal.User.onesignalId)
        // Because the sync above is awaited, a slow Firestore write delays this binding.
        OneSignal.login(uid)
        Timber.i("OneSignal: identify uid=$uid")
    }
}
