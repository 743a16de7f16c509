/*
 * Turns text with <span> markup into a Compose AnnotatedString: the tags are dropped, and span
 * contents get the colour and underline and become clickable when a callback is given.
 */
package app.brarivel.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import kotlin.jvm.functions.Function0

/**
 * Non-greedy, so each span ends at its nearest </span>; '.' does not match line breaks, so a span
 * that runs across lines stays as literal text.
 */
private val spanRegex = "<span>(.*?)</span>".toRegex()
internal val strongRegex = "<strong>(.*?)</strong>".toRegex()

fun String.toAnnotatedString(spanColor: Color, openUrl: (() -> Unit)?): AnnotatedString {
    val spanStyle = SpanStyle(
        color = spanColor,
        textDecoration = TextDecoration.Underline,
    )

    return buildAnnotatedString {
        val matchesIterator = spanRegex.findAll(this@toAnnotatedString)

        var lastIndex = 0
        matchesIterator.forEach { matchResult ->
            val range = matchResult.range

            // Copies the plain text between the previous match and this one.
            append(this@toAnnotatedString.substring(lastIndex, range.first))

            val text = matchResult.groupValues[1]

            if (openUrl == null) {
                withStyle(
                    style = spanStyle
                ) {
                    append(text)
                }

            } else {
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = text,
                        styles = TextLinkStyles(
                            style = spanStyle,
                        ),
                        linkInteractionListener = LinkInteractionListener { openUrl() },
                    )
                ) {
                    append(text)
                }
            }


            // Match ranges are inclusive, so the next plain segment starts one past the end; "Read
            // <span>terms</span> now" gives "Read ", a styled "terms", then " now".
            lastIndex = range.last + 1
        }

        if (lastIndex < this@toAnnotatedString.length) {
            append(this@toAnnotatedString.substring(lastIndex))
        }
    }
}
