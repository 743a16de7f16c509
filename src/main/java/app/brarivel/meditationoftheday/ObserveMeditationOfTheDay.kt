/*
 * Exposes the cached meditation of the day as a shared StateFlow by joining the stored id stream
 * with the content list.
 */
package app.brarivel.meditationoftheday

import app.brarivel.data.model.MeditationWithSet
import app.content.strapi.MeditationListFlow
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * transformLatest cancels the inner content subscription whenever a new id is stored, so an old id
 * stops emitting. stateIn with Eagerly starts collecting in scope at construction and holds null
 * until the first emission. It also emits null whenever no meditation carries the id.
 */
class ObserveMeditationOfTheDay(
    storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
    private val scope: CoroutineScope,
) {
    // Emits the meditation whose longId matches the cached meditation-of-the-day id, or null.
    val meditationOfTheDay: StateFlow<MeditationWithSet?> = storageDataSource
        .getMeditationOfTheDayLongIdFlow()
        .transformLatest { longId ->
            emitAll(
                MeditationListFlow(strapiDataSource.contentFlow).distinctUntilChanged()
                    .map { meditations: List<MeditationWithSet> ->
                        meditations.firstOrNull { it.meditation.longId == longId }
                    }
            )
        }
        .stateIn(scope, SharingStarted.Eagerly, null)
}
