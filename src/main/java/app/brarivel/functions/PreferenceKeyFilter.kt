/*
 * Passes a changed key downstream only when it equals the watched key; other keys and null are
 * dropped.
 */
package app.brarivel.functions

import kotlinx.coroutines.flow.FlowCollector

class PreferenceKeyFilter<T>(
    val upstream: FlowCollector<String?>,
    val key: String
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value == this.key) {
            this.upstream.emit(value)
        }
    }
}
