/*
 * Bundles four unrelated callbacks behind one function type, chosen by kind. Each branch casts
 * both the stored driver and the argument to the types it expects, so a mismatched pair fails with
 * ClassCastException.
 */
package app.brarivel.ui3

import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import h1.n0_2
import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel
import y.m1_2
import y.u1_2

class PlayerLambda(
    private val driver: Any,
    private val kind: Int,
) : (Any) -> Any {

    // The type of driver depends on kind.
    override fun invoke(scope: Any): Any {
        return when (kind) {

            0 -> {
                scope as GraphicsLayerScope
                @Suppress("UNCHECKED_CAST")
                val scale = driver as State<Float>
                scope.scaleX = scale.value
                scope.scaleY = scale.value
                Unit
            }

            1 -> PaymentOptionsViewModel.p(driver as PaymentOptionsViewModel, scope as Throwable)

            2 -> {
                val drawable = driver
                // Kind 2 stretches the drawable over the whole draw area and draws it on the
                // platform canvas. Sizes are truncated, so a 100.7 by 50.2 area gives bounds 0, 0,
                // 100, 50.
                scope as DrawScope
                val canvas = scope.drawContext.canvas
                val width = scope.size.width
                val height = scope.size.height
                drawable as Drawable
                drawable.setBounds(0, 0, width.toInt(), height.toInt())
                drawable.draw(canvas.nativeCanvas)
                Unit
            }

            else -> {
                scope as n0_2
                u1_2(driver as m1_2)
            }
        }
    }

}
