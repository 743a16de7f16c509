/*
 * Deletes the files gathered by collectDictorFiles through the dictor source on the IO dispatcher,
 * keeping disk work off the caller's thread.
 */
package app.brarivel.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveDownloadCoroutine(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val files = collectDictorFiles()
            withContext(Dispatchers.IO) { dictorSource.removeFile(files) }
        }
    }
}
