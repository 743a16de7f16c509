/*
 * Forwards each value to upstream as a string set, turning null into an empty set.
 */
package app.content.strapi

import kotlinx.coroutines.flow.FlowCollector

class VisitedFlowMapper<T>(private val upstream: FlowCollector<Set<String>>) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) =
        this@VisitedFlowMapper.upstream.emit((value as Set<String>?).orEmpty())
}
