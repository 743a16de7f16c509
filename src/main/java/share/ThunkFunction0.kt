/*
 * Adapts an untyped target into a Function0, and kind picks how each call reads that target.
 */
package share

import androidx.compose.animation.core.Animatable
import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel

class ThunkFunction0(
    private val target: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Kind 0 runs the target and yields Unit, 1 yields list index 2 as Int, 2 yields an
        // Animatable's value as Float, and any other kind goes to PaymentOptionsViewModel.v; a
        // target of the wrong type throws on the cast.
        when (this.kind) {
            0 -> {
                (this.target as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                return (this.target as List<*>)[2] as Int
            }
            2 -> {
                return ((this.target as Animatable<*, *>).value as Number).toFloat()
            }
            else -> {
                return PaymentOptionsViewModel.v(this.target as PaymentOptionsViewModel)
            }
        }
    }
}
