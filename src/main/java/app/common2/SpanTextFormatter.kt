/*
 * Converts <span>-marked text to an AnnotatedString, colouring span contents and copying other
 * text unchanged.
 */
package app.common2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Lazy .*? stops at the nearest </span>, which keeps two spans on one line apart; . does not match
 * newlines.
 */
val spanPattern = Regex("<span>(.*?)</span>")

/** Drops the span tags and draws the text inside each span in [color]. */
fun String.toAnnotatedString(color: Color): AnnotatedString {
    val builder = AnnotatedString.Builder()
    var lastIndex = 0
    for (match in spanPattern.findAll(this)) {
        val range = match.range
        builder.append(substring(lastIndex, range.first))
        val pushedStyle = builder.pushStyle(SpanStyle(color = color))
        try {
            builder.append(match.groupValues[1])
        } finally {
            builder.pop(pushedStyle)
        }
        // range.last is inclusive, so copying resumes just after </span>.
        lastIndex = range.last + 1
    }
    if (lastIndex < length) {
        builder.append(substring(lastIndex))
    }
    return builder.toAnnotatedString()
}
