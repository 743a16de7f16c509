/*
 * Removes the downloaded set for the view model's set id on the IO dispatcher, through the
 * music-set use case for "musicSet" and the set download use case for every other type.
 */
package set

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveDownloadConfirmedAction(
    private val viewModel: SetViewModel,
) {
    suspend operator fun invoke() {
        val setId = viewModel.setId
        if (viewModel.setType == "musicSet") {
            withContext(Dispatchers.IO) {
                viewModel.musicSetUseCase.removeSets(setId)
            }
        } else {
            withContext(Dispatchers.IO) {
                viewModel.setDownloadUseCase.removeSets(setId)
            }
        }
    }
}
