/*
 * Emits one box layout node that takes weight 1 in its parent row, uses the row alignment, and
 * hosts content as its only child. The node is created or reused, then updated, in the same start,
 * set and end sequence that ScaffoldContent follows.
 */
package app.brarivel.ui2

import androidx.compose.runtime.Composer
import arrange.AlignmentElement
import arrange.BoxPolicies
import arrange.LayoutSizing
import arrange.WeightElement
import checks.Preconditions
import composables.ComposeHost
import composition.ApplierChecks
import composition.NodeUpdater
import modifiers.Alignments
import modifiers.ModifierMaterializer
import nodes.UiNode
import kotlin.Unit
import kotlin.jvm.functions.Function2

class WeightedContent(
    val content: ComposeHost,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val currentFlags = flags
        if (composer.K(currentFlags and 1, (currentFlags and 3) != 2)) {
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // Weight 1.0, with its second flag false, is combined with ContentDefaults.size to
            // form the base modifier.
            val weightModifier = LayoutSizing.constrain(WeightElement(1.0f, false), ContentDefaults.size)
            val alignment = Alignments.rowAlignment
            // The alignment element is appended after the weight, so both apply to the same node.
            val alignedModifier = weightModifier.then(AlignmentElement(alignment))
            val measurePolicy = BoxPolicies.policyFor(Alignments.boxAlignment, false)
            val keyHash = composer.currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifierApplied = ModifierMaterializer.materialize(composer, alignedModifier)
            val factory = UiNode.nodeFactory
            if (composer.applier == null) {
                ApplierChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            NodeUpdater.set(composer, measurePolicy, UiNode.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNode.setLocalMap)
            val setKeyHash = UiNode.setKeyHash
            // The key hash is set only on insert or when the remembered one differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, modifierApplied, UiNode.setModifier)

            // content runs before endNode, so the nodes it emits become children of this box.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
