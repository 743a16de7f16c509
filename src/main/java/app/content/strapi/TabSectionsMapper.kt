/*
 * For each snapshot, builds one section list per page from the page's sections and the snapshot's
 * item groups, then emits the whole map.
 */
package app.content.strapi

import app.brarivel.data.model.TabSection
import kotlinx.coroutines.flow.FlowCollector

class TabSectionsMapper(
    private val downstream: FlowCollector<Map<String, List<TabSection>>>,
    private val dataSource: StrapiDataSource,
) : FlowCollector<ContentSnapshot> {
    override suspend fun emit(value: ContentSnapshot) {
        val result = buildMap<String, List<TabSection>> {
            value.pages.forEach { page ->
                val sections = dataSource.buildTabSections(
                    page.sections,
                    page.documentId,
                    value.meditationSetList.value,
                    value.bedtimeStoryList.value,
                    value.melodySetList.value,
                    value.breathingExerciseList.value,
                    value.articleCardList.value,
                )
                // Each list is stored under documentId when present and always under key, so
                // lookups by either id work.
                page.documentId?.let { this[it] = sections }
                this[page.key] = sections
            }
        }
        // Emits once per snapshot, after every page is mapped.
        downstream.emit(result)
    }
}
