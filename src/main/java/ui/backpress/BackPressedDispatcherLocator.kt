/*
 * Finds a ResultOwner for the current composition. A value provided through
 * backPressedDispatcherLocal wins. Otherwise the ContextWrapper chain from LocalContext is walked,
 * and null comes back when neither source yields an owner. The local defaults to null through
 * NullDispatcherSupplier, so a composition that provides nothing falls through to the Context
 * search.
 */
package ui.backpress

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import result.ResultOwner

object BackPressedDispatcherLocator {
    // CompositionLocal holding the ResultOwner provided to the composition, if any
    val backPressedDispatcherLocal =
        compositionLocalOf<ResultOwner?>(defaultFactory = NullDispatcherSupplier)

    // Returns the provided owner, or else the first wrapped Context that is one
    @Composable
    fun currentOwner(): ResultOwner? {
        return backPressedDispatcherLocal.current ?: run {
            var context: Context? = LocalContext.current
            while (context is ContextWrapper) {
                if (context is ResultOwner) {
                    return@run context
                }
                context = context.baseContext
            }
            null
        }
    }
}
