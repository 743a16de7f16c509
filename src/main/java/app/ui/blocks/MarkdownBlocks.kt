package app.ui.blocks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.Dimens
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalImageLoader
import coil3.compose.rememberAsyncImagePainter
import y50.k_2
import y50.n_2
import y50.s_2
import y50.t_2
import y50.u_2

/**
 * Block-level renderers: each draws one parsed node with the active [MarkdownStyle].
 * Inline content is turned into styled text by [InlineRenderer].
 */
object MarkdownBlocks {
    /** Headings: style sized by level (1→heading1, 2→heading2, anything else → heading3). Text is
     * appended via [InlineRenderer] so inline markup inside a heading renders too. */
    @Composable
    fun renderHeading(block: k_2, style: MarkdownStyle) {
        // Any level other than 1 or 2 (0, 3, 6 or beyond) uses heading3, so headings never fall
        // back to the paragraph style.
        val textStyle = when (block.f) {
            1 -> style.heading1
            2 -> style.heading2
            else -> style.heading3
        }
        val rich = buildAnnotatedString {
            InlineRenderer.appendNodes(this, block, style)
        }
        Text(
            text = rich,
            style = textStyle,
        )
    }

    /** Block quotes: the quoted blocks are indented and drawn with the block-quote text style
     * in place of the paragraph style. */
    @Composable
    fun renderBlockQuote(block: t_2, style: MarkdownStyle) {
        val modifier = Modifier.padding(start = Dimens.blockQuoteIndent)
        // Only the paragraph slot is swapped, so list markers inside a quote also use the
        // block-quote style, since they are drawn with style.paragraph.
        renderBlock(
            blocks = childrenOf(block),
            style = style.copy(paragraph = style.blockQuote),
            modifier = modifier,
        )
    }

    /** Embedded images: loaded asynchronously with the shared image loader, full width at a
     * 3:2 aspect ratio over a placeholder background. */
    @Composable
    fun renderImage(block: n_2) {
        // Previews get an empty placeholder box of the same shape instead of a loaded image.
        if (LocalInspectionMode.current) {
            Box(
                modifier = Modifier
                    .aspectRatio(1.5F)
                    .background(LocalAppColors.current.imagePlaceholder, RectangleShape),
            )
        } else {
            // The painter follows block.f as its model, so a new source starts a fresh load.
            val painter = rememberAsyncImagePainter(
                model = block.f,
                imageLoader = LocalImageLoader.current,
            )
            // Crop fills the 3:2 box and cuts off overflow. The placeholder background shows
            // wherever the painter draws nothing yet.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.5F)
                    .background(LocalAppColors.current.imagePlaceholder, RectangleShape),
                contentScale = ContentScale.Crop,
            )
        }
    }

    /** Ordered (`1.` `2.` …) or bulleted (`•`) lists: each item is a row of marker +
     * its rendered block children. [y50.u_2.g] seeds the first marker for
     * ordered lists; bullet lists start at 1. */
    @Composable
    fun renderList(block: t_2, ordered: Boolean, style: MarkdownStyle) {
        // Blocks that are not u_2 count from 1. For example, g = 3 gives the markers "3.", "4.",
        // "5.".
        val start = (block as? u_2)?.g ?: 1
        // Gap between successive items: the larger of the two list margins.
        val spacing = maxOf(style.listMargins.start, style.listMargins.end)
        // Children that are not s_2 are skipped. An empty list gives an empty Column.
        val items = childrenOf(block).filterIsInstance<s_2>()
        Column {
            items.forEachIndexed { index, listItem ->
                if (index > 0) {
                    // Gaps go only between items, so n items get n-1 spacers.
                    Spacer(
                        modifier = Modifier.height(spacing),
                    )
                }
                val marker = if (ordered) "${start + index}." else "•"
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The marker has a fixed width, so content lines up across items. Ordered
                    // markers are end-aligned so "9." and "10." share a right edge.
                    Text(
                        text = marker,
                        modifier = Modifier.width(if (ordered) 24.dp else 16.dp),
                        textAlign = if (ordered) TextAlign.End else TextAlign.Start,
                        style = style.paragraph,
                    )
                    // Content starts 32dp in for ordered lists (24 + 8) and 24dp in for bullets
                    // (16 + 8).
                    Spacer(
                        modifier = Modifier.width(8.dp),
                    )
                    // The weight gives the content the width left after the marker, so long text
                    // wraps inside the item.
                    Column(modifier = Modifier.weight(1F)) {
                        // A list item is a container: its block children render like top-level blocks.
                        renderBlock(
                            blocks = childrenOf(listItem),
                            style = style,
                        )
                    }
                }
            }
        }
    }

    /** Thematic breaks: a full-width 1dp divider in [MarkdownStyle.thematicBreakColor]. */
    @Composable
    fun renderDivider(style: MarkdownStyle) {
        // The zero vertical padding adds no space above or below the line.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 0.dp),
            thickness = 1.dp,
            color = style.thematicBreakColor,
        )
    }

    /** Paragraphs: inline children appended to one annotated string. */
    @Composable
    fun renderText(block: t_2, style: MarkdownStyle) {
        val rich = buildAnnotatedString {
            InlineRenderer.appendNodes(this, block, style)
        }
        Text(
            text = rich,
            style = style.paragraph,
        )
    }
}
