package app.ui.blocks

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import y50.d_2
import y50.h_2
import y50.j
import y50.n_2
import y50.p_2
import y50.t_2
import y50.w_2
import y50.x_2
import y50.y_2

/**
 * Walks a block's **inline** children into an [AnnotatedString.Builder], pushing a
 * [SpanStyle] for each strong / emphasis / code / link span so the right runs
 * paint, and a link annotation for each link.
 */
internal object InlineRenderer {

    /** Visits each child of [block] and appends its text into [builder]. Container
     * spans recurse into their children; text and code nodes append their literal. */
    fun appendNodes(builder: AnnotatedString.Builder, block: t_2, style: MarkdownStyle) {
        // Sibling walk: b is the first child, e the next sibling.
        var child = block.b
        // The walk stops when e is null. A block with no children appends nothing.
        while (child != null) {
            when (child) {
                is y_2 -> builder.append(child.f)
                is w_2 -> {
                    // A w_2 node adds a single space.
                    builder.append(' ')
                }
                is j -> {
                    // A j node adds a line break.
                    builder.append('\n')
                }
                // Each pushed style or link is popped in a finally block so it cannot
                // leak into the following siblings.
                is x_2 -> {
                    // Bold comes only from the font family, not a font weight. Nested spans merge
                    // with the enclosing styles.
                    val token = builder.pushStyle(SpanStyle(fontFamily = style.boldFontFamily))
                    try {
                        appendNodes(builder, child, style)
                    } finally {
                        // pop(token) closes every style pushed since this one, including any the
                        // nested walk left open.
                        builder.pop(token)
                    }
                }
                is h_2 -> {
                    val token = builder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                    try {
                        appendNodes(builder, child, style)
                    } finally {
                        builder.pop(token)
                    }
                }
                // Inline code: monospace on the inline-code background.
                is d_2 -> {
                    // The code literal f is appended as-is. Children of d_2 are never visited.
                    val token = builder.pushStyle(
                        SpanStyle(
                            fontFamily = FontFamily.Monospace,
                            background = style.inlineCodeBackground,
                        ),
                    )
                    try {
                        builder.append(child.f)
                    } finally {
                        builder.pop(token)
                    }
                }
                // Links carry a URL annotation; a missing destination becomes an empty URL.
                is p_2 -> {
                    val url = child.f ?: ""
                    // The link is pushed before its style and popped after it, so the style nests
                    // inside the link range.
                    val linkToken = builder.pushLink(LinkAnnotation.Url(url))
                    try {
                        // Links are drawn in the link colour and underlined.
                        val underlineToken = builder.pushStyle(
                            SpanStyle(
                                color = style.linkColor,
                                textDecoration = TextDecoration.Underline,
                            ),
                        )
                        try {
                            appendNodes(builder, child, style)
                        } finally {
                            builder.pop(underlineToken)
                        }
                    } finally {
                        builder.pop(linkToken)
                    }
                }
                is n_2 -> appendNodes(builder, child, style)
                else -> appendNodes(builder, child, style)
            }
            // Advancing comes after handling, so a nested walk finishes before the next sibling is
            // appended.
            child = child.e
        }
    }
}
