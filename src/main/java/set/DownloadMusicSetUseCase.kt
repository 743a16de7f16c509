package set

import app.brarivel.data.model.DownloadProgress
import download.DownloadHandle
import download.DownloadTarget
import flow.filterNotNull
import flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import app.draw.PaywallRepository
import repository.DownloadsRepository
import app.data.source.MappingFlow
import source.StrapiDataSource

class DownloadMusicSetUseCase(
    private val strapiDataSource: StrapiDataSource,
    private val downloadsRepository: DownloadsRepository,
    private val subscriptionRepository: PaywallRepository,
) {
    /**
     * Ставит в очередь скачивание всех (с учётом подписки) треков сета.
     * Уже скачанные файлы повторно не ставятся в очередь.
     *
     * @return [DownloadHandle]; если сета нет — handle с пустыми списками и потоком прогресса, сразу сообщающим об ошибке.
     */
    suspend fun download(setId: Long): DownloadHandle {
        // Suspends until content emits a non-null value; a missing set yields an empty handle
        // whose progress reports Failed at once.
        val set = MappingFlow(strapiDataSource.content, 0).filterNotNull().first()[setId] ?: return DownloadHandle(emptyList(), emptySet(), flowOf(DownloadProgress.Failed))
        val isSubscribed = subscriptionRepository.hasPremium()
        val targets = mutableSetOf<DownloadTarget>()
        val downloadIds = mutableListOf<Long>()
        // Треки, требующие подписки, без подписки пропускаем
        set.tracks
            .filter { !it.needsSubscription || isSubscribed }
            .forEach { track ->
                val fileId = track.audio.fileId.toString()
                val target = DownloadTarget(fileId, track.audio.file)
                // Every allowed track joins targets, even if already downloaded, so progress
                // covers the whole set; only missing files get a download id.
                targets += target
                if (!downloadsRepository.isDownloaded(fileId)) {
                    downloadIds += downloadsRepository.enqueueDownload(target, track.title)
                }
            }
        val progress = downloadsRepository.observeDownloads(downloadIds, targets)
        return DownloadHandle(downloadIds, targets, progress)
    }

    /** Удаляет с устройства файлы всех треков сета. */
    suspend fun delete(setId: Long) {
        withContext(Dispatchers.IO) {
            val set = MappingFlow(strapiDataSource.content, 0).filterNotNull().first()[setId] ?: return@withContext
            // Deletes every track regardless of subscription, so premium files kept from earlier
            // go too; LinkedHashSet drops duplicate file ids.
            val fileIds = set.tracks.mapTo(LinkedHashSet()) { it.audio.fileId.toString() }
            downloadsRepository.deleteDownloads(fileIds)
        }
    }
}
