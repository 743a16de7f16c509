/*
 * Joins a stream of favorite ids with streams of meditations, sleep stories, music sets and SOS
 * sets, and turns them into one list of matching items. Each new emission from any source rebuilds
 * the whole list on the Default dispatcher. Before matching, music sets are flattened into one
 * entry per track, paired with its set.
 */
package app.brarivel.data.interactor

import android.os.Parcelable
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.MusicTrackWithMusicSet
import app.brarivel.feature.meditation.ObserveFavoriteMeditationIds
import app.brarivel.feature.meditation.sos.ObserveSosSets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Resolves favorite ids to their items. A numeric id is matched against the legacy id,
 * any other id against the long id; SOS sets are searched first, then meditations,
 * sleep stories and music tracks.
 */
class ObserveFavorites @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
    private val observeFavoriteMeditationIds: ObserveFavoriteMeditationIds,
    private val observeSosSets: ObserveSosSets,
) {

    /**
     * combine emits only after all five flows have emitted once. Favorites are reversed, so the
     * last id in the source list comes first in the result.
     */
    operator fun invoke(): Flow<List<Parcelable>> = combine(
        observeFavoriteMeditationIds().map { it.reversed() },
        strapiDataSource.getAllMeditations(),
        strapiDataSource.getBedtimeStories(),
        strapiDataSource.getMelodySets().map { list ->
            list.map { set -> set.tracks.map { MusicTrackWithMusicSet(it, set) } }
                .fold(emptyList<MusicTrackWithMusicSet>()) { acc, tracks -> acc + tracks }
        },
        observeSosSets(),
        transform = { favorites, meditations, sleepStories, musicSets, sosSets ->
            withContext(Dispatchers.Default) {
                // Ids that match in no source are dropped. A repeated id yields its item twice.
                favorites.mapNotNull<String, Parcelable> { id ->
                    val longId = id.toLongOrNull()
                    // For example, "42" and "042" both become 42 and match by legacyId, while "a1"
                    // stays a string.
                    if (longId == null) {
                        sosSets.firstOrNull { it.meditation.longId == id }
                            ?: meditations.firstOrNull { it.meditation.longId == id }
                            ?: sleepStories.firstOrNull { it.longId == id }
                            ?: musicSets.firstOrNull { it.track.longId == id }
                    } else {
                        // A numeric id never checks longId, so an item whose longId is all digits
                        // cannot be found by that id.
                        sosSets.firstOrNull { it.meditation.legacyId == longId }
                            ?: meditations.firstOrNull { it.meditation.legacyId == longId }
                            ?: sleepStories.firstOrNull { it.legacyId == longId }
                            ?: musicSets.firstOrNull { it.track.legacyId == longId }
                    }
                }
            }
        }
    )
}
