/*
 * Holds one language's loaded content lists and tab data, and derives each screen's tab model from
 * them only on first access, then reuses it.
 */
package app.content.strapi

import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.SleepStory
import app.brarivel.data.model.TabsContent
import app.brarivel.data.model.strapi.StrapiPage

data class ContentSnapshot(
    val language: String,
    val pages: List<StrapiPage>,
    val visited: Set<String>,
    val meditationSets: List<MeditationSet>,
    val bedtimeStories: List<SleepStory>,
    val melodySets: List<MusicSet>,
    val breathingExercises: List<BreathingExercise>,
    val articleCards: List<ArticleSetItem>,
    val dailyMeditations: List<MeditationWithSet>,
    val tabs: TabsContent
) {
    /**
     * The lazy builder runs at most once per instance; copy() yields a fresh instance that rebuilds.
     * The only derived value that also depends on tabs.
     */
    val articleSetItems: List<ArticleSetItem> by lazy { articleCards.buildArticleSetItems(tabs) }

    /**
     * Each list by id, built on first use.
     */
    val meditationSetList: Lazy<Map<Long, MeditationSet>> = lazy { meditationSets.associateBy { it.id } }
    val bedtimeStoryList: Lazy<Map<Long, SleepStory>> = lazy { bedtimeStories.associateBy { it.id } }
    val melodySetList: Lazy<Map<Long, MusicSet>> = lazy { melodySets.associateBy { it.id } }
    val breathingExerciseList: Lazy<Map<Long, BreathingExercise>> = lazy { breathingExercises.associateBy { it.id } }
    val articleCardList: Lazy<Map<Long, ArticleSetItem>> = lazy { articleCards.associateBy { it.id } }

    /**
     * Every meditation with its set: the sets' meditations, then the daily meditations.
     */
    val tabItems: Lazy<List<MeditationWithSet>> = lazy {
        meditationSets.flatMap { set -> set.meditations.map { MeditationWithSet(it, set) } } + dailyMeditations
    }
}

/**
 * The article cards, then the articles that the tabs' sections hold directly or inside their
 * courses, each item once.
 */
private fun List<ArticleSetItem>.buildArticleSetItems(tabs: TabsContent): List<ArticleSetItem> =
    (this + (tabs.meditationTab + tabs.sleepTab + tabs.musicTab).flatMap { section ->
        section.articles + section.meditations.flatMap { it.articles }
    }).distinctBy { it.itemLongId ?: it.id.toString() }
