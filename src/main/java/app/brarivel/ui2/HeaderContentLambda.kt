/*
 * Emits one box node whose modifier comes from ModifierFactory.composed over a
 * TransitionModifierFactory for the visibility transition. It then runs the `$modifier` block
 * inside that box, with `$content` as the scoped receiver and flag 6. The steps follow a fixed
 * order: applier check, the p() branch between A(nodeFactory) and J(), then measure policy,
 * locals, key hash and modifier, and only then the child block before composer.S().
 */
package app.brarivel.ui2

import androidx.compose.runtime.Composer
import anim.StateTransition
import composable.ComposableBlock
import functions.Invokable2
import layout.BoxPolicies
import layoutnode.UiNode
import platform.InspectorInfos
import state.ComposeErrors
import state.NodeUpdater
import ui.Alignments
import ui.ModifierFactory
import ui.UiModifier

class HeaderContentLambda(
    val `$visible`: StateTransition<Boolean>,
    val `$modifier`: ComposableBlock,
    val `$content`: VisibilityScope
) : Invokable2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the low two bits of changed are exactly 2, the second argument is false. For
        // example, changed 2 gives false and changed 0 gives true. When K returns false, only
        // composer.C() runs.
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            val modifier = ModifierFactory.composed(
                UiModifier.Empty.instance, InspectorInfos.none, TransitionModifierFactory(`$visible`)
            )
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.Defaults.boxAlignment, false)
            val keyHash = composer.N()
            val locals = composer.H()
            val materialized = ModifierFactory.materialize(composer, modifier)
            val nodeFactory = UiNode.Ops.nodeFactory
            if (composer.y() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.v()
            if (composer.p()) {
                composer.A(nodeFactory)
            } else {
                composer.J()
            }
            NodeUpdater.set(composer, boxPolicy, UiNode.Ops.setMeasurePolicy)
            NodeUpdater.set(composer, locals, UiNode.Ops.setLocals)
            val keyHashSetter = UiNode.Ops.setKeyHash
            if (composer.p() || composer.i() != keyHash) {
                KeyHashUpdate.apply(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, materialized, UiNode.Ops.setModifier)
            `$modifier`.invokeScoped(`$content`, composer, 6)
            composer.S()
        } else {
            composer.C()
        }
        return Unit
    }
}
