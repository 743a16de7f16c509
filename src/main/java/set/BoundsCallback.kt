/*
 * Adapts a MutableState into a plain (Rect) -> Unit function, so every invocation replaces the
 * stored bounds outright.
 */
package set

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

/** Сохраняет границы текущего элемента в [boundsState]. */
internal class BoundsCallback(
    private val boundsState: MutableState<Rect>,
) : (Rect) -> Unit {
    override fun invoke(bounds: Rect) {
        boundsState.value = bounds
    }
}
