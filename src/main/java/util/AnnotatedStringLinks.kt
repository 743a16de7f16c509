/*
 * Turns plain text into a Compose AnnotatedString with clickable web addresses: Android's Linkify
 * marks them on a SpannableString copy, and each resulting URLSpan becomes a Url link annotation
 * over the same character range.
 */
package util

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString

/**
 * The text with each web address Linkify finds turned into a clickable link in linkColor.
 */
fun String.toAnnotatedStringWithLinks(linkColor: Color): AnnotatedString {
    val spannable = SpannableString(this)
    Linkify.addLinks(spannable, Linkify.WEB_URLS)
    return buildAnnotatedString {
        // The text is appended unchanged, so the span offsets found on the SpannableString line up
        // with it.
        append(this@toAnnotatedStringWithLinks)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            addLink(
                LinkAnnotation.Url(span.url, TextLinkStyles(SpanStyle(color = linkColor))),
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span),
            )
        }
    }
}
