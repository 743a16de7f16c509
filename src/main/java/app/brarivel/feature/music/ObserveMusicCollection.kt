/*
 * Turns the data source's tab stream into a stream of music tab sections.
 */
package app.brarivel.feature.music

import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.XMLTabSection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveMusicCollection @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
) {
    operator fun invoke(): Flow<List<XMLTabSection>> {
        // A null tabs value or null musicTab list maps to an empty list.
        return strapiDataSource.getTabs().map { tabs ->
            tabs?.musicTab.orEmpty()
        }
    }
}
