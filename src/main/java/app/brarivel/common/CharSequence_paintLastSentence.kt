/*
 * Colors the text after the last '.', '!' or '?' through to the end. If there is no such mark,
 * indexOfLast gives -1, so the span starts at 0 and covers everything.
 */
package app.brarivel.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.text.toSpannable

fun CharSequence.paintLastSentence(color: Int): Spannable =
    SpannableStringBuilder(this).apply {
        (indexOfLast { it == '.' || it == '!' || it == '?' } + 1)
            .let { start -> setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
    }.toSpannable()
