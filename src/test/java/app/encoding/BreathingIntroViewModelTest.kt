/*
 * Builds the intro's view model as the app does, then checks its page count, the preference
 * written by the start click, and the navigation event sent afterwards.
 */
package app.encoding

import app.injection.appComponent
import app.injection.appViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The breathing walkthrough shows its two pages; starting records that it was shown and opens the
// player.
@RunWith(RobolectricTestRunner::class)
class BreathingIntroViewModelTest {
    @Test
    fun startMarksWalkthroughShownAndOpensPlayer() = runBlocking {
        val prefs = appComponent.storageDataSourceProvider.get().prefs
        val viewModel = appViewModel<BreathingIntroViewModel>()
        assertEquals(2, viewModel.value.pages.size)

        viewModel.onStartClick()
        // The flag is read straight after the click, before any event is awaited, so the test
        // expects it stored by the time onStartClick returns.
        assertTrue(prefs.getBoolean("breathing_walkthrough_shown", false))
        // The timeout makes a missing event fail the test rather than hang it.
        assertEquals(BreathingNavigation.NavigateToPlayer.INSTANCE, withTimeout(5_000) { viewModel.sideEffects.channel.receive() })
    }
}
