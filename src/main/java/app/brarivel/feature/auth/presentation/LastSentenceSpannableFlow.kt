/*
 * Adapts a string flow into a Spannable flow. Collecting it collects upstream through a
 * LastSentenceSpannableCollector that wraps the caller's collector, so styling happens per value,
 * on demand.
 */
package app.brarivel.feature.auth.presentation

import android.text.Spannable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastSentenceSpannableFlow(
    private val upstream: Flow<String>,
) : Flow<Spannable> {

    override suspend fun collect(collector: FlowCollector<Spannable>) {
        upstream.collect(collector.toLastSentenceSpannableCollector())
    }

    private fun FlowCollector<Spannable>.toLastSentenceSpannableCollector() =
        LastSentenceSpannableCollector(this)
}
