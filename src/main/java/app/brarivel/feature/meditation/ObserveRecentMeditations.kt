/*
 * Builds a flow of the sets behind listened meditations, in the reverse of stored order, by
 * joining stored listened ids with all meditations and the SOS sets. An emission from any of the
 * three sources recomputes the list. Each id resolves to the set of the first matching meditation.
 * Unmatched ids are dropped, and repeated sets collapse to their first occurrence. SOS sets and
 * the "daily_meditations" set are excluded.
 */
package app.brarivel.feature.meditation

import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.XMLSet
import app.brarivel.feature.meditation.sos.ObserveSosSets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ObserveRecentMeditations @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
    private val storageDataSource: StorageDataSource,
    private val observeSosSets: ObserveSosSets,
) {

    operator fun invoke(): Flow<List<XMLSet>> {
        return combine(
            strapiDataSource.allMeditations,
            observeSosSets(),
            storageDataSource.observeListenedIds().map { it.reversed() },
        ) { allMeditations, sosSets, recentMeditations ->
            withContext(Dispatchers.Default) {
                val recentSets = recentMeditations.mapNotNull { id ->
                    // Numeric ids are matched against the legacy id, others against the long id
                    val legacyId = id.toLongOrNull()
                    var meditationWithSet: MeditationWithSet? = null
                    val iterator = allMeditations.iterator()
                    while (iterator.hasNext()) {
                        val nextMeditationWithSet = iterator.next()
                        // An id such as "42" is only compared with legacyId 42, never with a
                        // longId, even if some longId is "42".
                        if (legacyId != null) {
                            if (nextMeditationWithSet.meditation.legacyId == legacyId) {
                                meditationWithSet = nextMeditationWithSet
                                break
                            }
                        } else {
                            if (nextMeditationWithSet.meditation.longId == id) {
                                meditationWithSet = nextMeditationWithSet
                                break
                            }
                        }
                    }
                    val set = meditationWithSet?.set
                    set
                }
                // distinctBy keeps the first occurrence: if ids c and a both belong to set S, S
                // appears once, at c's position.
                recentSets.distinctBy { it.id }.filter { set ->
                    sosSets.none { sosSet -> sosSet.set.id == set.id } &&
                            set.longId != "daily_meditations"
                }
            }
        }
    }
}
