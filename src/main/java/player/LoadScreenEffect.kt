/*
 * Suspends while the view model loads its dictors.
 */
package player

private suspend fun LoadScreenEffect(viewModel: PlayerViewModel) {
    viewModel.loadDictors()
}
