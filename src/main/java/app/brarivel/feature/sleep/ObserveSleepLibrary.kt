/*
 * Turns the data source's tab stream into a stream of sleep tab sections.
 */
package app.brarivel.feature.sleep

import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.XMLTabSection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveSleepLibrary @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
) {
    operator fun invoke(): Flow<List<XMLTabSection>> {
        // A null tabs value or null sleepTab list maps to an empty list.
        return strapiDataSource.getTabs().map { tabs ->
            tabs?.sleepTab.orEmpty()
        }
    }
}
