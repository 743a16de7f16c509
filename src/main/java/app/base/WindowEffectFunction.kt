package app.base

import android.view.View
import app.viewtree.FillUserIds
import b4.j0_2
import w2.b2_2

/**
 * With kind 0 the target must be a View. With any other kind the target must be a b2_2 and the
 * argument a b2_2.a_2, or the cast throws.
 */
class WindowEffectFunction(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(other: Any?): Any {
        return when (kind) {
            0 -> {
                // Applies to the first window found while walking up from the view.
                h40.m_2.q(FillUserIds(2), this.target as View)
                    .asSequence()
                    .map { it as? j0_2 }
                    .firstNotNullOfOrNull { it?.a() }?.let { window ->
                        EdgeToEdge.disableNavigationBarContrast(window)
                    }

                // An EmptyDisposable is returned even when no window was found.
                EdgeToEdge.EmptyDisposable()
            }

            else -> {
                b2_2.a_2.r(
                    other as b2_2.a_2,
                    this.target as b2_2,
                    0,
                    0,
                )
                Unit
            }
        }
    }
}
