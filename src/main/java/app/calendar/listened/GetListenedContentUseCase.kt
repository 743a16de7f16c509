/*
 * Turns the signed-in user's listened activities into display entries by matching each activity id
 * against five content catalogs. The activities are fetched once per get() call. The catalog flows
 * are combined, so every new emission reruns the matching over that fixed list on
 * Dispatchers.Default. Each catalog that matches adds its own entry, so one activity can yield
 * several entries.
 */
package app.calendar.listened

import app.downloads.ListenedActivityRepository
import app.data.repository.UserRepository
import app.content.strapi.ArticleSetFlow
import app.content.strapi.MeditationListFlow
import app.content.strapi.StrapiDataSource
import app.brarivel.data.model.ListenedActivity
import glide.resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import okhttp3.internal.toLongOrDefault

class GetListenedContentUseCase(
    private val strapiDataSource: StrapiDataSource,
    private val listenedActivityRepository: ListenedActivityRepository,
    private val userRepository: UserRepository
) {

    /**
     * Suspends only while fetching activities. The returned flow emits nothing until all five
     * catalog sources have emitted at least once.
     */
    suspend fun get(): Flow<List<ListenedContentEntry>> {
        val currentUser = userRepository.firebaseAuth.currentUser
        // With nobody signed in, the activity list is empty, so every emission is an empty list.
        val activities = if (currentUser == null) {
            emptyList<ListenedActivity>()
        } else {
            listenedActivityRepository.getListenedActivities(currentUser.uid)
        }
        // Meditations and articles are built from the shared contentFlow. distinctUntilChanged
        // stops equal rebuilt lists from re-triggering the matching.
        return combine(
            MeditationListFlow(strapiDataSource.contentFlow).distinctUntilChanged(),
            strapiDataSource.sleepStories,
            strapiDataSource.melodySets,
            ArticleSetFlow(strapiDataSource.contentFlow).distinctUntilChanged(),
            strapiDataSource.breathingExercises,
        ) { meditations, sleepStories, musicSets, articles, breathingExercises ->
            withContext(Dispatchers.Default) {
                val items = mutableListOf<ListenedContentEntry>()
                for (activity in activities) {
                    // The activity id matches either the content's long id or, parsed as a number, its legacy id
                    val itemIdStr = activity.meditationLongId ?: continue
                    // A non-numeric id becomes -1 here; an activity with no id matches nothing.
                    val itemIdInt = itemIdStr?.toLongOrDefault(-1)

                    // Uses the first meditation whose long id equals the string or whose legacy id
                    // equals the parsed number. For example, activity id "42" matches legacyId 42.
                    // The image and subtitle come from the meditation's set.
                    meditations.firstOrNull { it.meditation.longId == itemIdStr || it.meditation.legacyId == itemIdInt }?.let {
                        items.add(
                            ListenedContentEntry(
                                date = activity.date,
                                imageUrl = it.set.image,
                                title = it.meditation.title.resource(),
                                subtitle = it.set.title.resource(),
                                contentType = ListenedContentType.MEDITATION,
                            )
                        )
                    }

                    sleepStories.firstOrNull { it.longId == itemIdStr || it.legacyId == itemIdInt }?.let {
                        items.add(
                            ListenedContentEntry(
                                date = activity.date,
                                imageUrl = it.image,
                                title = it.title.resource(),
                                subtitle = null,
                                contentType = ListenedContentType.SLEEP_STORY,
                            )
                        )
                    }

                    // Music is found in two passes. First it finds the first set holding a
                    // matching track, then that track inside it. Later sets with the same id are
                    // ignored.
                    val musicSet = musicSets.firstOrNull { set ->
                        set.tracks.any { it.longId == itemIdStr || it.legacyId == itemIdInt }
                    }
                    if (musicSet != null) {
                        val track = musicSet.tracks.firstOrNull { it.longId == itemIdStr || it.legacyId == itemIdInt }
                        if (track != null) {
                            items.add(
                                ListenedContentEntry(
                                    date = activity.date,
                                    imageUrl = musicSet.image,
                                    title = track.title.resource(),
                                    subtitle = musicSet.title.resource(),
                                    contentType = if (musicSet.isMusic) ListenedContentType.MUSIC else ListenedContentType.SOUND,
                                )
                            )
                        }
                    }

                    // Articles match on the long id only, with no legacy number. The image falls
                    // back to the set image, then to an empty string.
                    articles.firstOrNull { it.itemLongId == itemIdStr }?.let {
                        items.add(
                            ListenedContentEntry(
                                date = activity.date,
                                imageUrl = it.coverUrl ?: it.setImageUrl.orEmpty(),
                                title = it.title.resource(),
                                subtitle = it.setTitle?.resource(),
                                contentType = ListenedContentType.ARTICLE,
                            )
                        )
                    }

                    // Breathing exercises, like sleep stories, get no subtitle.
                    breathingExercises.firstOrNull { it.longId == itemIdStr || it.legacyId == itemIdInt }?.let {
                        items.add(
                            ListenedContentEntry(
                                date = activity.date,
                                imageUrl = it.image,
                                title = it.title.resource(),
                                subtitle = null,
                                contentType = ListenedContentType.BREATHING,
                            )
                        )
                    }
                }
                // Entries follow activity order. Within one activity the order is meditation,
                // sleep story, music, article, breathing.
                items
            }
        }
    }
}
