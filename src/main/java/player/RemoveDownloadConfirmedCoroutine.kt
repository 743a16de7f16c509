/*
 * Gathers the dictor files on the caller's context, then deletes them on the IO dispatcher.
 */
package player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PlayerViewModel.removeDownloadConfirmed() {
    val downloadedDictorsFiles = collectDictorFiles()
    withContext(Dispatchers.IO) {
        audioRepository.deleteFiles(downloadedDictorsFiles)
    }
}
