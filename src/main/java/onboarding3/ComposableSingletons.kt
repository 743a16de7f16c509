/*
 * Shared navigation-destination content lambda that ignores its back stack entry and always shows
 * SelectionScreen.
 */
package onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import selection.SelectionScreen

internal object ComposableSingletons {
    val screenContentLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SelectionScreen()
    }
}
