/*
 * Holds one language's loaded content: its pages, its visited keys and a raw list for each content
 * kind, plus typed views derived from those lists on demand. Each typed view keeps only elements
 * of its expected class and is computed once, on first access. Article set items are derived from
 * the typed article card list.
 */
package app.data.source

import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.TabsContent
import app.brarivel.data.model.strapi.StrapiPage

data class ContentSnapshot(
    val language: String,
    val pages: List<StrapiPage>,
    val visited: Set<String>,
    val meditationSets: ArrayList<*>,
    val bedtimeStories: ArrayList<*>,
    val melodySets: ArrayList<*>,
    val breathingExercises: ArrayList<*>,
    val articleCards: ArrayList<*>,
    val dailyMeditations: ArrayList<*>,
    val tabs: TabsContent
) {
    /**
     * Elements of any other class are dropped, so a raw list holding the wrong type yields an
     * empty result rather than an error.
     */
    val meditationSetList: List<StrapiMeditationSet> by lazy {
        meditationSets.filterIsInstance<StrapiMeditationSet>()
    }

    val bedtimeStoryList: List<StrapiBedtimeStory> by lazy {
        bedtimeStories.filterIsInstance<StrapiBedtimeStory>()
    }

    val melodySetList: List<StrapiMelodySet> by lazy {
        melodySets.filterIsInstance<StrapiMelodySet>()
    }

    val breathingExerciseList: List<StrapiBreathingExercise> by lazy {
        breathingExercises.filterIsInstance<StrapiBreathingExercise>()
    }

    val articleCardList: List<StrapiArticleCard> by lazy {
        articleCards.filterIsInstance<StrapiArticleCard>()
    }

    /**
     * Kept as a Lazy object rather than a delegated property, so callers read value explicitly, as
     * ArticleSetItemsFlow does.
     */
    val articleSetItems: Lazy<List<ArticleSetItem>> = lazy { buildArticleCollections(articleCardList) }

    val dailyMeditationList: List<StrapiDailyMeditation> by lazy {
        dailyMeditations.filterIsInstance<StrapiDailyMeditation>()
    }
}
