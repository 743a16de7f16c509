package app.data.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored background sound volume, or 0.15f when none is stored. */
class FloatFlow(private val upstream: Flow<Float?>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) =
        upstream.collect(MappedFloatCollector(collector))

    class MappedFloatCollector(
        private val downstream: FlowCollector<Float>,
    ) : FlowCollector<Float?> {
        // Only null is replaced, so downstream never sees null, and a stored 0f stays 0f.
        override suspend fun emit(value: Float?) = downstream.emit(value ?: 0.15f)
    }
}
