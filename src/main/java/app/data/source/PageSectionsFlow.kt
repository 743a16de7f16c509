/*
 * Derives the tab sections of one page from each content snapshot. Collecting the flow collects
 * the source through a private collector that holds the page selectors and the StrapiDataSource.
 * For every snapshot, the collector finds the first matching page. It then hands that page's
 * sections and the snapshot's content lists to buildTabSections and emits the result, so one list
 * is emitted per snapshot.
 */
package app.data.source

import app.content.strapi.ContentSnapshot
import app.content.strapi.StrapiDataSource
import app.brarivel.data.model.TabSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageSectionsFlow(
    private val source: Flow<ContentSnapshot>,
    private val dataSource: StrapiDataSource,
    private val documentId: String?,
    private val pageKey: String?
) : Flow<List<TabSection>> {
    override suspend fun collect(collector: FlowCollector<List<TabSection>>) {
        source.collect(
            PageSectionsCollector(
                downstream = collector,
                dataSource = dataSource,
                documentId = documentId,
                pageKey = pageKey
            )
        )
    }

    private class PageSectionsCollector(
        private val downstream: FlowCollector<List<TabSection>>,
        private val dataSource: StrapiDataSource,
        private val documentId: String?,
        private val pageKey: String?
    ) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            // A page matches by document id or by key, whichever was given
            val page = value.pages.firstOrNull { candidate ->
                (documentId != null && candidate.documentId == documentId) ||
                    (pageKey != null && candidate.key == pageKey)
            }
            // A missing page and a page without sections both emit an empty list instead of
            // skipping the emission. When both documentId and pageKey are null, no page can match,
            // so every snapshot yields an empty list.
            val pageSections = if (page?.sections != null) {
                dataSource.buildTabSections(
                    sections = page.sections,
                    pageDocumentId = page.documentId,
                    meditationSets = value.meditationSetList.value,
                    bedtimeStories = value.bedtimeStoryList.value,
                    melodySets = value.melodySetList.value,
                    breathingExercises = value.breathingExerciseList.value,
                    articles = value.articleCardList.value
                )
            } else {
                emptyList()
            }
            downstream.emit(pageSections)
        }
    }
}
