/*
 * The "more" link after a collapsed note: the label in the link colour, as a clickable link that
 * reports each click.
 */
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

fun moreLinkText(label: String, linkColor: Color, onClick: () -> Unit): AnnotatedString = buildAnnotatedString {
    withLink(LinkAnnotation.Clickable(label) { onClick() }) {
        withStyle(SpanStyle(color = linkColor)) { append(label) }
    }
}
