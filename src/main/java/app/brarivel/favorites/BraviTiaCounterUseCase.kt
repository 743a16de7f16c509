/*
 * Produces a live stream of badge counts for new content: one count per main tab and one per
 * home-page section. The stored goal and the remote config decide which tab comes first in the tab
 * list, and each change of that tab restarts the whole pipeline. Inside it, two streams are
 * combined. One is the tab-section pages. The other is the home feed, built from recent items, the
 * meditation of the day, recommendations, SOS sets and home content, then filtered against
 * favorites. Every new pair of values is counted by HomeItemsCombiner.
 */
package app.brarivel.favorites

import app.data.source.MeditationSetsFlow
import app.data.source.SwitchingFlow
import app.content.strapi.StrapiDataSource
import app.content.strapi.TabSectionsFlow
import app.brarivel.data.model.TabSection
import app.brarivel.ui.main.MainTab
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.brarivel.data.model.AppContent
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicTrackWithMusicSet
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.SleepStory
import app.brarivel.data.model.SectionLayout
import app.bravitia.BraviTiaUtils
import app.brarivel.meditationoftheday.ObserveMeditationOfTheDay
import session.HomeContentSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import recent.GetRecentContentUseCase
import app.recommendations.GetRecommendationsUseCase
import sos.SosSetsConfig
import recovery.RecoveryPlanResolver

/**
 * Keeps no state of its own besides the injected sources, so each invoke call builds an
 * independent flow.
 */
