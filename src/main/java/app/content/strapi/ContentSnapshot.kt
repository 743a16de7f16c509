/*
 * Holds one language's loaded content lists and tab data, and derives each screen's tab model from
 * them only on first access, then reuses it.
 */
package app.content.strapi

import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.TabsContent
import app.brarivel.data.model.strapi.StrapiPage
import java.util.ArrayList

data class ContentSnapshot(
    val language: String,
    val pages: List<StrapiPage>,
    val visited: Set<String>,
    val meditationSets: ArrayList<MeditationSet>,
    val bedtimeStories: ArrayList<SleepStory>,
    val melodySets: ArrayList<Melody>,
    val breathingExercises: ArrayList<BreathingExercise>,
    val articleCards: ArrayList<Article>,
    val dailyMeditations: ArrayList<DailyMeditation>,
    val tabs: TabsContent
) {
    /**
     * Each lazy builder runs at most once per instance, so changes to the mutable lists after
     * first read are not reflected; copy() yields a fresh instance that rebuilds.
     */
    val moodTabs: List<MoodMeditationTab> by lazy { meditationSets.buildMeditationMoods() }
    val storyTabs: List<StoryTab> by lazy { bedtimeStories.buildSleepStoryItems() }
    val musicTabs: List<MusicTab> by lazy { melodySets.buildMelodyItems() }
    val breathingTabs: List<BreathingExerciseTab> by lazy { breathingExercises.buildBreathingExercisesTabs() }
    val dailyTabs: List<DailyMeditationTab> by lazy { dailyMeditations.buildDailyMeditationsTabs() }
    /**
     * The only derived value that also depends on tabs.
     */
    val articleSetItems: List<ArticleSetItem> by lazy { articleCards.buildArticleSetItems(tabs) }
    val tabsContentItem: TabsContentItem by lazy { tabs.toContent() }
}
