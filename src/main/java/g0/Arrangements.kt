/*
 * Foundation layout's spaced arrangement for Java callers (the Dp overload has a mangled name);
 * the space is in dp.
 */
package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
