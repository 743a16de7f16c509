/*
 * Lets callers wait until a UID read result for the current Firebase user is published to uidFlow,
 * treating signed-out and anonymous users as needing no check.
 */
package app.subscription

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class AuthUidTracker internal constructor(
    private val firebaseAuth: FirebaseAuth,
) {

    sealed interface UidResult {
        val uid: String?

        data class Read(override val uid: String?) : UidResult
        data class Failed(override val uid: String?) : UidResult
    }

    /**
     * Starts null, which filterNotNull skips while waiting.
     */
    val uidFlow = MutableStateFlow<UidResult?>(null)

    /**
     * Returns `true` when there is no signed-in, non-anonymous user, or when a read
     * for the current UID succeeded within [timeoutMillis].
     */
    suspend fun checkUidReadable(timeoutMillis: Long): Boolean {
        val user = firebaseAuth.currentUser
        if (user == null || user.isAnonymous) return true
        val currentUid = user.uid ?: return true

        // Results for another UID are skipped; a Failed match or a timeout returns false, since
        // only Read counts.
        return withTimeoutOrNull(timeoutMillis) {
            uidFlow.filterNotNull().first { it.uid == currentUid }
        } is UidResult.Read
    }
}
