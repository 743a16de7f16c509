/*
 * Passes a set item to handlePlayItem, which toggles its favorite.
 */
package set

class PlayItemHandler(private val viewModel: SetViewModel) {
    operator fun invoke(item: SetItem) {
        viewModel.handlePlayItem(item)
    }
}
