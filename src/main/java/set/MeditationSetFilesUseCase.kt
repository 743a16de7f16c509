/*
 * Builds the download targets of a meditation set: the first non-null set map from the content
 * source is looked up by id, and premium status decides which meditations count.
 */
package set

import download.DownloadTarget
import flow.filterNotNull
import flow.first
import app.draw.PaywallRepository
import source.MeditationSetsFlow
import source.StrapiDataSource

class MeditationSetFilesUseCase(
    private val strapiDataSource: StrapiDataSource,
    private val subscriptionRepository: PaywallRepository,
) {
    /**
     * Загружает и возвращает все (с учётом подписки) аудиофайлы сета.
     * Если сета нет, возвращает пустое множество.
     */
    suspend fun load(setId: Long): Set<DownloadTarget> {
        val set = MeditationSetsFlow(strapiDataSource.content).filterNotNull().first()[setId] ?: return emptySet()
        val isSubscribed = subscriptionRepository.hasPremium()
        // Every dictor file of each allowed audio becomes a target keyed by its file id string,
        // and the returned set drops equal targets.
        return set.meditations
            .filter { isSubscribed || !it.needsSubscription }
            .flatMap { meditation -> meditation.audios.flatMap { it.dictorFiles } }
            .mapTo(mutableSetOf()) { DownloadTarget(it.fileId.toString(), it.file) }
    }
}