class BraviTiaCounterUseCase(
    val strapiDataSource: StrapiDataSource,
    val recoveryPlanResolver: RecoveryPlanResolver,
    val getRecentContentUseCase: GetRecentContentUseCase,
    val observeMeditationOfTheDay: ObserveMeditationOfTheDay,
    val getRecommendationsUseCase: GetRecommendationsUseCase,
    val sosSetsConfig: SosSetsConfig,
    val flowSource: HomeContentSource,
    val observeFavorites: ObserveFavorites,
) {
    /**
     * Counts new items for one tab layout. When extraTab is present, it takes the place of the
     * sleep tab and is looked up by its goal's camel-case name.
     */
    class HomeItemsCombiner(private val extraTab: MainTab.RecoveryTab?) {
        /**
         * Returns a map of [MainTab] to count of new items and a map of sectionId to
         * count of new items. [MainTab.HomeTab] is always included; other tabs only when
         * [homePageSections] has a page for them.
         */
        fun combine(
            homePageSections: Map<String, List<TabSection>>,
            homeTabItemIds: List<AppContent>,
        ): NoveltyBadges {

            // Tabs are visited in this order. The per-section map keeps the count from the last
            // tab that lists a given section id.
            val sectionsByTab = buildList<Pair<MainTab, String>> {
                if (extraTab != null) add(extraTab to extraTab.goal.camelCase)
                else add(MainTab.SleepTab to "sleep")
                add(MainTab.MusicTab to "sounds")
                add(MainTab.LibraryTab to "library")
            }

            val allPreviouslySeenNoveltyIds = HashSet<String>()
            val result = mutableMapOf<MainTab, Int>()
            val sectionResult = mutableMapOf<Long, Int>()
            // A tab whose key has no page in homePageSections is skipped and gets no entry in the
            // result. For example, with no sleep page only music, library and home get counts.
            sectionsByTab.forEach { (tab, camelCaseDestinationName) ->
                val sections = homePageSections[camelCaseDestinationName] ?: return@forEach
                // This is a copy of the shared set, so the ids added for this tab's visible items
                // do not leak into the set used for tab totals.
                val currentPreviouslySeenIds = HashSet(allPreviouslySeenNoveltyIds)
                sections.forEach { section ->
                    val sectionItems = if (section.layout == SectionLayout.Carousel || section.layout == SectionLayout.CarouselSmall) {
                        // Carousels count only their first five items as seen. A carousel of 8
                        // adds the novelty ids of items 1 to 5 and leaves out 6 to 8. Items
                        // without a novelty id are skipped.
                        section.items.take(5)
                    } else section.items

                    sectionItems.forEach { item ->
                        val id = item.noveltyId ?: return@forEach
                        currentPreviouslySeenIds.add(id)
                    }
                }
                // Per-section counts check each flattened section against the ids seen on this
                // tab. Each call gets a fresh LinkedHashSet, so nothing carries over between
                // sections.
                sections.forEach { section ->
                    val items = BraviTiaUtils.flattenSections(section, homePageSections, LinkedHashSet<String>()) as List<AppContent>
                    sectionResult[section.id] = BraviTiaUtils.countNewItems(items, currentPreviouslySeenIds)
                }
                // Tab totals sum the same flattened sections but check them against the shared
                // set, not against the per-tab copy.
                val newItemsCount = sections.sumOf { section ->
                    val items = BraviTiaUtils.flattenSections(section, homePageSections, LinkedHashSet<String>()) as List<AppContent>
                    BraviTiaUtils.countNewItems(items, allPreviouslySeenNoveltyIds)
                }
                result[tab] = newItemsCount
            }
            // The home tab's count comes from the filtered home feed items rather than from any
            // section page.
            val noNewMain = BraviTiaUtils.countNewItems(homeTabItemIds, allPreviouslySeenNoveltyIds)
            result[MainTab.HomeTab] = noNewMain
            return NoveltyBadges(result, sectionResult)
        }
    }

    /**
     * The recovery tab the main screen shows for the stored goal, or null, re-resolved whenever the
     * goal or the remote config changes.
     */
    private fun goalTab(): Flow<MainTab.RecoveryTab?> = combine(
        recoveryPlanResolver.storageDataSource.prefs.observePreferenceChanges("goal") {
            recoveryPlanResolver.storageDataSource.getMeditationGoal()
        },
        recoveryPlanResolver.remoteConfigRepository.updateCount,
    ) { goal, _ -> recoveryPlanResolver.resolvePlanState(goal, hasSeenOnboarding = false) }

    operator fun invoke(): Flow<NoveltyBadges> {
        // distinctUntilChanged stops an equal tab from restarting everything. flatMapLatest
        // cancels the previous inner flows when the tab does change.
        return goalTab().distinctUntilChanged().flatMapLatest { extraTab ->
            val combiner = HomeItemsCombiner(extraTab)
            val noveltySections = TabSectionsFlow(
                strapiDataSource.contentFlow,
                strapiDataSource,
            ).distinctUntilChanged()
            val noveltyTab = MeditationSetsFlow(
                getRecommendationsUseCase.strapiDataSource.contentFlow
            ).distinctUntilChanged()
            // Only the recommendations are passed on; the other four flows just retrigger it.
            // Nothing is emitted until all five have emitted at least once.
            val recommendedContent = combine(
                getRecommendationsUseCase(),
                noveltyTab,
                getRecommendationsUseCase.strapiDataSource.getBedtimeStories(),
                getRecommendationsUseCase.strapiDataSource.getMelodySets(),
                getRecommendationsUseCase.strapiDataSource.getBreathingExercises(),
            ) { recommendations, _, _, _, _ -> recommendations }
            @Suppress("UNCHECKED_CAST")
            val sosSets = SwitchingFlow(
                MeditationSetsFlow(sosSetsConfig.dataSource.contentFlow).distinctUntilChanged(),
                sosSetsConfig,
                1,
            ) as Flow<List<MeditationWithSet>>
            // The fully qualified HomeItemsCombiner names the package-level type, not the nested
            // class above, and is used here as the merge function.
            val homeFeed = combine(
                getRecentContentUseCase.recentContent,
                observeMeditationOfTheDay.meditationOfTheDay,
                recommendedContent,
                sosSets,
                flow<Any?> { HomeItemsNoveltyCoroutine(this@BraviTiaCounterUseCase).invoke(this) },
                app.brarivel.favorites.HomeItemsCombiner(null)
                    as suspend (List<AppContent>, MeditationWithSet?, List<AppContent>, List<MeditationWithSet>, Any?) -> List<AppContent>,
            )
            val mainTab = combine(
                homeFeed,
                observeFavorites.favorites,
                HomeItemsFilter(3, null) as suspend (List<AppContent>, List<Any>) -> List<AppContent>,
            )
            combine(noveltySections, mainTab) { sections, items ->
                combiner.combine(sections, items)
            }
        }.distinctUntilChanged()
    }
}
