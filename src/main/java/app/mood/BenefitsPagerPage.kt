/*
 * Draws one page of the benefits pager by emitting Compose layout nodes by hand. The tree is a box
 * holding a full-size column. That column holds the page image, a weighted entry, a padded inner
 * column with the title and description, and a second weighted entry. Every node follows the same
 * sequence: applier check, startReusableNode, create or reuse, then setters. Its children are
 * emitted before its matching endNode.
 */
package app.mood

import app.callbacks.Images
import a50.ViewHelpers
import androidx.compose.runtime.Composer
import app.menu.ComposeNodeHelpers
import app.screens.TextComposables
import e3.ImageResources
import g0.Arrangement
import g0.AspectRatioModifiers
import g0.BoxLayout
import g0.ColumnLayout
import g0.ColumnScopeModifiers
import g0.PaddingModifiers
import g0.SizeModifiers
import compose.runtime.ComposeErrors
import compose.runtime.NodeUpdater
import lazylist.PagerScope
import ui.theme.SizeConstants
import ui.theme.TextStyles
import ui.theme.ThemeLocals
import q10.FourArgFunction
import u3.TextAlignment
import x1.Alignment
import x1.Modifier
import x1.ModifierMaterializer
import y2.ComposeUiNode

/**
 * Acts as the pager's four-argument page function, reading the held BenefitsPages on every call.
 */
class BenefitsPagerPage(val pages: BenefitsPages) : FourArgFunction {

    /**
     * Arguments arrive untyped as pager scope, page index, composer and an integer; each cast
     * throws ClassCastException if a caller passes another type.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        o as PagerScope
        val page = (o1 as Number).toInt()
        val composer = o2 as Composer
        (o3 as Number).toInt()
        // The page index must be a valid position in pages.pages; for example, page 2 needs at
        // least three entries.
        val pageData = pages.pages[page]
        val modifier = Modifier

        // Outer box node
        val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val boxHash = composer.compositeKeyHashCode.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = ModifierMaterializer.materialize(composer, modifier)
        val constructor = ComposeUiNode.Constructor
        // The applier check runs before startReusableNode, so no node is begun when the composer
        // has no applier.
        if (composer.applier == null) {
            ComposeErrors.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is built from ComposeUiNode.Constructor; on
        // recomposition the node already at this position is reused and only updated by the
        // setters.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Setters run in this order: measure policy, resolved locals, key hash, then InitNode, and
        // only then the modifier. The nested columns keep this order through ComposeNodeHelpers.
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, boxHash, setKeyHash)
        val initNode = ComposeUiNode.InitNode
        NodeUpdater.init(composer, initNode)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, boxModifier, setModifier)

        // Page column: image, spacer, texts, spacer
        val columnModifier = SizeModifiers.fillMaxSize
        val horizontalAlignment = Alignment.CenterHorizontally
        val verticalArrangement = Arrangement.Top
        val columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 48)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val materializedColumn = ModifierMaterializer.materialize(composer, columnModifier)
        if (composer.applier == null) {
            ComposeErrors.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        // Unlike the box, nested columns hand the key-hash setter and InitNode together to
        // ComposeNodeHelpers.updateCompositeKeyHash.
        ComposeNodeHelpers.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer, initNode)
        NodeUpdater.set(composer, materializedColumn, setModifier)

        val painter = ImageResources.painterResource(pageData.imageRes, 0, composer)
        // The modifier calls nest, so padding by SizeConstants.pagePadding is the innermost step,
        // then heightIn with 320f, fillMaxWidth at 1f, and aspectRatio 1f outermost.
        val imageModifier = AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(PaddingModifiers.padding(modifier, SizeConstants.pagePadding, 0f, 2), 320f, 1), 1f), 1f)
        Images.image(painter, imageModifier, null, null, 0f, null, composer, 56, 120)
        // Together with the weighted entry after the text column, this places the text column
        // between two weighted entries in the outer column.
        ViewHelpers.updateLayoutNode(composer, ColumnScopeModifiers.weight(modifier))

        // Text column
        val textColumnModifier = PaddingModifiers.padding(modifier, 24f, 0f, 2)
        val textColumnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 48)
        val textColumnHash = composer.compositeKeyHashCode.hashCode()
        val textColumnLocals = composer.currentCompositionLocalMap
        val materializedTextColumn = ModifierMaterializer.materialize(composer, textColumnModifier)
        if (composer.applier == null) {
            ComposeErrors.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, textColumnLocals, setLocals)
        ComposeNodeHelpers.updateCompositeKeyHash(textColumnHash, composer, setKeyHash, composer, initNode)
        NodeUpdater.set(composer, materializedTextColumn, setModifier)

        val title = pageData.title.resolve(composer)
        val titleStyle = TextStyles.title
        // Both texts consume the theme colors and use text.primary with the same alignment and
        // trailing arguments; only the text style differs.
        val colorsLocal = ThemeLocals.colors
        TextComposables.text(title, null, composer.consume(colorsLocal).text.primary, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
            composer, 0, 12582912, 130042)
        ViewHelpers.updateLayoutNode(composer, SizeModifiers.height(modifier, SizeConstants.textSpacing))
        val description = pageData.description.resolve(composer)
        val bodyStyle = TextStyles.body
        TextComposables.text(description, null, composer.consume(colorsLocal).text.primary, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle,
            composer, 0, 12582912, 130042)
        // Closes the text column. The weighted entry that follows belongs to the outer column, and
        // the last two endNode calls close the outer column and then the box, matching the three
        // startReusableNode calls.
        composer.endNode()
        ViewHelpers.updateLayoutNode(composer, ColumnScopeModifiers.weight(modifier))
        composer.endNode()
        composer.endNode()
        return Unit
    }
}
