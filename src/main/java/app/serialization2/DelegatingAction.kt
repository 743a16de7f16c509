/*
 * Defers one of four actions behind a no-argument function, with kind choosing the action and the
 * arguments cast to its needs. The last kind sets the observable state to true once the animated
 * value reaches 0.5, and never sets it back to false.
 */
package app.serialization2

import app.animation.AnimatedValue
import app.descriptors.DescriptorKind
import app.descriptors.SerialDescriptors
import app.screens.MultiAction
import compose.runtime.ObservableState
import kotlin.jvm.internal.Ref
import ru.quasavia.sdk.api.models.SBPBanksItem
import ru.quasavia.sdk.ui.dialogs.PaymentSBPFragment

class DelegatingAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke() = when (kind) {
        0 -> SerialDescriptors.build(first as String, DescriptorKind.Standard, emptyArray(), MultiAction(second as CoverLoader, 1))
        1 -> PaymentSBPFragment.p(first as Function1<Any?, Any?>, second as SBPBanksItem)
        // Stores the function's result in the ref and returns Unit instead of that result.
        2 -> { (first as Ref.ObjectRef<Any?>).element = (second as Function0<*>)(); Unit }
        else -> { if (((first as AnimatedValue).currentValue() as Number).toFloat() >= 0.5f) (second as ObservableState).value = true; Unit }
    }
}
