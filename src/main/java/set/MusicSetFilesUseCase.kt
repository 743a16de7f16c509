/*
 * Builds the download targets of a music set: the first non-null set map from the content source
 * is looked up by id, and a missing id yields an empty set.
 */
package set

import download.DownloadTarget
import flow.filterNotNull
import flow.first
import app.draw.PaywallRepository
import app.data.source.MappingFlow
import source.StrapiDataSource

class MusicSetFilesUseCase(
    private val strapiDataSource: StrapiDataSource,
    private val subscriptionRepository: PaywallRepository,
) {
    /**
     * Read the music set and return its audio files.
     * Returning Set means duplicates will be removed.
     */
    suspend fun loadTracks(musicSetId: Long): Set<DownloadTarget> {
        val musicSet = MappingFlow(strapiDataSource.content, 0).filterNotNull().first()[musicSetId]
        return if (musicSet == null) {
            emptySet()
        } else {
            // Premium is queried only when the set exists; without premium, tracks that need a
            // subscription are skipped.
            val subscribed = subscriptionRepository.hasPremium()
            musicSet.tracks
                .filter { subscribed || !it.needsSubscription }
                .mapTo(mutableSetOf()) { DownloadTarget(it.audio.fileId.toString(), it.audio.file) }
        }
    }
}
