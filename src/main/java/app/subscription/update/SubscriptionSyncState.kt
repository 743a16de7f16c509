package app.subscription.update

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Tracks whether the subscriptions fetch has completed for the current user, so callers can wait
 * until it is done.
 *
 * [fetchedUid] holds the uid whose fetch has completed, or `null` if none has completed yet.
 */
class SubscriptionSyncState(
    private val firebaseAuth: FirebaseAuth,
) {

    val fetchedUid = MutableStateFlow<String?>(null)

    /**
     * Waits until the subscriptions fetch has completed for the currently signed-in, non-anonymous
     * user.
     *
     * Returns `true` once the fetch is done (or immediately if there is no user to wait for), or
     * `false` if [timeoutMillis] elapsed first.
     */
    suspend fun awaitFetched(timeoutMillis: Long): Boolean {
        // A signed-out or anonymous user never gets a fetch to wait for, so this counts as done.
        val uid = firebaseAuth.currentUser?.takeIf { !it.isAnonymous }?.uid ?: return true
        if (fetchedUid.value == uid) return true
        // Suspends until this exact uid is published; a fetch finishing for another uid keeps it
        // waiting.
        return withTimeoutOrNull(timeoutMillis) { fetchedUid.first { it == uid } } != null
    }
}
