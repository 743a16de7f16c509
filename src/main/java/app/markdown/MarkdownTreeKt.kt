/*
 * Walks a commonmark node's children in order and appends their text to an
 * AnnotatedString.Builder, nesting span styles and link annotations as it recurses into inline
 * containers. The bold font family, code background and link colour all come from the
 * MarkdownStyle passed in.
 */
package app.markdown

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Image
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text

fun appendNodes(builder: AnnotatedString.Builder, node: Node, style: MarkdownStyle) {
    // Siblings are visited through firstChild and next links while recursion handles depth, so
    // spans nest: bold inside a link gets both the link colour and the bold family.
    var next: Node? = node.firstChild
    while (next != null) {
        val child: Node = next
        // A soft break becomes a space and a hard break a newline, so wrapped source lines join
        // into one flowing paragraph.
        when (child) {
            is Text -> builder.append(child.literal)
            is SoftLineBreak -> builder.append(' ')
            is HardLineBreak -> builder.append('\n')
            is Emphasis -> builder.withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                appendNodes(
                    this,
                    child,
                    style
                )
            }

            is StrongEmphasis -> builder.withStyle(SpanStyle(fontFamily = style.boldFontFamily)) {
                appendNodes(
                    this,
                    child,
                    style
                )
            }

            is Code -> builder.withStyle(
                SpanStyle(fontFamily = FontFamily.Monospace, background = style.inlineCodeBackground)
            ) {
                // Inline code appends its literal as is, without recursing.
                append(child.literal)
            }

            is Link -> {
                // The link annotation wraps the styled span, so the whole underlined range carries
                // the URL.
                builder.withLink(LinkAnnotation.Url(child.destination ?: "")) {
                    builder.withStyle(SpanStyle(color = style.linkColor, textDecoration = TextDecoration.Underline)) {
                        appendNodes(this, child, style)
                    }
                }
            }

            is Image -> {
                // An image adds only its children's text, so its alt text shows inline instead of
                // a picture.
                appendNodes(builder, child, style)
            }

            else -> {
                // Any other node is unwrapped, keeping its children's text with no added styling.
                appendNodes(builder, child, style)
            }
        }
        // next is read from the child just handled, and the tree is never modified during the
        // walk.
        next = child.next
    }
}
