/*
 * Emits a single column node with top arrangement, the default column alignment and an empty
 * modifier. It runs the `$modifier` block inside that column with ColumnReceiver.instance as the
 * receiver.
 */
package app.brarivel.ui2

import androidx.compose.runtime.Composer
import composable.ComposableBlock
import functions.Invokable2
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnReceiver
import layoutnode.UiNode
import state.ComposeErrors
import state.NodeUpdater
import ui.Alignments
import ui.ModifierFactory
import ui.UiModifier

class ContentLambda(
    val `$modifier`: ComposableBlock
) : Invokable2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            val empty = UiModifier.Empty.instance
            val columnPolicy = ColumnPolicies.columnPolicy(
                Arrangements.top, Alignments.Defaults.columnAlignment, composer, 0
            )
            val keyHash = composer.N()
            val locals = composer.H()
            val materialized = ModifierFactory.materialize(composer, empty)
            val nodeFactory = UiNode.Ops.nodeFactory
            // Without a value from y(), the call ends in ComposeErrors.invalidApplier() and a
            // NullPointerException, so no node is started.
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
            NodeUpdater.set(composer, columnPolicy, UiNode.Ops.setMeasurePolicy)
            NodeUpdater.set(composer, locals, UiNode.Ops.setLocals)
            val keyHashSetter = UiNode.Ops.setKeyHash
            // The key hash is written whenever p() is true, and otherwise only when i() differs
            // from the current keyHash.
            if (composer.p() || composer.i() != keyHash) {
                KeyHashUpdate.apply(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, materialized, UiNode.Ops.setModifier)
            val scope = ColumnReceiver.instance
            // Flag 6 is passed to the child block on every pass, whatever bits changed carried.
            `$modifier`.invokeScoped(scope, composer, 6)
            composer.S()
        } else {
            composer.C()
        }
        return Unit
    }
}
