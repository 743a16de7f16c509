/*
 * Empties the favorites cache and starts a reload each time the collected flow emits.
 */
package app.data.repository

import kotlinx.coroutines.flow.FlowCollector

class CacheRefreshCollector(private val repository: FavoritesRepository) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        repository.cachedIds.value = emptyList()
        repository.refreshCache()
    }
}
