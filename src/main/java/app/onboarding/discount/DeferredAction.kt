/*
 * Wraps a no-argument action in one of two modes. The constructor used fixes kind, and kind
 * decides how target is cast each time invoke runs.
 */
package app.onboarding.discount

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

// Either closes the discount screen or stores the result of [action] in a Ref, depending on [kind].
internal class DeferredAction : Function0<Unit> {

    val kind: Int
    val target: Any
    val action: Function0<Any?>?

    constructor(action: Function0<Any?>?, viewModel: SecretDiscountSubscriptionViewModel) {
        this.kind = 0
        this.action = action
        this.target = viewModel
    }

    constructor(target: Ref.ObjectRef<Any?>, action: Function0<Any?>?) {
        this.kind = 1
        this.target = target
        this.action = action
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // In kind 0 the action itself is never called. It only decides whether
                // onCloseClick runs.
                if (action != null) {
                    (target as SecretDiscountSubscriptionViewModel).onCloseClick()
                }
            }
            1 -> {
                // Kind 1 needs a non-null action, because the !! throws otherwise.
                val result = action!!.invoke()
                (target as Ref.ObjectRef<Any?>).element = result
            }
        }
    }
}
