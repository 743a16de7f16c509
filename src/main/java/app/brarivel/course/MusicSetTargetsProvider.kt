/*
 * Builds a download handle for a music set. It looks up the set, keeps the tracks the user may
 * access, enqueues only the files not yet on disk, and asks the repository for a combined progress
 * flow. The returned handle carries the new download ids, every allowed target and that progress.
 */
package app.brarivel.course

import app.content.strapi.StrapiDataSource
import app.download.DownloadHandle
import app.download.DownloadTarget
import app.downloads.DownloadsRepository
import app.brarivel.data.model.DownloadProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import subscription.HasSubscriptionFlow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

@Singleton
class MusicSetTargetsProvider @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
    internal val downloadsRepository: DownloadsRepository,
    private val subscriptionChecker: HasSubscriptionFlow
) {
    suspend fun loadMusicTargets(setId: Long): DownloadHandle {
        // An unknown set id yields no ids, no targets and a progress flow that emits a single
        // Failed.
        val set = strapiDataSource.contentFlow.first().melodySetList.value[setId] ?: return DownloadHandle(emptyList(), emptySet(), flowOf(DownloadProgress.Failed))
        
        val isSubscribed = subscriptionChecker.isEnabled()

        val allTargets = mutableSetOf<DownloadTarget>()
        val newDownloadIds = mutableListOf<Long>()

        // Tracks that need a subscription are dropped only for users without one.
        set.tracks
            .filterNot { it.needsSubscription && !isSubscribed }
            .forEach { track ->
                val target = DownloadTarget(
                    fileId = track.audio.fileId.toString(),
                    url = track.audio.file
                )
                // Every allowed target is collected, even if it is already downloaded, so the
                // progress covers the whole set.
                allTargets.add(target)
                
                // Only missing files are enqueued. For example, 5 tracks with 3 already downloaded
                // give 5 targets and 2 new download ids.
                if (!downloadsRepository.isDownloaded(target.fileId)) {
                    val downloadId = downloadsRepository.enqueueDownload(
                        target = target,
                        title = track.title
                    )
                    newDownloadIds.add(downloadId)
                }
            }

        // The new ids and the full target set are passed together to syncDownloads, and its flow
        // becomes the handle's progress.
        val progress = downloadsRepository.observeFiles(newDownloadIds, allTargets)
        return DownloadHandle(newDownloadIds, allTargets, progress)
    }

    /** Deletes every track file of the set, whatever the subscription. */
    suspend fun delete(setId: Long) {
        withContext(Dispatchers.IO) {
            val set = strapiDataSource.contentFlow.first().melodySetList.value[setId] ?: return@withContext
            downloadsRepository.deleteFiles(set.tracks.mapTo(LinkedHashSet()) { it.audio.fileId.toString() })
        }
    }
}
