/*
 * Window insets for Java callers (PaddingValues' Dp getters have mangled names); sizes are in dp.
 */
package g0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable

object Insets {
    /** The status bar's height. */
    @JvmStatic @Composable
    fun statusBarsTop(): Float = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value
}
