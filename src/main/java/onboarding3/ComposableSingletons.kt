/*
 * Shared navigation-destination content lambda that ignores its back stack entry and always shows
 * SelectionScreen.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import onboarding2.SelectionScreenKt

internal object ComposableSingletons {
    val screenContentLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SelectionScreenKt.SelectionScreen(currentComposer, 0)
    }
}
