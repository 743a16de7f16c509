/*
 * Draws the bottom row of a sheet: a column whose only child is a full-width cancel text button,
 * centered horizontally and padded at the sides, top and bottom. The class itself is the
 * composable body and is called with a column scope, the composer and change flags. It either
 * skips the whole group or builds the column node by hand and emits the button inside it. The
 * ButtonAction given at construction is passed straight to the button and is the only outside
 * input.
 */
package player2

import app.callbacks.StringResources
import androidx.compose.runtime.Composer
import app.brarivel.R
import app.brarivel.navigation.ButtonAction
import g0.Arrangements
import g0.ColumnLayout
import g0.ColumnScope
import g0.HorizontalAlignElement
import g0.PaddingModifiers
import g0.SizeModifiers
import compose.runtime.Composables
import compose.runtime.NodeUpdater
import ui.theme.Dimens
import ui.theme.Theme
import app.ui.components.TextButtons
import x1.Alignment
import x1.ComposedModifiers
import x1.Modifier
import y2.ComposeUiNode

class SelvaTorBottomSheetScreen(
    private val state: ButtonAction,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // With changed = 16, masking with 0x51 leaves 16, so when the composer also allows
        // skipping, the previous output is kept as it was.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.Companion.INSTANCE
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.Top, Alignment.Companion.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, modifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // Column node holding the cancel button
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused. The endNode call below must close it after the button
            // is emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
            NodeUpdater.update(composer, ComposeUiNode.Companion.InitializeNode)
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.SetModifier)
            // The button spans the column width minus the side padding, and is then centered and
            // given its top and bottom padding.
            val buttonModifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.symmetricPaddingWithDefaults(modifier, Dimens.horizontalPadding, 0.0f, 2),
                1.0f,
            )
            val alignment = Alignment.Companion.CenterHorizontally
            TextButtons.textButton(
                PaddingModifiers.edgePaddingWithDefaults(
                    buttonModifier.then(HorizontalAlignElement(alignment)),
                    0.0f,
                    Dimens.buttonTopPadding,
                    0.0f,
                    Dimens.buttonBottomPadding,
                    5,
                ),
                StringResources.stringResource(composer, R.string.base_cancel),
                composer.consume(Theme.LocalColors).text.secondary,
                null,
                state,
                composer,
                0,
                8,
            )
            composer.endNode()
        }
    }
}
