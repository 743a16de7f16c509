/*
 * Toggles a clicked tag's selection in the view model's state and rebuilds the tag list as an
 * immutable list.
 */
package app.syvanix.details

import app.brarivel.data.model.MoodTag
import kotlinx.collections.immutable.toImmutableList

internal class MoodTagClickHandler(
    private val viewModel: MoodDetailsViewModel
) : (MoodTag) -> Unit {
    override fun invoke(tag: MoodTag) {
        viewModel.updateState {
            copy(
                tags = tags.map {
                    // Tags are matched by id, so every entry sharing that id flips and all others
                    // are kept unchanged.
                    if (it.tag.id == tag.id) it.copy(isSelected = !it.isSelected) else it
                }.toImmutableList()
            )
        }
    }
}
