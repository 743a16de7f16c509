/*
 * Read by snapshotFlow: the search field's current text, so each edit reaches the search filter.
 */
package countryselect

internal class CountrySelectionFlow(private val viewModel: CountryViewModel) : () -> CharSequence {
    override fun invoke(): CharSequence = viewModel.value.searchTextState.text
}
