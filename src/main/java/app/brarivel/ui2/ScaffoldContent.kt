/*
 * Emits a single layout node whose children are the header and then the footer content, measured
 * by a policy built around a ScaffoldSelection. The coroutine scope, the selection handler and the
 * policy are read from the composer's remembered slots in that order, so these reads must keep
 * their sequence across recompositions. When the group is skipped, no node is touched.
 */
package app.brarivel.ui2

import androidx.compose.runtime.Composer
import arrange.IntrinsicModifiers
import composables.ComposeHost
import composition.ApplierChecks
import composition.NodeUpdater
import kotlinx.coroutines.CoroutineScope
import measure.LayoutCombiner
import measure.NodePolicy
import measure.PolicyAdapter
import modifiers.ModifierMaterializer
import nodes.UiNode
import scopes.CompositionScopes
import selection.SelectionState
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Emits one layout node that shows [headerContent] and [footerContent] under a
 * measure policy driven by a remembered [ScaffoldSelection].
 */
class ScaffoldContent(
    val headerContent: ComposeHost,
    val footerContent: ComposeHost,
    val selectedIndex: SelectionState<Int>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val currentFlags = flags
        if (composer.K(currentFlags and 1, (currentFlags and 3) != 2)) {
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope == Composer.Empty) {
                rememberedScope = CompositionScopes.create(composer.F(), composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            var handler = composer.rememberedValue()
            if (handler == Composer.Empty) {
                // The handler is created once and then reused, so it keeps the scope and
                // selectedIndex seen on the first composition.
                handler = ScaffoldSelection(coroutineScope, selectedIndex)
                composer.updateRememberedValue(handler)
            }
            val handlerToUse = handler as ScaffoldSelection
            val modifier = IntrinsicModifiers.minimum()
            // The header comes first in the combined content, so it is emitted before the footer
            // inside the node.
            val content = LayoutCombiner.combine(listOf(headerContent, footerContent))
            var policy = composer.rememberedValue()
            if (policy == Composer.Empty) {
                policy = PolicyAdapter(handlerToUse)
                composer.updateRememberedValue(policy)
            }
            val measurePolicy = policy as NodePolicy
            val keyHash = composer.currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifierApplied = ModifierMaterializer.materialize(composer, modifier)
            val factory = UiNode.nodeFactory
            if (composer.applier == null) {
                ApplierChecks.invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is built only while inserting; on recomposition the existing node is
            // reused and then updated below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            NodeUpdater.set(composer, measurePolicy, UiNode.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNode.setLocalMap)
            val setKeyHash = UiNode.setKeyHash
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids needless node updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, modifierApplied, UiNode.setModifier)

            // Children are emitted between the node start and endNode, which makes them children
            // of this node.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
