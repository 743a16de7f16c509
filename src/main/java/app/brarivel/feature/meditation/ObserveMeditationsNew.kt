/*
 * Maps the Strapi stream of meditation sets to its four newest sets by date, leaving out
 * coming-soon ones, and recomputes this on each emission.
 */
package app.brarivel.feature.meditation

import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.XMLSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveMeditationsNew @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
) {

    operator fun invoke(): Flow<List<XMLSet>> {
        return strapiDataSource.meditationSets.map { sets ->
            withContext(Dispatchers.Default) {
                // Filtering after the sort keeps date order; if fewer than four sets remain, the
                // list is simply shorter.
                sets
                    .sortedByDescending { it.date }
                    .filter { !it.comingSoon }
                    .take(4)
            }
        }
    }
}
