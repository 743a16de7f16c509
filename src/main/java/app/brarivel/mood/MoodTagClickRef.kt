/*
 * Toggles whether the clicked tag is selected in the view model's state and rebuilds the tag list.
 */
package app.brarivel.mood

import app.brarivel.data.model.MoodTag
import kotlinx.collections.immutable.toImmutableList

internal class MoodTagClickRef(
    private val receiver: MoodDetailsViewModel,
) : Function1<MoodTag, Unit> {
    override fun invoke(tag: MoodTag) {
        receiver.updateState {
            // first throws if no entry holds this tag.
            val tagToToggle = this.tags.first { it.tag == tag }
            copy(tags = tags.map {
                if (it == tagToToggle) it.copy(isSelected = !it.isSelected) else it
            }.toImmutableList())
        }
    }
}
