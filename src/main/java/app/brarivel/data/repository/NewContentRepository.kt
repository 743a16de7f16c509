/*
 * Collects the meditations, sleep stories and melody sets that appeared after the user's first
 * online moment and that they have not seen yet. Each item is paired with a Content key that holds
 * its long id, creation time, coming-soon flag and type. The pairs are then filtered and sorted on
 * that key, and only the original objects are returned. Callers report shown items back through
 * markLongIdsAsSeen, which shrinks the next result.
 */
package app.brarivel.data.repository

import android.os.Parcelable
import app.brarivel.data.model.AppContent
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.flow.first
import java.time.Instant
import javax.inject.Inject

class NewContentRepository @Inject constructor(
    private val storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
) {

    /**
     * Returns list that contains new meditation sets, sleep stories and melody sets (sorted by type in this order, newest first within a type)
     *
     * @return list that contains MeditationWithSet's, SleepStory's and MusicSet's
     */
    suspend fun getNewContent(): List<AppContent> {
        // The stored value is read as epoch seconds. With no first-online timestamp there is no
        // cutoff, so nothing counts as new.
        val instant = storageDataSource.getFirstOnlineTimestamp()
            ?.let { Instant.ofEpochSecond(it) } ?: return emptyList()

        // Although named for meditations, this seen set is checked against the long id of every
        // content type.
        val seenMeditationLongIds = storageDataSource.getSeenMeditationLongIds()

        // Pairs are built so the filter and sort can work on Content while the final map hands
        // back the original objects. The filter uses a strict isAfter, so an item created exactly
        // at the cutoff second is excluded.
        val contentList: List<AppContent> = buildList<Pair<AppContent, Content>> {
            // add meditations
            strapiDataSource.contentFlow.first().tabItems.value
                .mapNotNull { meditationWithSet ->
                    meditationWithSet.set.createdAt.let {
                        // A meditation takes its set's long id, date and coming-soon flag. The
                        // distinctBy below then keeps only the first meditation for each set id.
                        meditationWithSet to
                                Content(
                                    meditationWithSet.set.longId,
                                    it,
                                    meditationWithSet.set.isComingSoon,
                                    ContentType.MEDITATIONS
                                )
                    }
                }
                .distinctBy { (meditationSet, _) -> meditationSet.set.id }
                .also(::addAll)

            // add sleep stories
            strapiDataSource.getBedtimeStories().first()
                .mapNotNull { sleepStory ->
                    sleepStory.createdAt.let {
                        // Sleep stories and melody sets are never treated as coming soon, so only
                        // the date and seen checks can drop them.
                        sleepStory to
                                Content(sleepStory.longId, it, false, ContentType.SLEEP_STORY)
                    }
                }
                .also(::addAll)

            // add melody sets
            strapiDataSource.getMelodySets().first()
                .mapNotNull { musicSet ->
                    musicSet.createdAt.let { musicSet to Content(musicSet.longId, it, false, ContentType.MELODY_SETS) }
                }
                .also(::addAll)
        }
            .filter { (_, content) ->                                   // leave only contents...
                !content.comingSoon                                     // that are published
                        && content.creationDate.isAfter(instant)        // that created after first timestamp
                        && content.longId !in seenMeditationLongIds     // that has not been seen in feed
            }
            .sortedWith(
                compareBy(
                    { (_, content) -> content.contentType.priority },   // order must meditation -> sleep story -> melody
                    { (_, content) -> -content.creationDate.epochSecond } // newest first
                )
            )
            .map { (parcelable, _) -> parcelable }

        // The sort goes by type priority first and then by negated epoch seconds. A meditation
        // created at 100 s comes before a sleep story created at 200 s. Two meditations created at
        // 100 s and 200 s get keys -100 and -200, so the one created at 200 s comes first.
        return contentList
    }

    /**
     * Each id is stored through its own call, in list order.
     */
    fun markLongIdsAsSeen(ids: List<String>) {
        ids.forEach { storageDataSource.markSeenMeditationLongId(it) }
    }

    /**
     * This is an internal key for filtering and ordering. It is never returned to callers.
     */
    data class Content(
        val longId: String,
        val creationDate: Instant, // UTC
        val comingSoon: Boolean,
        val contentType: ContentType,
    )

    /**
     * A lower priority sorts earlier in getNewContent.
     */
    enum class ContentType(val priority: Int) {
        MEDITATIONS(0),
        SLEEP_STORY(1),
        MELODY_SETS(2),
    }
}
