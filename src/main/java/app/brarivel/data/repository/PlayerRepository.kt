/*
 * Turns dictor ids into XMLDictor objects, taken either from the data source or from the main
 * info.
 */
package app.brarivel.data.repository

import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.XMLSex
import app.brarivel.feature.main.info.GetMainInfo
import javax.inject.Inject

class PlayerRepository @Inject constructor(
    private val dataSource: StrapiDataSource,
    private val getMainInfo: GetMainInfo,
) {

    /**
     * The legacyDictors flag picks the main-info list instead of the data source's list.
     */
    suspend fun getDictorsByIds(ids: List<Long>, legacyDictors: Boolean = false): List<XMLDictor> {
        val dictors = if (!legacyDictors) {
            dataSource.getDictors()
        } else {
            getMainInfo().dictors
        }

        // The output matches the ids one to one and keeps their order. An id with no match becomes
        // a dictor with id -1 and empty strings.
        return ids.map { id ->
            dictors.find { dictor -> dictor.id == id } ?: XMLDictor(-1, XMLSex.MALE, "", "", "") // TODO сделать обработку ошибок
        }
    }
}
