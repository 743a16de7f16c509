/*
 * Suspends until the tracker's uid flow emits a value whose uid equals the given one; a null uid
 * also matches a null emission.
 */
package app.subscription

import kotlinx.coroutines.flow.first
import app.subscription.AuthUidTracker.UidResult

/**
 * Awaits the first value of the [tracker]'s state flow whose uid matches [uid].
 */
class AwaitFetchedOutcome(
    private val tracker: AuthUidTracker,
    private val uid: String?,
) {

    suspend fun await(): UidResult? {
        return tracker.uidFlow.first { it?.uid == uid }
    }
    
}
