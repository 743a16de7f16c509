package app.data.source

import kotlinx.coroutines.flow.FlowCollector

/**
 * Makes the stored value non-null; values that are present pass through unchanged.
 */
class BreathingSoundCollector(
    private val upstream: FlowCollector<String>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // No stored breathing background sound means it is turned off.
        upstream.emit(value ?: "off")
    }
}
