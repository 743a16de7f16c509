/*
 * Maps the Strapi source's tab stream to its meditation tab sections, emitting an empty list
 * whenever tabs or the meditation tab are null.
 */
package app.brarivel.feature.library

import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.XMLTabSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ObserveMeditationsLibrary @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
) {

    operator fun invoke(): Flow<List<XMLTabSection>> {
        return strapiDataSource.getTabs()
            .map { it?.meditationTab ?: emptyList() }
    }
}
