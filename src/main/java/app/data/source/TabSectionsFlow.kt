/*
 * Collecting the flow collects the upstream snapshots. For each snapshot, a nested collector asks
 * the repository to build every page's sections from that snapshot's content lists. It then emits
 * one map per snapshot.
 */
package app.data.source

import app.brarivel.data.model.TabSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the tab sections of every page of each snapshot, reachable both by the page's
 * document id and by its key.
 */
class TabSectionsFlow(
    private val upstream: Flow<ContentSnapshot>,
    private val repository: StrapiDataSource,
) : Flow<Map<String, List<TabSection>>> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<TabSection>>>) {
        upstream.collect(TabSectionsCollector(downstream = collector, repository = repository))
    }

    class TabSectionsCollector(
        private val downstream: FlowCollector<Map<String, List<TabSection>>>,
        private val repository: StrapiDataSource,
    ) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            val snap: ContentSnapshot = value
            val built = buildMap<String, List<TabSection>> {
                snap.pages.forEach { page ->
                    val sections: List<TabSection> = repository.buildTabSections(
                        sections = page.sections,
                        pageDocumentIdHint = page.documentId,
                        meditationList = snap.meditationSets,
                        bedtimeStoryList = snap.bedtimeStories,
                        melodySetList = snap.melodySets,
                        breathingExerciseList = snap.breathingExercises,
                        articleCardList = snap.articleCardsById,
                    )
                    // A page without a document id is stored under its key only. When two pages
                    // share a document id or key, the page put later replaces the earlier entry.
                    page.documentId?.let { put(it, sections) }
                    put(page.key, sections)
                }
            }
            // The map is emitted only after every page is built, so downstream never receives a
            // partial map.
            downstream.emit(built)
        }
    }
}
