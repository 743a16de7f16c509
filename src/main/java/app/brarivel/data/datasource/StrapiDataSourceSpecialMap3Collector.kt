/*
 * Expands sets into their meditations and meditations into their files, then emits, once per
 * upstream list, the dictors found for those files in order.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.strapi.StrapiMeditation
import app.brarivel.data.model.strapi.StrapiMeditationFile
import app.brarivel.data.model.strapi.StrapiSet
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap3Collector(private val downstream: FlowCollector<List<XMLDictor>>, private val source: StrapiDataSource) : FlowCollector<List<StrapiSet>> {
    override suspend fun emit(value: List<StrapiSet>) {
        val it = value
        val dictors = it.map { set -> setDictors(source, set) }
        // For example, two sets with one and two meditations, each having two files with known
        // dictors, give six dictors, repeats included; an empty set list emits an empty list.
        downstream.emit(dictors.flatten())
    }
    companion object {
        private fun setDictors(source: StrapiDataSource, set: StrapiSet): List<XMLDictor> {
            // Each meditation yields its own list, and joining them here keeps a set's dictors in
            // meditation order.
            val meditationDictors = set.meditations.map { meditation -> meditationDictors(source, meditation) }
            return meditationDictors.flatten()
        }
        
        // Files without a known dictor are skipped
        private fun meditationDictors(source: StrapiDataSource, meditation: StrapiMeditation): List<XMLDictor> {
            val dictors = meditation.files.mapNotNull { item -> fileDictor(source, item) }
            return dictors
        }
        
        private fun fileDictor(source: StrapiDataSource, file: StrapiMeditationFile): XMLDictor? =
            source.getDictor(file)
    }
}
