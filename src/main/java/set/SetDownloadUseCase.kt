/*
 * Prepares a meditation set download by looking up the set, keeping the meditations the user may
 * play, and queuing each of their audio files not yet on disk. It returns the queued ids, all
 * targets and a progress flow together as a DownloadHandle.
 */
package set

import app.content.strapi.StrapiDataSource
import app.downloads.DownloadsRepository
import app.brarivel.data.model.DownloadProgress
import app.data.source.MeditationSetMapFlow
import app.draw.PaywallRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class SetDownloadUseCase(
    val strapiDataSource: StrapiDataSource,
    val downloadsRepository: DownloadsRepository,
    private val subscriptionChecker: PaywallRepository
) {
    /**
     * A missing set gives empty ids and targets with a Failed flow, which startSetDownload reports
     * as an error.
     */
    suspend fun prepareDownload(setId: Long): DownloadHandle {
        val meditationSet = MeditationSetMapFlow(strapiDataSource.contentFlow)
            .filterNotNull()
            .first()[setId]
                ?: return DownloadHandle(emptyList(), emptySet(), flowOf(DownloadProgress.Failed))

        val hasSubscription = subscriptionChecker.isSubscribed()
        val enqueued = mutableListOf<Long>()
        val targets = mutableSetOf<DownloadTarget>()

        // Without a subscription, subscription-only meditations are skipped. For example, three
        // meditations with one locked give targets from only two.
        meditationSet.meditations
            .filter { !it.needsSubscription || hasSubscription }
            .forEach { meditation ->
                val files = meditation.audios
                    .flatMap { it.dictorFiles }
                    .map { DownloadTarget(it.fileId.toString(), it.file) }
                // Targets include files already downloaded, while enqueued holds only new
                // downloads.
                targets += files
                files.forEach { target ->
                    if (!downloadsRepository.isDownloaded(target.fileId)) {
                        enqueued += downloadsRepository.enqueueDownload(target, meditation.title)
                    }
                }
            }

        val progress = downloadsRepository.observeDownloadProgress(enqueued, targets)
        return DownloadHandle(enqueued, targets, progress)
    }
}
