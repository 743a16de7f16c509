/*
 * The home feed's newest content: the four most recently dated meditation sets that are already
 * released (coming-soon sets take no slot), rebuilt for every content snapshot.
 */
package session

import app.brarivel.data.model.AppContent
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class HomeContentSource(private val strapiDataSource: StrapiDataSource) {
    fun observe(): Flow<List<AppContent>> = strapiDataSource.contentFlow
        .map { snapshot ->
            snapshot.meditationSets
                .sortedByDescending { it.date }
                .filter { !it.isComingSoon }
                .take(4)
        }
        .distinctUntilChanged()
}
