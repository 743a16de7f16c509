/*
 * The owner local defaults to null, so BackHandler then falls back to its view-tree and Context
 * lookups.
 */
package ui.backpress

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.compositionLocalOf

// Define a CompositionLocal to hold the value of BackPressedDispatcherOwner
object BackPressedDispatcherHolder {
    val backPressedDispatcherLocal =
        compositionLocalOf<OnBackPressedDispatcherOwner?>(defaultFactory = NullDispatcherProvider)
}
