/*
 * Reducer that sets the music screen's card sections by copying the view model's current value and
 * replacing only items.
 */
package music

import app.content.ContentBlock

internal class SetItemsReducer(
    private val viewModel: MusicScreenViewModel,
    private val items: List<ContentBlock.CardsContentBlock>,
) : (MusicScreenState) -> MusicScreenState {

    override fun invoke(state: MusicScreenState): MusicScreenState {
        return viewModel.value.copy(
            items = items
        )
    }
}
