/*
 * Resolves the stored favorite ids into content items by combining them with meditation, sleep
 * story, music, article and breathing exercise lists, and exposes the result as a StateFlow. Each
 * emission from any source recomputes the whole list on Dispatchers.Default. The two private flows
 * adapt their inputs first: one snapshots the id list, the other flattens music sets into tracks.
 */
package app.brarivel.favorites

import sos.SosSetsConfig
import app.downloads.FavoritesRepository
import app.content.strapi.ArticleSetFlow
import app.content.strapi.MeditationListFlow
import app.data.source.MeditationSetsFlow
import app.content.strapi.StrapiDataSource
import app.data.source.SwitchingFlow
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.MusicTrackWithMusicSet
import app.brarivel.data.model.SleepStory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class ObserveFavorites(
    strapiDataSource: StrapiDataSource,
    favoritesRepository: FavoritesRepository,
    sosSetsConfig: SosSetsConfig,
    val scope: CoroutineScope,
) {
    /**
     * Bundles the five content lists so the inner combine hands them to the outer lambda as a
     * single value.
     */
    data class ContentSources(
        val allMeditations: List<MeditationWithSet>,
        val sleepStories: List<SleepStory>,
        val musicSets: List<MusicTrackWithMusicSet>,
        val allArticles: List<ArticleSetItem>,
        val breathingExercises: List<BreathingExercise>,
    )

    /**
     * Eagerly starts collecting in scope at construction, so the value is an empty list until
     * every combined flow has emitted at least once.
     */
    val favorites = combine(
        FavoriteIdsFlow(favoritesRepository.favorites),
        (SwitchingFlow(MeditationSetsFlow(sosSetsConfig.dataSource.contentFlow).distinctUntilChanged(), sosSetsConfig, 1) as Flow<List<MeditationWithSet>>),
        combine(
            MeditationListFlow(strapiDataSource.contentFlow).distinctUntilChanged(),
            strapiDataSource.getBedtimeStories(),
            MusicTrackFlow(strapiDataSource.getMelodySets()),
            ArticleSetFlow(strapiDataSource.contentFlow).distinctUntilChanged(),
            strapiDataSource.getBreathingExercises(),
            ::ContentSources
        ),
    ) { favoriteIds, meditationSets, sources ->
        withContext(Dispatchers.Default) {
            // mapNotNull keeps the stored id order and drops ids that no source matches; for ids
            // ["42", "abc"] where only a sleep story has legacyId 42, the result holds just that
            // story.
            favoriteIds.mapNotNull { id ->
                // Numeric ids are matched as legacy ids, all others as long ids.
                val legacyId = id.toLongOrNull()
                if (legacyId == null) {
                    // Sources are searched in this order and the first match wins, so an id
                    // present in the meditation sets shadows the same id elsewhere.
                    meditationSets.find { it.meditation.longId == id }
                        ?: sources.allMeditations.find { it.meditation.longId == id }
                        ?: sources.sleepStories.find { it.longId == id }
                        ?: sources.musicSets.find { it.track.longId == id }
                        ?: sources.allArticles.find { it.itemLongId == id }
                        ?: sources.breathingExercises.find { it.longId == id }
                } else {
                    // Articles are searched only by long id, so a numeric id never resolves to an
                    // article.
                    meditationSets.find { it.meditation.legacyId == legacyId }
                        ?: sources.allMeditations.find { it.meditation.legacyId == legacyId }
                        ?: sources.sleepStories.find { it.legacyId == legacyId }
                        ?: sources.musicSets.find { it.track.legacyId == legacyId }
                        ?: sources.breathingExercises.find { it.legacyId == legacyId }
                }
            }
        }
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Emits a toList copy of each list, so the combine works on its own list rather than the
     * instance held by the repository's StateFlow.
     */
    private class FavoriteIdsFlow(private val listFlow: StateFlow<List<String>>) : Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            listFlow.collect {
                collector.emit(it.toList())
            }
        }
    }

    /**
     * Turns each set into one entry per track paired with that set, so tracks can be matched by
     * their own ids.
     */
    private class MusicTrackFlow(private val setFlow: Flow<List<MusicSet>>) : Flow<List<MusicTrackWithMusicSet>> {
        override suspend fun collect(collector: FlowCollector<List<MusicTrackWithMusicSet>>) {
            setFlow.collect { sets ->
                collector.emit(sets.flatMap { set -> set.tracks.map { MusicTrackWithMusicSet(it, set) } })
            }
        }
    }
}
