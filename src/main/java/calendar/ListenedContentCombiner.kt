/*
 * Turns a user's listened activities into calendar entries by matching each activity's id against
 * five content catalogues: meditations, sleep stories, music sets, articles and breathing
 * exercises. Each activity is checked against every catalogue in that fixed order, and each
 * catalogue that holds a match adds one entry, so one activity can yield from zero to five
 * entries. The result keeps the order of the activities, and the work runs on the IO dispatcher.
 */
package calendar

import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.ListenedActivity
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.SleepStory
import calendar.ListenedContentType.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.brarivel.navigation.UiText

/**
 * The activities are fixed when the object is built, so each call to invoke matches that same list
 * against whichever catalogues it is given.
 */
internal class ListenedContentCombiner(
    private val activities: List<ListenedActivity>,
    private val useCase: GetListenedContentUseCase,
) {
    suspend operator fun invoke(
        meditations: List<MeditationWithSet>,
        sleepStories: List<SleepStory>,
        musicSets: List<MusicSet>,
        articles: List<ArticleSetItem>,
        breathingExercises: List<BreathingExercise>,
    ): List<ListenedContentEntry> =
        withContext(Dispatchers.IO) {
            // Each activity contributes its own small list, and these lists are joined in order;
            // an activity that matches nothing adds no entry.
            activities.flatMapTo(mutableListOf()) { activity ->
                buildList {
                    // Every lookup except the article one tries both forms of the id: the long id
                    // as given, and its numeric parse against the legacy id.
                    // The repository keeps a numeric id only as meditationLegacyId, so that id is
                    // read back in its string form.
                    val id = activity.meditationLongId ?: activity.meditationLegacyId?.toString() ?: return@buildList
                    // A non-numeric id becomes -1, so it never matches a missing legacy id
                    val intId = id.toLongOrNull() ?: -1L

                    // find keeps only the first matching meditation, so duplicate ids in the
                    // catalogue still give one entry, which shows that meditation's set image and
                    // set title.
                    meditations.find { it.meditation.longId == id || it.meditation.legacyId == intId }?.let { meditation ->
                        add(
                            ListenedContentEntry(
                                activity.date,
                                meditation.set.image,
                                UiText.LabelText(meditation.meditation.title),
                                UiText.LabelText(meditation.set.title),
                                MEDITATION,
                            )
                        )
                    }

                    // Sleep stories have no set, so their entry has no subtitle.
                    sleepStories.find { it.longId == id || it.legacyId == intId }?.let { sleepStory ->
                        add(
                            ListenedContentEntry(
                                activity.date,
                                sleepStory.image,
                                UiText.LabelText(sleepStory.title),
                                null,
                                SLEEP_STORY,
                            )
                        )
                    }

                    // The set is found by checking whether any of its tracks matches, and then the
                    // matching track is looked up again inside that set; its title becomes the
                    // entry's title and the set's title becomes the subtitle.
                    musicSets.find { set -> set.tracks.any { it.longId == id || it.legacyId == intId } }?.let { set ->
                        set.tracks.find { it.longId == id || it.legacyId == intId }?.let { track ->
                            add(
                                ListenedContentEntry(
                                    activity.date,
                                    set.image,
                                    UiText.LabelText(track.title),
                                    UiText.LabelText(set.title),
                                    if (set.isMusic) MUSIC else SOUND,
                                )
                            )
                        }
                    }

                    // Articles are matched only by itemLongId; the legacy numeric form is never
                    // tried for them.
                    articles.find { it.itemLongId == id }?.let { item ->
                        val imageUrl = listOf(item.coverUrl, item.setImageUrl).firstNotNullOfOrNull { it }.orEmpty()
                        add(
                            ListenedContentEntry(
                                activity.date,
                                imageUrl,
                                UiText.LabelText(item.title),
                                item.setTitle?.let { UiText.LabelText(it) },
                                ARTICLE,
                            )
                        )
                    }

                    // Breathing exercises, like sleep stories, get no subtitle.
                    breathingExercises.find { it.longId == id || it.legacyId == intId }?.let { exercise ->
                        add(
                            ListenedContentEntry(
                                activity.date,
                                exercise.image,
                                UiText.LabelText(exercise.title),
                                null,
                                BREATHING,
                            )
                        )
                    }
                }
            }
        }
}
