/*
 * Forwards a clicked set item to onSetItemClicked in the view model.
 */
package set

class SetStateHandler(private val viewModel: SetViewModel) {
    operator fun invoke(item: SetItem) {
        viewModel.onSetItemClicked(item)
    }
}
