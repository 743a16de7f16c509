/*
 * The set screen's state for a music set (MusicTracksBuilder passes kind 1): the set's image,
 * titles and description over its tracks. Music sets have no authors and no programme heading,
 * and their play button starts the first track.
 */
package common

import app.brarivel.R
import app.brarivel.course.AccountScreenUpdate
import app.brarivel.course.SetItem
import app.brarivel.course.SetUiState
import app.brarivel.data.model.MusicSet
import app.brarivel.navigation.UiText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class SetStateUpdate(
    private val kind: Int,
    private val set: MusicSet,
    private val tracks: ImmutableList<SetItem>,
) : (SetUiState) -> SetUiState {
    override fun invoke(state: SetUiState): SetUiState = state.copy(
        imageUrl = set.image,
        title = set.title,
        subtitle = set.shortDescription,
        descriptionTitle = UiText.EmojiIcon(R.string.set_aboutMeditationSetSection),
        description = set.description,
        descriptionPosition = AccountScreenUpdate.TOP,
        isListeningStarted = false,
        isPlayButtonEnabled = tracks.isNotEmpty(),
        dictors = persistentListOf(),
        itemsTitle = null,
        items = tracks,
    )
}
