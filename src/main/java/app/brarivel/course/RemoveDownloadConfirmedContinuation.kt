/*
 * Deletes the current set's downloads through the music provider for music sets and through the
 * meditation provider for every other set type.
 */
package app.brarivel.course

public suspend fun RemoveDownloadConfirmedContinuation(viewModel: SetViewModel) {
    val isMusicSet = viewModel.setType == "musicSet"
    val setId = viewModel.setId
    if (isMusicSet) {
        viewModel.musicSetTargetsProvider.delete(setId)
    } else {
        viewModel.meditationSetTargetsProvider.delete(setId)
    }
}
