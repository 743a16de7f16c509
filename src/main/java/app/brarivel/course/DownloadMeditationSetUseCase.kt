/*
 * Turns a meditation set into downloads. It reads the set from the first emitted content map,
 * drops meditations the user cannot access, and enqueues each audio file that is not yet on disk.
 * It returns a handle with the enqueued ids, all targets, and the repository's progress flow for
 * them.
 */
package app.brarivel.course

import app.data.source.MeditationSetsMapFlow
import app.content.strapi.StrapiDataSource
import app.download.DownloadHandle
import app.download.DownloadTarget
import app.downloads.DownloadsRepository
import app.brarivel.data.model.DownloadProgress
import app.brarivel.data.model.MeditationSet
import kotlinx.coroutines.flow.distinctUntilChanged
import subscription.HasSubscriptionFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

public class DownloadMeditationSetUseCase(
    public val strapiDataSource: StrapiDataSource,
    public val downloadsRepository: DownloadsRepository,
    public val subscriptionChecker: HasSubscriptionFlow,
) {
    /**
     * A set id missing from the map yields an empty handle whose progress emits Failed once.
     */
    public suspend fun prepareSetDownload(setId: Long): DownloadHandle {
        val set = MeditationSetsMapFlow(strapiDataSource.contentFlow).distinctUntilChanged()
            .first()[setId]
            ?: return DownloadHandle(
                requestIds = emptyList(),
                targets = emptySet(),
                progress = flowOf(DownloadProgress.Failed),
            )
        // The subscription is checked once per call and applies to every meditation in the set.
        val hasSubscription = subscriptionChecker.isEnabled()

        val targets: MutableSet<DownloadTarget> = mutableSetOf()
        val downloadIds: MutableList<Long> = mutableListOf()
        // Locked meditations are skipped unless the user is subscribed
        val meditations = set.meditations.filterNot { it.needsSubscription && !hasSubscription }
        for (meditation in meditations) {
            val dictorFiles = meditation.audios.flatMap { it.dictorFiles }
            for (audio in dictorFiles) {
                // The fileId string serves both as the target id and as the key passed to
                // isDownloaded.
                val id = audio.fileId.toString()
                val target = DownloadTarget(fileId = id, url = audio.file)

                // Targets get every accessible file, downloaded or not, but downloadIds only get
                // files enqueued now. For example, three files with one already on disk give three
                // targets and two ids.
                targets.add(target)

                if (!downloadsRepository.isDownloaded(id)) {
                    val downloadId = downloadsRepository.enqueueDownload(target, meditation.title)
                    downloadIds.add(downloadId)
                }
            }
        }

        return DownloadHandle(
            requestIds = downloadIds,
            targets = targets,
            progress = downloadsRepository.observeFiles(downloadIds, targets),
        )
    }
}
