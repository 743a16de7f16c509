/*
 * Parses a markdown string with commonmark and renders its top-level blocks one below another in a
 * column. childrenOf collects the parsed document's top-level nodes in order. RenderBlockList then
 * walks that list, placing a spacer between each pair of neighbours sized from blockMargins, and
 * RenderBlock sends each node to a renderer chosen by its type. RenderBlock and blockMargins both
 * check findImage before any type test. As a result, a paragraph holding a lone image gets image
 * treatment for both drawing and spacing, so the two `when` orders must stay in step.
 */
package app.ui.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import app.brarivel.R
import ui.theme.AppTypography
import ui.theme.LocalTypography
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.Image
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser

@Composable
fun markdown(
    markdown: String,
    modifier: Modifier = Modifier,
    style: MarkdownStyle = LocalTypography.current.let { appTypography ->
        val primary = appTypography.textColors.primary
        // The default style is rebuilt only when the typography object changes; primary is read
        // from that same object, so it cannot go stale.
        remember(appTypography) {
            MarkdownStyle(
                heading1 = AppTypography.headlineSmall.copy(color = primary),
                heading1Margins = BlockMargins(top = 40.dp, bottom = 16.dp),
                heading2 = AppTypography.bodyMediumBold.copy(color = primary),
                heading2Margins = BlockMargins(top = 28.dp, bottom = 16.dp),
                heading3 = AppTypography.bodyMediumBold.copy(color = primary),
                heading3Margins = BlockMargins(top = 24.dp, bottom = 16.dp),
                paragraph = AppTypography.bodyMedium.copy(color = primary),
                paragraphMargins = BlockMargins(top = 0.dp, bottom = 16.dp),
                listMargins = BlockMargins(top = 0.dp, bottom = 16.dp),
                listItemMargins = BlockMargins(top = 2.dp, bottom = 2.dp),
                imageMargins = BlockMargins(top = 28.dp, bottom = 28.dp),
                blockQuote = AppTypography.bodyMedium.copy(color = primary, fontStyle = FontStyle.Italic),
                blockQuoteMargins = BlockMargins(top = 16.dp, bottom = 16.dp),
                blockQuoteBarColor = appTypography.textColors.secondary,
                thematicBreakMargins = BlockMargins(top = 16.dp, bottom = 16.dp),
                thematicBreakColor = appTypography.textColors.secondary.copy(alpha = 0.3f),
                boldFontFamily = FontFamily(Font(R.font.roboto_700)),
                linkColor = appTypography.textColors.link,
                inlineCodeBackground = primary.copy(alpha = 0.1f),
            )
        }
    },
) {
    // Parsing reruns only when the markdown text changes, while the child list is walked again on
    // each recomposition.
    val document = remember(markdown) { Parser.builder().build().parse(markdown) }
    val children = document.childrenOf()
    RenderBlockList(blocks = children, style = style, modifier = modifier)
}

@Composable
fun RenderBlockList(blocks: ArrayList<Node>, style: MarkdownStyle, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        blocks.forEachIndexed { index, node ->
            key(node.hashCode()) {
                // The first block gets no spacer, so its top margin is never applied. For a
                // paragraph followed by a level-2 heading, the gap is max(16dp, 28dp) = 28dp.
                if (index > 0) {
                    val prev = blocks[index - 1]
                    // Adjacent blocks are separated by the larger of their two margins.
                    val margin = maxOf(prev.blockMargins(style).bottom, node.blockMargins(style).top)
                    // With the default style every bottom margin is at least 16dp, so a zero gap,
                    // and thus no spacer, only arises under a custom style.
                    if (margin > 0.dp) {
                        Spacer(Modifier.height(margin))
                    }
                }
                RenderBlock(node = node, style = style)
            }
        }
    }
}

@Composable
private fun RenderBlock(node: Node, style: MarkdownStyle) {
    // The image check runs first because an image block is also a Paragraph and would otherwise be
    // rendered as text.
    val image = node.findImage()
    when {
        image != null -> RenderImage(image)
        node is Heading -> RenderHeading(node, style)
        node is Paragraph -> RenderText(node, style)
        node is BulletList -> RenderList(node, ordered = false, style)
        node is OrderedList -> RenderList(node, ordered = true, style)
        node is BlockQuote -> RenderBlockQuote(node, style)
        node is ThematicBreak -> RenderDivider(style)
        else -> RenderText(node, style)
    }
}

/**
 * Chooses the spacing for a block using the same precedence as RenderBlock. Heading levels 3 to 6
 * share heading3Margins, and block kinds not listed fall back to paragraphMargins.
 */
private fun Node.blockMargins(style: MarkdownStyle): BlockMargins = when {
    findImage() != null -> style.imageMargins
    this is Heading -> when (level) {
        1 -> style.heading1Margins
        2 -> style.heading2Margins
        else -> style.heading3Margins
    }
    this is Paragraph -> style.paragraphMargins
    this is BulletList || this is OrderedList -> style.listMargins
    this is BlockQuote -> style.blockQuoteMargins
    this is ThematicBreak -> style.thematicBreakMargins
    else -> style.paragraphMargins
}

/**
 * Follows firstChild and then each next sibling, so the list keeps document order and holds only
 * direct children; a node with no children yields an empty list.
 */
fun Node.childrenOf(): ArrayList<Node> {
    val list = ArrayList<Node>()
    var c = firstChild
    while (c != null) {
        list.add(c)
        c = c.next
    }
    return list
}

// A paragraph counts as an image block when it holds exactly one image and otherwise only blank text or line breaks.
fun Node.findImage(): Image? {
    // Only paragraphs can be image blocks; headings, list items and other nodes always return null
    // here.
    if (this !is Paragraph) return null
    var c = firstChild
    var img: Image? = null
    while (c != null) {
        when (c) {
            is Image -> if (img == null) img = c else return null
            is Text -> if (c.literal.isNotBlank()) return null
            is SoftLineBreak, is HardLineBreak -> { }
            else -> return null
        }
        c = c.next
    }
    // This is null when the paragraph held only blank text or line breaks, so such a paragraph
    // still renders as text.
    return img
}
