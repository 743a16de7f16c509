/*
 * Runs one of three actions on the inherited receiver, chosen by the id in a: 0 calls d() on a
 * d0_2, 1 sends FeatureEvent.Action to a FeatureEventHandler, and any other id calls
 * onAction(ActionFunction(5)) on a BenefitsModel.
 */
package androidx.activity

import actions.ActionFunction
import benefits.BenefitsModel
import feature.FeatureEvent
import feature.FeatureEventHandler
import handlers.EventHandler

class e0_2 : kotlin.jvm.internal.j, () -> Unit {
    @JvmField
    val a: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        id: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        a = id
    }

    /**
     * Sets id 2, so invoke always takes the BenefitsModel branch.
     */
    constructor(receiver: Any?) : super(
        0,
        receiver,
        BenefitsModel::class.java,
        "onBenefitsNext",
        "onBenefitsNext()V",
        0
    ) {
        a = 2
    }

    override fun invoke() {
        when (a) {
            0 -> (receiver as d0_2).d()
            1 -> {
                val handler: EventHandler = receiver as FeatureEventHandler
                handler.handle(FeatureEvent.Action)
            }
            else -> (receiver as BenefitsModel).onAction(ActionFunction(5))
        }
    }
}
