/*
 * Parses a CommonMark string and draws its top-level blocks as a vertical Compose column. Markdown
 * parses the text and hands the document's direct children to MarkdownBlocks. MarkdownBlocks puts
 * one collapsed gap between each pair of neighbours and passes each block to MarkdownBlock to draw
 * it. findImage runs first in both the gap choice and the drawing choice, so a paragraph made only
 * of an image gets image margins and is drawn as an image in both places.
 */
package app.markdown

import app.brarivel.R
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
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography
import app.theme.LocalMoColors

/**
 * Parses [markdown] as CommonMark and renders its top-level blocks in a column. The default
 * [style] is built from the current app colors.
 */
@Composable
fun Markdown(
    markdown: String,
    modifier: Modifier = Modifier,
    style: MarkdownStyle = run {
        val colors = LocalMoColors.current
        val textColors = colors.textColors
        val textColor = Color(textColors.primary.toULong())
        // Keyed on the colors object, so the default style is rebuilt only when the app colors
        // change; textColor is read from those same colors, so it never goes stale.
        remember(colors) {
            MarkdownStyle(
                heading1 = AppTypography.headlineLarge.copy(color = textColor),
                heading1Margins = Margins(40.dp, 16.dp),
                heading2 = AppTypography.headlineSmall.copy(color = textColor),
                heading2Margins = Margins(28.dp, 16.dp),
                heading3 = AppTypography.headlineSmall.copy(color = textColor),
                heading3Margins = Margins(24.dp, 16.dp),
                paragraph = AppTypography.bodyLarge.copy(color = textColor),
                paragraphMargins = Margins(0.dp, 16.dp),
                listMargins = Margins(0.dp, 16.dp),
                listItemMargins = Margins(2.dp, 2.dp),
                imageMargins = Margins(28.dp, 28.dp),
                blockQuote = AppTypography.bodyLarge.copy(color = textColor, fontStyle = FontStyle.Italic),
                blockQuoteMargins = Margins(16.dp, 16.dp),
                blockQuoteBarColor = Color(textColors.secondary.toULong()),
                thematicBreakMargins = Margins(16.dp, 16.dp),
                thematicBreakColor = Color(textColors.secondary.toULong()).copy(alpha = 0.3f),
                boldFontFamily = FontFamily(Font(R.font.roboto_700)),
                linkColor = Color(textColors.link.toULong()),
                inlineCodeBackground = textColor.copy(alpha = 0.1f),
            )
        }
    },
) {
    // The parse is cached per markdown string and is rerun only when the text changes.
    val document: Node = remember(markdown) {
        Parser.builder().build().parse(markdown)
    }

    // Only the document's direct children go down, one entry per top-level block.
    MarkdownBlocks(blocks = document.childrenOf(), style = style, modifier = modifier)
}

/** Renders the top-level (block) nodes of a parsed Markdown document in a column. */
@Composable
fun MarkdownBlocks(
    blocks: ArrayList<Node>,
    style: MarkdownStyle,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        blocks.forEachIndexed { index, block ->
            key(block.hashCode()) {
                // Neighbouring blocks are separated by one gap: the larger of the previous
                // block's bottom margin and this block's top margin.
                if (index > 0) {
                    val previous = blocks[index - 1]
                    // The image check must come before the Paragraph check, because an image-only
                    // block is also a Paragraph and would otherwise get paragraph margins. Block
                    // types not matched, such as code blocks, fall back to paragraph margins, the
                    // same way MarkdownBlock falls back to paragraph drawing.
                    val gapAfterPrevious = when {
                        previous.findImage() != null -> style.imageMargins.bottom
                        // Levels 3 and deeper (4 to 6) all share the heading3 margins.
                        previous is Heading -> when (previous.level) {
                            1 -> style.heading1Margins
                            2 -> style.heading2Margins
                            else -> style.heading3Margins
                        }.bottom
                        previous is Paragraph -> style.paragraphMargins.bottom
                        previous is BulletList || previous is OrderedList -> style.listMargins.bottom
                        previous is BlockQuote -> style.blockQuoteMargins.bottom
                        previous is ThematicBreak -> style.thematicBreakMargins.bottom
                        else -> style.paragraphMargins.bottom
                    }
                    // This mirrors the previous-block choice but reads the top margin, so the
                    // rules for both sides stay the same.
                    val gapBeforeBlock = when {
                        block.findImage() != null -> style.imageMargins.top
                        block is Heading -> when (block.level) {
                            1 -> style.heading1Margins
                            2 -> style.heading2Margins
                            else -> style.heading3Margins
                        }.top
                        block is Paragraph -> style.paragraphMargins.top
                        block is BulletList || block is OrderedList -> style.listMargins.top
                        block is BlockQuote -> style.blockQuoteMargins.top
                        block is ThematicBreak -> style.thematicBreakMargins.top
                        else -> style.paragraphMargins.top
                    }
                    // Margins collapse instead of adding up. With the default style, a paragraph
                    // (bottom 16dp) followed by a level-1 heading (top 40dp) gives max(16, 40) =
                    // 40dp. A heading2 (bottom 16dp) followed by a paragraph (top 0dp) gives 16dp.
                    val gap = maxOf(gapAfterPrevious, gapBeforeBlock)
                    // When both margins are zero, no Spacer is emitted at all.
                    if (gap > 0.dp) {
                        Spacer(Modifier.height(gap))
                    }
                }
                // The first block gets no leading gap, and no gap follows the last block, so outer
                // spacing comes only from the caller's modifier.
                MarkdownBlock(block, style)
            }
        }
    }
}

/** Draws a single top-level block. The caller adds the gap around it. */
@Composable
fun MarkdownBlock(block: Node, style: MarkdownStyle) {
    // The image test comes first for the same reason as in the gap logic; any unmatched block type
    // is drawn as a paragraph.
    val image = block.findImage()
    when {
        image != null -> renderLoadingIndicator(image)
        block is Heading -> renderText(block, style)
        block is Paragraph -> renderBlock(block, style)
        block is BulletList -> renderListItems(block, false, style)
        block is OrderedList -> renderListItems(block, true, style)
        block is BlockQuote -> renderList(block, style)
        block is ThematicBreak -> renderDivider(style)
        else -> renderBlock(block, style)
    }
}

/** Collects the direct children of a node. */
fun Node.childrenOf(): ArrayList<Node> {
    // Follows the firstChild/next links, so the list keeps document order; a node with no children
    // gives an empty list.
    val result = arrayListOf<Node>()
    var child = firstChild
    while (child != null) {
        result += child
        child = child.next
    }
    return result
}

/**
 * The image that makes up a whole paragraph, or null when the node is anything else.
 *
 * The paragraph may hold exactly one image plus blank text and line breaks; a second image or
 * any other content means it is not an image block.
 */
fun Node.findImage(): Image? {
    // Only a Paragraph can count as an image block; a bare Image node returns null.
    if (this !is Paragraph) return null
    var image: Image? = null
    var child = firstChild
    while (child != null) {
        // Whitespace-only text and line breaks are ignored. For example, two images written on
        // consecutive lines parse as one paragraph with a soft break between them, and that case
        // returns null at the second image.
        when (child) {
            is Image -> {
                if (image != null) return null
                image = child
            }
            is Text -> if (!child.literal.isBlank()) return null
            is SoftLineBreak, is HardLineBreak -> Unit
            else -> return null
        }
        child = child.next
    }
    // A paragraph made only of blank text or line breaks still returns null here, because no image
    // was found.
    return image
}
