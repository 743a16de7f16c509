/*
 * Converts each incoming string into a Spannable whose last sentence is painted in a fixed color
 * by paintLastSentence. It forwards one Spannable per string.
 */
package app.brarivel.feature.auth.presentation

import android.graphics.Color
import android.text.Spannable
import app.brarivel.common.paintLastSentence
import kotlinx.coroutines.flow.FlowCollector

class LastSentenceSpannableCollector(
    private val downstream: FlowCollector<Spannable>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Color.parseColor runs on every emission, and it throws if the hex literal is malformed.
        val spannable = value.paintLastSentence(Color.parseColor("#8381F6"))
        downstream.emit(spannable)
    }
}
