package app.brarivel.favorites

import app.data.source.MeditationSetsFlow
import app.data.source.SourceMappingFlow
import app.content.strapi.StrapiDataSource
import app.data.source.TabSectionsFlow
import app.brarivel.data.model.TabSection
import app.brarivel.ui.main.MainDestinations
import app.brarivel.meditationoftheday.ObserveMeditationOfTheDay
import feed.FlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import recent.GetRecentContentUseCase
import app.recommendations.GetRecommendationsUseCase
import sos.SosSetsConfig
import app.main.recovery.RecoveryTabResolver

class BraviTiaCounterUseCase(
    val strapiDataSource: StrapiDataSource,
    val contentRepository: RecoveryTabResolver,
    val getRecentContentUseCase: GetRecentContentUseCase,
    val observeMeditationOfTheDay: ObserveMeditationOfTheDay,
    val getRecommendationsUseCase: GetRecommendationsUseCase,
    val sosSetsConfig: SosSetsConfig,
    val flowSource: FlowSource,
    val observeFavorites: ObserveFavorites,
) {
    class HomeItemsCombiner(private val extraTab: MainDestinations.Tab?) {
        /**
         * Returns a map of [MainDestinations] to count of new items and a map of sectionId to
         * count of new items. [MainDestinations.Home] is always included; other tabs only when
         * [homePageSections] has a page for them.
         */
        fun combine(
            homePageSections: Map<String, List<TabSection>>,
            homeTabItemIds: List<String>,
        ): NoveltyBadges {

            // A non-null extraTab takes the Sleep slot. Tabs missing from homePageSections get no
            // entry in the result.
            val sectionsByTab = buildList<Pair<MainDestinations, String>> {
                if (extraTab != null) add(extraTab to extraTab.type.camelCase)
                else add(MainDestinations.Sleep to "sleep")
                add(MainDestinations.Sounds to "sounds")
                add(MainDestinations.Library to "library")
            }

            val allPreviouslySeenNoveltyIds = mutableSetOf<String>()
            val result = mutableMapOf<MainDestinations, Int>()
            val sectionResult = mutableMapOf<Long, Int>()
            sectionsByTab.forEach { (tab, camelCaseDestinationName) ->
                val sections = homePageSections[camelCaseDestinationName] ?: return@forEach
                // Per-tab copy, so ids marked seen in one tab do not affect another tab's section
                // counts.
                val currentPreviouslySeenIds = allPreviouslySeenNoveltyIds.toMutableSet()
                sections.forEach { section ->
                    val sectionItems = if (section.layout.isCarousel()) {
                        // Only the first five carousel items count as seen.
                        section.items.take(5)
                    } else section.items

                    sectionItems.forEach { item ->
                        val id = item.noveltyId ?: return@forEach
                        currentPreviouslySeenIds.add(id)
                    }
                }
                sections.forEach { section ->
                    val items = resolveSectionItems(section, homePageSections, mutableSetOf())
                    // Keyed by section id alone; a section id appearing under two tabs keeps the
                    // later tab's count.
                    sectionResult[section.id] = countNewItems(items, currentPreviouslySeenIds)
                }
                val newItemsCount = sections.sumOf { section ->
                    val items = resolveSectionItems(section, homePageSections, mutableSetOf())
                    countNewItems(items, allPreviouslySeenNoveltyIds)
                }
                result[tab] = newItemsCount
            }
            val noNewMain = countNewItems(homeTabItemIds, allPreviouslySeenNoveltyIds)
            // Home is written after the tab loop, so it is always present.
            result[MainDestinations.Home] = noNewMain
            return NoveltyBadges(result, sectionResult)
        }
    }

    operator fun invoke(): Flow<NoveltyBadges> {
        // flatMapLatest cancels and rebuilds the whole pipeline whenever the goal tab changes;
        // distinctUntilChanged keeps a repeated tab from doing so.
        return contentRepository.getGoalTab().distinctUntilChanged().flatMapLatest { extraTab ->
            val combiner = HomeItemsCombiner(extraTab)
            val noveltySections = TabSectionsFlow(
                strapiDataSource.contentFlow,
                strapiDataSource,
            ).distinctUntilChanged()
            val noveltyTab = MeditationSetsFlow(
                getRecommendationsUseCase.strapiDataSource.contentFlow
            ).distinctUntilChanged()
            // The other four flows only act as triggers and their values are dropped. Combine
            // emits nothing until every one of them has emitted once.
            val recommendedContent = combine(
                getRecommendationsUseCase.recommendationIds,
                noveltyTab,
                getRecommendationsUseCase.strapiDataSource.bedtimeStories,
                getRecommendationsUseCase.strapiDataSource.melodySets,
                getRecommendationsUseCase.strapiDataSource.breathingExercises,
            ) { recommendations, _, _, _, _ -> recommendations }
            val sosSets = SourceMappingFlow(
                MeditationSetsFlow(sosSetsConfig.strapiDataSource.contentFlow).distinctUntilChanged(),
                sosSetsConfig,
                1,
            )
            val homeFeed = combine(
                getRecentContentUseCase.recentContent,
                observeMeditationOfTheDay.meditationOfTheDay,
                recommendedContent,
                sosSets,
                flow<Any?> { HomeItemsNoveltyCoroutine(this@BraviTiaCounterUseCase).invoke(this) },
            ) { recent, daily, recommended, sos, source ->
                buildHomeItems(recent, daily, recommended, sos, source)
            }
            val mainTab = combine(homeFeed, observeFavorites.favorites) { items, favorites ->
                homeNoveltyIds(items, favorites)
            }
            // No badges are produced until both sections and the home ids have emitted; the
            // trailing distinctUntilChanged drops repeats of an equal result.
            combine(noveltySections, mainTab) { sections, items ->
                combiner.combine(sections, items)
            }
        }.distinctUntilChanged()
    }
}
