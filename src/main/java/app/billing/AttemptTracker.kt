/*
 * Tracks the purchase attempt in progress, each with an unbounded channel. finishAttempt always
 * closes that channel and clears currentAttempt only if it still points at that attempt.
 */
package app.billing

import kotlinx.coroutines.channels.Channel
import purchase.PurchaseModule.ClaimPurchaseTokenFunction

class AttemptTracker(
  private val factory: ClaimPurchaseTokenFunction,
) {
    var currentAttempt: AttemptTracker.Attempt? = null

    class Attempt(val productId: String, val sku: String?) {
      val channel = Channel<Any>(Channel.UNLIMITED)

      var isDone = false
    }

    fun finishAttempt(attempt: AttemptTracker.Attempt) {
        if (currentAttempt == attempt) {
            currentAttempt = null
        }
        attempt.channel.close()
    }

}
