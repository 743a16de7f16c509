package app.base

import android.view.View
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.window.DialogWindowProvider

/**
 * With kind 0 the target must be a View. With any other kind the target must be a Placeable and
 * the argument a Placeable.PlacementScope, or the cast throws.
 */
class WindowEffectFunction(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(other: Any?): Any {
        return when (kind) {
            0 -> {
                // Applies to the first window found while walking up from the view.
                generateSequence(this.target as View as Any) { (it as? View)?.parent }
                    .asSequence()
                    .map { it as? DialogWindowProvider }
                    .firstNotNullOfOrNull { it?.window }?.let { window ->
                        EdgeToEdge.disableNavigationBarContrast(window)
                    }

                // An EmptyDisposable is returned even when no window was found.
                EmptyDisposable()
            }

            else -> {
                with(other as Placeable.PlacementScope) {
                    (this@WindowEffectFunction.target as Placeable).place(0, 0)
                }
                Unit
            }
        }
    }
}
