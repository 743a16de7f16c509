/*
 * Turns a stream of nullable strings into non-null strings. Each value is forwarded as it is, but
 * "fields" is emitted whenever the source emits null.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveLastSelectedBackgroundSoundFlow(
    private val source: Flow<String?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ObserveLastSelectedBackgroundSoundCollector(collector))
    }

    private class ObserveLastSelectedBackgroundSoundCollector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            downstream.emit(value ?: "fields")
        }
    }
}
