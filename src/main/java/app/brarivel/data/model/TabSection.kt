/*
 * Describes one tab section whose mixed content items are exposed as typed lists by runtime type.
 */
package app.brarivel.data.model

data class TabSection(
	val id: Long,
	val title: String?,
	val subtitle: String?,
	val layout: SectionLayout = SectionLayout.LandscapeList,
	val pageDocumentId: String? = null,
	val linkedPageDocumentId: String? = null,
	val items: List<AppContent> = emptyList(),
) {
	/**
	 * Each typed getter builds a new list on every access, keeps item order, and skips items of
	 * other types.
	 */
	val meditations: List<MeditationSet> get() = items.filterIsInstance<MeditationSet>()

	val bedtimeStories: List<SleepStory> get() = items.filterIsInstance<SleepStory>()

	val breathingExercises: List<BreathingExercise> get() = items.filterIsInstance<BreathingExercise>()

	val melodies: List<MusicSet> get() = items.filterIsInstance<MusicSet>()

	val articles: List<ArticleSetItem> get() = items.filterIsInstance<ArticleSetItem>()
}
