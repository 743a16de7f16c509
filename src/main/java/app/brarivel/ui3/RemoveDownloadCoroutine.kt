/*
 * Deletes the files gathered by collectDictorFiles through the dictor source on the IO dispatcher,
 * keeping disk work off the caller's thread.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveDownloadCoroutine(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val files = collectDictorFiles()
            withContext(Dispatchers.IO) { downloadsRepository.deleteFiles(files.mapTo(HashSet()) { it.fileId.toString() }) }
        }
    }
}
