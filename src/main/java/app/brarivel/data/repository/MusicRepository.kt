/*
 * Returns the music tab sections from the data source, or an empty list when the tabs or their
 * music tab are null.
 */
package app.brarivel.data.repository

import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.XMLTabSection

import javax.inject.Inject

class MusicRepository @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
) {
    suspend fun getMusicTab(): List<XMLTabSection> {
        return strapiDataSource.getTabs()?.musicTab ?: emptyList()
    }
}
