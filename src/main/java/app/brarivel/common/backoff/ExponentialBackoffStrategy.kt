/*
 * Holds an attempt count and turns it into an exponentially growing delay clamped between two
 * intervals; newRetry counts an attempt and then suspends, and reset restarts the count.
 */
package app.brarivel.common.backoff

import kotlin.math.pow
import kotlin.time.Duration
import kotlinx.coroutines.delay

class ExponentialBackoffStrategy(
    private val minimumInterval: Duration,
    private val maximumInterval: Duration,
    private val base: Double = 2.0,
) {

    private var numberOfAttempts: Int = 0

    init {
        require(base > 1.0) { "Base of exponential must be larger than 1.0" }
    }

    fun addAttempt() {
        numberOfAttempts++
    }

    /**
     * With a 1 s minimum and base 2, attempt 3 gives 1000 × (8 − 1) = 7000 ms, while attempt 0
     * gives 0, raised to the minimum.
     */
    val delayMs: Long 
        get() = (
            minimumInterval.inWholeMilliseconds * (
                base.pow(numberOfAttempts) - 1
            ).coerceAtLeast(0.0)
        )
            .toLong()
            .coerceAtLeast(minimumInterval.inWholeMilliseconds)
            .coerceAtMost(maximumInterval.inWholeMilliseconds)

    suspend fun newRetry() {
        addAttempt()
        delay(delayMs)
    }

    fun reset() {
        numberOfAttempts = 0
    }
}
