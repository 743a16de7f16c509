/*
 * For each emitted story list, looks up a dictor for every file of every story and emits the
 * results as one flat list, keeping story and file order.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.strapi.StrapiBedtimeStory
import app.brarivel.data.model.strapi.StrapiMeditationFile
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap2Collector(private val downstream: FlowCollector<List<XMLDictor>>, private val source: StrapiDataSource) : FlowCollector<List<StrapiBedtimeStory>> {
    override suspend fun emit(value: List<StrapiBedtimeStory>) {
        val it = value
        val dictors = it.map { story -> storyDictors(source, story) }
        // Exactly one list is emitted per upstream list, possibly empty; nothing is deduplicated,
        // so a dictor returned for several files appears once for each.
        downstream.emit(dictors.flatten())
    }
    companion object {
        private fun fileDictor(source: StrapiDataSource, file: StrapiMeditationFile): XMLDictor? =
            source.getDictor(file)
        
        // Files without a known dictor are skipped
        private fun storyDictors(source: StrapiDataSource, story: StrapiBedtimeStory): List<XMLDictor> {
            val dictors = story.files.mapNotNull { item -> fileDictor(source, item) }
            return dictors
        }
    }
}
