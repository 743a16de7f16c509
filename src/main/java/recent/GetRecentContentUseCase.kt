/*
 * The sets the user listened to lately, newest first. Each listened meditation id (the stored ones,
 * then the pending ones) is looked up among the sets' meditations, numeric ids by legacy id and
 * others by long id, and its set is listed once. SOS sets and the daily meditations stay out.
 */
package recent

import app.brarivel.data.model.AppContent
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import sos.SosSetsConfig

class GetRecentContentUseCase(
    private val strapiDataSource: StrapiDataSource,
    private val storageDataSource: StorageDataSource,
) {
    val recentContent: Flow<List<AppContent>> = combine(
        strapiDataSource.contentFlow,
        storageDataSource.observeListenedIds(),
    ) { snapshot, (listenedIds, pendingIds) ->
        val meditations = snapshot.tabItems.value
        (listenedIds + pendingIds).reversed()
            .mapNotNull { id ->
                val legacyId = id.toLongOrNull()
                meditations.firstOrNull {
                    if (legacyId != null) it.meditation.legacyId == legacyId else it.meditation.longId == id
                }?.set
            }
            .distinctBy { it.id }
            .filter { set -> set.documentId !in SosSetsConfig.sosSetIds && set.longId != "daily_meditations" }
    }
}
