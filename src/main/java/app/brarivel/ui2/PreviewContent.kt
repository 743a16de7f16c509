/*
 * Emits one row with no stored state. The row is sized by sizeIn using BarDimensions.minWidth and
 * two zeros, then padded horizontally by BarDimensions.horizontalPadding. It is laid out with
 * Arrangements.rowSpacing and the default row alignment. Its children come from
 * PreviewSlots.content, invoked with RowReceiver.instance. The only inputs are the composer and
 * the changed value.
 */
package app.brarivel.ui2

import androidx.compose.runtime.Composer
import functions.Invokable2
import layout.Arrangements
import layout.PaddingModifiers
import layout.RowPolicies
import layout.RowReceiver
import layout.SizeModifiers
import layoutnode.UiNode
import preview.PreviewSlots
import state.ComposeErrors
import state.NodeUpdater
import ui.Alignments
import ui.ModifierFactory
import ui.UiModifier

class PreviewContent : Invokable2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // If the low two bits of changed equal 2, the second argument is false. If K then returns
        // false, only composer.C() runs and no row is emitted.
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            val sized = SizeModifiers.sizeIn(UiModifier.Empty.instance, BarDimensions.minWidth, 0.0f, 0.0f, 14)
            val padded = PaddingModifiers.paddingHorizontal(BarDimensions.horizontalPadding, 0.0f, 2, sized)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowSpacing, Alignments.Defaults.rowAlignment, composer, 54)
            val keyHash = composer.N()
            val locals = composer.H()
            val materialized = ModifierFactory.materialize(composer, padded)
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
            NodeUpdater.set(composer, rowPolicy, UiNode.Ops.setMeasurePolicy)
            NodeUpdater.set(composer, locals, UiNode.Ops.setLocals)
            val keyHashSetter = UiNode.Ops.setKeyHash
            // A true p() forces the key hash write, and so does a keyHash that differs from i().
            if (composer.p() || composer.i() != keyHash) {
                KeyHashUpdate.apply(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, materialized, UiNode.Ops.setModifier)
            val scope = RowReceiver.instance
            PreviewSlots.content.invokeScoped(scope, composer, 6)
            composer.S()
        } else {
            composer.C()
        }
        return Unit
    }
}
