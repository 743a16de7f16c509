/*
 * The content the new-content dialog offers: meditation sets (as their first meditation), sleep
 * stories and melody sets that count as new in the content snapshot (released after the user
 * first came online, not coming soon, not visited) and that the dialog has not marked as seen
 * (seen_meditation_long_ids), in that type order, newest first within a type.
 */
package app.data.repository

import app.brarivel.data.model.AppContent
import app.brarivel.data.model.MeditationWithSet
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.flow.first

class NewContentRepository(
    private val storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
) {

    suspend fun getNewContent(): List<AppContent> {
        val snapshot = strapiDataSource.contentFlow.first()
        val seen = storageDataSource.prefs.getStringSet("seen_meditation_long_ids", null).orEmpty()
        val meditations = snapshot.meditationSets
            .filter { it.isNew && it.longId !in seen && it.meditations.isNotEmpty() }
            .sortedByDescending { it.createdAt }
            .map { MeditationWithSet(it.meditations.first(), it) }
        val sleepStories = snapshot.bedtimeStories
            .filter { it.isNew && it.longId !in seen }
            .sortedByDescending { it.createdAt }
        val melodySets = snapshot.melodySets
            .filter { it.isNew && it.longId !in seen }
            .sortedByDescending { it.createdAt }
        return meditations + sleepStories + melodySets
    }
}
