/*
 * Composes TabsScreen around content that reads composition locals, to check the theme it
 * provides, and tests that LifecycleEventEffect runs the callback from the latest composition.
 */
package app.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertSame
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @OptIn(InternalComposeApi::class)
    @Test
    fun screensInsideTheThemeReadTheAppColoursAndMaterialTheme() {
        var colors: MoColorsTheme? = null
        var textStyle: TextStyle? = null
        rule.setContent {
            // A tracked composable lambda built by hand, since TabsScreen is called with the
            // composer directly; its body reads the locals TabsScreen provides.
            val content = composableLambda(currentComposer, 1, true) { composer: Composer, _: Int ->
                colors = composer.consume(LocalMoColors)
                textStyle = composer.consume(LocalTextStyle)
            }
            TabsKt.TabsScreen(content, currentComposer, 0)
        }
        rule.waitForIdle()
        // The same instance, not just equal colours.
        assertSame(DefaultTheme.defaultTheme, colors)
        // MaterialTheme (inside the theme) sets the default text style to its body style.
        assertEquals(Typography().bodyLarge, textStyle)
    }

    @Test
    fun lifecycleEventEffectCallsTheLatestCallback() {
        // A LifecycleRegistry starts below RESUMED, so the effect does not fire until the state is
        // moved up.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        var label by mutableStateOf("first")
        val seen = mutableListOf<String>()
        rule.setContent {
            CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                val current = label
                // Each recomposition passes a new lambda capturing that pass's label.
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { seen += current }
            }
        }
        // Recomposes with "second" before the lifecycle reaches RESUMED.
        rule.runOnIdle { label = "second" }
        rule.runOnIdle { owner.lifecycle.currentState = Lifecycle.State.RESUMED }
        // Only "second" is seen: the ON_RESUME event runs the newest callback, not the one from
        // the first composition.
        assertEquals(listOf("second"), seen)
    }
}
