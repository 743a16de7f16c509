/*
 * Turns each upstream emission into a catalog state, and does so anew for every collector, since
 * collecting this flow starts its own collection of upstream. Each emission is checked against the
 * engine for the key: null or unmatched yields Loading.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the engine's emissions to [CatalogState]: a loaded set that the engine
// does not accept for [filter] is reported as Loading.
class ObservedCatalogFlow<P : Any>(
    private val upstream: Flow<CatalogEngine.Loaded<P>?>,
    private val engine: CatalogEngine<P>,
    private val filter: CatalogKey,
): Flow<CatalogState<P>> {
    override suspend fun collect(collector: FlowCollector<CatalogState<P>>) {
        upstream.collect { loaded ->
            val validated = loaded?.takeIf { engine.matches(it.set, filter) }
            // A loaded set that the engine accepts is emitted as Ready with its set.
            collector.emit(if (validated != null) CatalogState.Ready(validated.set) else CatalogState.Loading)
        }
    }
}
