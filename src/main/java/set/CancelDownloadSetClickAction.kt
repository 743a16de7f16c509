/*
 * Stops a set download: calls cancelAndJoin on the optional scope, then has the downloader for the
 * view model's set type cancel the given ids and targets.
 */
package set

import download.DownloadTarget
import o40.h2_2
import util.cancelAndJoin

internal class CancelDownloadSetClickAction(
    private val scope: h2_2?,
    private val viewModel: SetViewModel,
    private val ids: List<Long>,
    private val items: Set<DownloadTarget>,
) {
    suspend operator fun invoke() {
        scope?.cancelAndJoin()
        // Any set type other than "musicSet" uses the general set downloader.
        when (viewModel.setType) {
            "musicSet" -> viewModel.musicSetUseCase.downloader.cancelDownloads(ids, items)
            else -> viewModel.setDownloadUseCase.downloader.cancelDownloads(ids, items)
        }
    }
}
