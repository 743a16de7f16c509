/*
 * Maps the stored meditation-of-the-day id to the meditation whose longId matches it, emitting
 * null when none matches.
 */
package app.brarivel.feature.meditation

import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.MeditationWithSet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ObserveMeditationOfTheDay @Inject constructor(
    private val storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
) {
    operator fun invoke(): Flow<MeditationWithSet?> {
        return storageDataSource.observeMeditationOfTheDayId()
            .transformLatest { id ->
                emitAll(strapiDataSource.getAllMeditations().map { list -> list.find { it.meditation.longId == id } })
            }
    }
}
