/*
 * Bundles two zero-argument actions behind one Function0, chosen by kind. Kind 0 handles a close:
 * it calls onCloseClick on the view model passed as payload when target is non-null, then returns
 * Unit. Any other kind wraps a SetItem in a DelegatingAction with a shared result holder,
 * dispatches it through the DataHost and returns the DataResult the action stored.
 */
package discount

import app.core.SetItem
import app.serialization2.DelegatingAction
import kotlin.jvm.internal.Ref

internal class ScreenLambda(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : Function0<Any> {

    override fun invoke(): Any {
        val owner = this
        return when (owner.kind) {
            0 -> {
                // The target is only checked for null here and is not itself invoked.
                val onClose = owner.target as Function0<*>?
                if (onClose != null) {
                    val vm = owner.payload as SecretDiscountSubscriptionViewModel
                    vm.onCloseClick()
                }
                Unit
            }
            else -> {
                val host = owner.target as u0.DataHost
                val dispatchAdapter = host.dispatchAdapter
                val block = SetItem(owner.payload as w0.StateMutator, 4)
                val result = Ref.ObjectRef<Any?>()

                val lifecycleAction = DelegatingAction(2, result, block)

                host.dispatcher.dispatch("dataBuilder", dispatchAdapter, lifecycleAction)
                // The action is expected to fill in the result synchronously
                (result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized"))
                    as s0.DataResult
            }
        }
    }
}
