/*
 * Emits a box whose empty modifier carries an onPositioned callback tied to the `$query$delegate`
 * state. It then runs the `$modifier` block as the box's content with flag 0. The callback is a
 * StateCallback of kind 1 over that state. It is built only when composer.i() yields
 * Composer.a_3.a, and is then passed to composer.M.
 */
package app.brarivel.ui2

import androidx.compose.runtime.Composer
import composable.ComposableBlock
import functions.Invokable2
import layout.BoxPolicies
import layoutnode.UiNode
import measure.LayoutCoords
import measure.PositionModifiers
import state.ComposeErrors
import state.MutableValue
import state.NodeUpdater
import ui.Alignments
import ui.ModifierFactory
import ui.UiModifier

class SearchFieldContent(
    val `$query$delegate`: MutableValue<LayoutCoords>,
    val `$modifier`: ComposableBlock
) : Invokable2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            val empty = UiModifier.Empty.instance
            var callback = composer.i()
            // Any other value from i() is used as the callback directly and cast to (Any?) ->
            // Unit, so whatever i() returns here must be a one-argument function.
            if (callback === Composer.a_3.a) {
                callback = StateCallback(`$query$delegate`, 1)
                composer.M(callback)
            }
            @Suppress("UNCHECKED_CAST")
            val positioned = PositionModifiers.onPositioned(empty, callback as (Any?) -> Unit)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.Defaults.boxAlignment, false)
            val keyHash = composer.N()
            val locals = composer.H()
            val materialized = ModifierFactory.materialize(composer, positioned)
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
            // Unlike the scoped blocks in the sibling lambdas, this block gets no receiver and a
            // flag of 0.
            `$modifier`.invoke(composer, 0)
            composer.S()
        } else {
            composer.C()
        }
        return Unit
    }
}
