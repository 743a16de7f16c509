/*
 * Checks with the Robolectric clock that DebouncedClick drops actions fired within 500 ms of the
 * last accepted one, whichever wrapper fires them.
 */
package app.theme

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebouncedClickTest {
    @Test
    fun clicksWithin500msOfTheLastAcceptedOneAreDropped() {
        var first = 0
        var second = 0
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        DebouncedClick { first++ }.invoke()
        // The window is shared by every wrapped action.
        DebouncedClick { second++ }.invoke()
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        // Exactly 500 ms after the accepted click still counts as inside the window, so second
        // stays 0.
        DebouncedClick { second++ }.invoke()
        assertEquals(1, first)
        assertEquals(0, second)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        // At 501 ms the window is over and this click goes through.
        DebouncedClick { second++ }.invoke()
        assertEquals(1, second)
    }
}
