/*
 * Exposes the storage data source's stream of listened ids unchanged, so callers observe it
 * through invoke.
 */
package app.brarivel.feature.meditation

import app.brarivel.data.datasource.StorageDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveListenedIds @Inject constructor(
    private val storageDataSource: StorageDataSource,
) {
    operator fun invoke(): Flow<List<String>> = storageDataSource.observeListenedIds()
}
