/*
 * Pins the delays of ExponentialBackoffStrategy with a 1 s minimum and a 5 s maximum: 1000 ms when
 * fresh and after one attempt, 3000 ms after two, capped at 5000 ms after three, and 1000 ms again
 * after reset. A base of 1.0 is rejected.
 */
package app.brarivel.common.backoff

import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test

class ExponentialBackoffStrategyTest {

    @Test
    fun delayGrowsExponentiallyBetweenMinimumAndMaximum() {
        val strategy = ExponentialBackoffStrategy(minimumInterval = 1.seconds, maximumInterval = 5.seconds)
        assertEquals(1000L, strategy.delayMs)
        strategy.addAttempt()
        assertEquals(1000L, strategy.delayMs)
        strategy.addAttempt()
        assertEquals(3000L, strategy.delayMs)
        strategy.addAttempt()
        assertEquals(5000L, strategy.delayMs)
        strategy.reset()
        assertEquals(1000L, strategy.delayMs)
    }

    @Test(expected = IllegalArgumentException::class)
    fun baseMustBeAboveOne() {
        ExponentialBackoffStrategy(minimumInterval = 1.seconds, maximumInterval = 5.seconds, base = 1.0)
    }
}
