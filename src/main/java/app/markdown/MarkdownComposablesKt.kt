/*
 * Turns commonmark nodes into Compose UI. Paragraph-like blocks and headings become one Text,
 * whose annotated string appendNodes builds. Lists place a marker column beside each item's nested
 * blocks. An indented, quote-styled block and images each get their own layout. Nested content
 * goes back through MarkdownBlocks with the same or an adjusted MarkdownStyle, so styles flow down
 * the tree. Images load through the app's image loader, and inspection previews show only a
 * placeholder box.
 */
package app.markdown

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
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import org.commonmark.node.Heading
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Image as MarkdownImage

/**
 * Flattens all inline children of node into one annotated string, so emphasis, code and links stay
 * inside a single Text laid out in the paragraph style.
 */
@Composable
fun renderBlock(node: Node, style: MarkdownStyle) {
    Text(
        text = buildAnnotatedString { appendNodes(this, node, style) },
        style = style.paragraph,
    )
}

@Composable
fun renderDivider(style: MarkdownStyle) {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 0.dp),
        thickness = 1.dp,
        color = style.thematicBreakColor,
    )
}

@Composable
fun renderListItems(node: Node, ordered: Boolean, style: MarkdownStyle) {
    // Any node that is not an OrderedList is numbered from 1; a startNumber of 3 gives the markers
    // 3., 4., 5.
    val startNumber = (node as? OrderedList)?.startNumber ?: 1
    // The larger of the top and bottom margins becomes the single gap between items, so top 4 dp
    // and bottom 6 dp put items 6 dp apart; no space goes before the first item.
    val spacing = maxOf(style.listItemMargins.top, style.listItemMargins.bottom)
    // Only ListItem children become rows, and any other child node types are skipped.
    val items = node.childrenOf().filterIsInstance<ListItem>()
    // Marker column sized for content digits (`N.` / `•`) with a fixed
    // 8 dp gap to the text — independent of `listItemMargins`, which
    // only controls the vertical step between consecutive items.
    Column {
        items.forEachIndexed { index, item ->
            if (index > 0) {
                Spacer(modifier = Modifier.height(spacing))
            }
            val marker = if (ordered) "${startNumber + index}." else "\u2022"
            Row(modifier = Modifier.fillMaxWidth()) {
                // Ordered markers are right-aligned in 24 dp so that "9." and "10." end at the
                // same edge, while bullets get 16 dp aligned left.
                Text(
                    text = marker,
                    modifier = Modifier.width(if (ordered) 24.dp else 16.dp),
                    textAlign = if (ordered) TextAlign.End else TextAlign.Start,
                    style = style.paragraph,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The weighted column takes whatever width is left after the marker and the gap,
                // and the item's children render as full blocks, so nested lists and paragraphs
                // recurse.
                Column(modifier = Modifier.weight(1f)) {
                    MarkdownBlocks(item.childrenOf(), style)
                }
            }
        }
    }
}

@Composable
fun renderList(node: Node, style: MarkdownStyle) {
    // Renders the node's children as blocks indented by 16 dp, with every paragraph inside drawn
    // in the quote text style; copy leaves the caller's style unchanged.
    MarkdownBlocks(
        node.childrenOf(),
        style.copy(paragraph = style.blockQuote),
        modifier = Modifier.padding(start = 16.dp),
    )
}

@Composable
fun renderLoadingIndicator(image: MarkdownImage) {
    // Previews cannot load remote images, so only the placeholder is drawn there.
    if (LocalInspectionMode.current) {
        Box(
            modifier = Modifier
                .aspectRatio(1.5f)
                .background(LocalMoColors.current.coverPlaceholder, RectangleShape),
        )
    } else {
        val imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader
        // The image's destination is the model handed to the app's image loader.
        val painter = rememberAsyncImagePainter(image.destination, imageLoader)
        // Width fills the parent and the 1.5 aspect ratio sets the height, so 300 dp wide gives
        // 200 dp tall; Crop fills that box, and the placeholder background is what shows wherever
        // no image pixels are drawn.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .background(LocalMoColors.current.coverPlaceholder, RectangleShape),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun renderText(heading: Heading, style: MarkdownStyle) {
    // Levels 1 and 2 get their own styles, and every deeper level shares heading3.
    Text(
        text = buildAnnotatedString { appendNodes(this, heading, style) },
        style = when (heading.level) {
            1 -> style.heading1
            2 -> style.heading2
            else -> style.heading3
        },
    )
}
