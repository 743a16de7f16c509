/*
 * Renders the blocking loader under a composition local that holds this test's own counter holder,
 * then flips its visibility state and checks that the counter goes up while the loader is shown
 * and back down once it is hidden.
 */
package app.loader

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import app.theme.CounterHolder
import app.theme.InitialStateHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoBlockingLoaderTest {
    @get:Rule
    val rule = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aShownLoaderCountsInTheScreenStateUntilItIsHidden() {
        val state = CounterHolder()
        // Snapshot state, so setting it to false recomposes the loader as hidden.
        var shown by mutableStateOf(true)
        rule.setContent {
            CompositionLocalProvider((InitialStateHolder.initialState as ProvidableCompositionLocal<CounterHolder?>) provides state) {
                MoBlockingLoaderKt.MoBlockingLoader(shown, Modifier, currentComposer, 0, 0)
            }
        }
        // Lets composition and its effects settle before the counter is read.
        rule.waitForIdle()
        assertEquals(1, state.counter.intValue)
        shown = false
        rule.waitForIdle()
        assertEquals(0, state.counter.intValue)
    }
}
