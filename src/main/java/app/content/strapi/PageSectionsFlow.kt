/*
 * The sections of one content page, rebuilt from every content snapshot. The page is found by its
 * document id, else by its key; while no page matches, the flow emits an empty list.
 */
package app.content.strapi

import app.brarivel.data.model.TabSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageSectionsFlow(
    private val source: Flow<ContentSnapshot>,
    private val dataSource: StrapiDataSource,
    private val pageDocumentId: String,
    private val pageKey: String,
) : Flow<List<TabSection>> {
    override suspend fun collect(collector: FlowCollector<List<TabSection>>) {
        source.collect { snapshot ->
            val page = snapshot.pages.firstOrNull { it.documentId == pageDocumentId }
                ?: snapshot.pages.firstOrNull { it.key == pageKey }
            val sections = page?.let {
                dataSource.buildTabSections(
                    it.sections,
                    it.documentId,
                    snapshot.meditationSetList.value,
                    snapshot.bedtimeStoryList.value,
                    snapshot.melodySetList.value,
                    snapshot.breathingExerciseList.value,
                    snapshot.articleCardList.value,
                )
            }
            collector.emit(sections.orEmpty())
        }
    }
}
