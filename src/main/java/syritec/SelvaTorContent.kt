/*
 * Lays out the dialog body for a SyriTecState: a full-size, vertically scrolling column that holds
 * an inner column with the avatar, the name and, when present, the description. The inner column
 * is at least as tall as its box and centers its children. Short content therefore sits in the
 * middle, while longer content grows past that height and scrolls. The box scope passed on each
 * call supplies that height, which is why the scope takes part in the skip check. Both layout
 * nodes are opened by hand and closed in reverse order at the end.
 */
package syritec

import app.callbacks.ScrollModifiers
import a50.Spacers
import androidx.compose.runtime.Composer
import app.menu.NodeOutlines
import app.screens.Texts
import g0.Arrangements
import g0.BoxWithConstraintsScope
import g0.ColumnLayout
import g0.PaddingModifiers
import g0.SizeModifiers
import compose.runtime.Composables
import compose.runtime.NodeUpdater
import ui.theme.Dimens
import ui.theme.SheetDimens
import ui.theme.Theme
import ui.theme.Typography
import u3.TextAlignment
import x1.Alignment
import x1.ComposedModifiers
import x1.Modifier
import y2.ComposeUiNode

internal class SelvaTorContent(
    private val state: SyriTecState,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The scope's change bits are resolved here when the caller left them unset. With changed
        // = 16, 16 and 0xe is 0, and an unchanged scope adds 2, giving dirty = 18.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // 18 and 0x5b is 18, so that case skips when the composer allows it. A changed scope gives
        // dirty = 20, which masks to 16 and always recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before any node is opened; it becomes the inner column's minimum height.
            val containerHeight = scope.maxHeight
            val modifier = Modifier.Companion.INSTANCE
            // Scrolling applies to the full-size outer column, not to the inner one.
            val scrollModifier = ScrollModifiers.verticalScroll(
                SizeModifiers.FillWholeMaxSize,
                ScrollModifiers.rememberScrollState(composer),
                true,
            )
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, Alignment.Companion.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, scrollModifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // Outer scrollable column node
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val initializeNode = ComposeUiNode.Companion.InitializeNode
            NodeUpdater.update(composer, initializeNode)
            val setModifier = ComposeUiNode.Companion.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)

            // Centered inner column, at least as tall as the available height
            val contentModifier = PaddingModifiers.symmetricPadding(
                SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), containerHeight, 0.0f, 2),
                Dimens.horizontalPadding,
                SheetDimens.verticalPadding,
            )
            val centeredPolicy = ColumnLayout.measurePolicy(
                Arrangements.Center,
                Alignment.Companion.CenterHorizontally,
                composer,
                54,
            )
            val contentKeyHash = composer.compositeKeyHashCode.hashCode()
            val contentLocalMap = composer.currentCompositionLocalMap
            val contentMaterialized = ComposedModifiers.materialize(composer, contentModifier)
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            // This second node nests inside the outer one because the outer endNode has not run
            // yet.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, centeredPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, contentLocalMap, setLocals)
            // Sets the key hash and runs the node initializer in a single call, where the outer
            // node used two separate calls.
            NodeOutlines.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, initializeNode)
            NodeUpdater.set(composer, contentMaterialized, setModifier)

            // Children follow in order: the avatar, a fixed spacer, then the name as a title.
            DictorAvatar.show(state.avatar, composer, 0)
            Spacers.spacer(composer, SizeModifiers.height(modifier, SelvaTorDimens.avatarSpacing))
            val nameStyle = Typography.titleStyle
            val colorsLocal = Theme.LocalColors
            val nameColor = composer.consume(colorsLocal).text.primary
            val nameAlign = TextAlignment(3)
            Texts.text(
                state.name, null, nameColor, 0L, null, null, 0L, null, nameAlign, 0L, 0, false, 0, 0, null,
                nameStyle, composer, 0, 12582912, 130042,
            )
            // The conditional description sits in its own replace group, so the slot layout stays
            // consistent when the description switches between blank and non-blank across
            // recompositions.
            composer.startReplaceGroup(501774316)
            // A blank description, such as the default, drops both the spacer and the text.
            if (state.description.isNotBlank()) {
                Spacers.spacer(composer, SizeModifiers.height(modifier, Dimens.descriptionSpacing))
                val descriptionStyle = Typography.bodyStyle
                val descriptionColor = composer.consume(colorsLocal).text.primary
                val descriptionAlign = TextAlignment(3)
                Texts.text(
                    state.description, null, descriptionColor, 0L, null, null, 0L, null, descriptionAlign, 0L, 0,
                    false, 0, 0, null, descriptionStyle, composer, 0, 12582912, 130042,
                )
            }
            composer.endReplaceGroup()
            // The first endNode closes the inner column and the second closes the outer scrolling
            // column, matching the two startReusableNode calls.
            composer.endNode()
            composer.endNode()
        }
    }
}
