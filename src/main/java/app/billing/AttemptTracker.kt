/*
 * Tracks the purchase attempt in progress, each with an unbounded channel. finishAttempt always
 * closes that channel and clears currentAttempt only if it still points at that attempt.
 */
package app.billing

import kotlinx.coroutines.channels.Channel

class AttemptTracker(
  private val factory: ClaimPurchaseTokenFunction,
) {
    /** Claims a purchase token; true only the first time the token is seen. */
    fun interface ClaimPurchaseTokenFunction {
        fun claim(token: String): Boolean
    }

    fun claimToken(token: String): Boolean = factory.claim(token)

    var currentAttempt: AttemptTracker.Attempt? = null

    class Attempt(val productId: String, val productType: String) {
      val results = Channel<Any>(Channel.UNLIMITED)

      var isDone = false
    }

    fun finishAttempt(attempt: AttemptTracker.Attempt) {
        if (currentAttempt == attempt) {
            currentAttempt = null
        }
        attempt.results.close()
    }

}
